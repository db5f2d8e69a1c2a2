/*
 * Single-method callback invoked with a non-null cid string on click.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ClickListener {
    void onClick(@NotNull String cid);
}
