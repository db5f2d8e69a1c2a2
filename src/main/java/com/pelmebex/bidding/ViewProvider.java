/*
 * Interface extending TextLookup with lookup of a View by position.
 */
package com.pelmebex.bidding;

import android.view.View;

public interface ViewProvider extends TextLookup {

    View getViewAt(int position);
}
