package com.pelmebex.bidding;

import android.view.View;

/**
 * Click on a list row (RecyclerAdapter.bindClick): the clicked view, the row's position and the
 * clicked view's id.
 */
public interface OnItemClickListener {
    void onClick(View view, int position, int viewId);
}
