/*
 * Supplies this filter's vertex source by returning the inherited getVertexShader() result
 * unchanged.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

public final class DefaultNameProvider extends GlFilter {
    @Override
    @NonNull public String getVertexSource() { return getVertexShader(); }
}
