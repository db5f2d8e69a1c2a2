package com.pelmebex.bidding;

import android.view.View;

/**
 * Long click on a list row (RecyclerAdapter.bindLongClick); returns true when the click was
 * consumed.
 */
public interface OnItemLongClickListener {
    boolean onLongClick(View view, int position, int viewId);
}
