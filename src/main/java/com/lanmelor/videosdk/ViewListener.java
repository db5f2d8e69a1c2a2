/*
 * Callbacks asked whether a given View is valid and clickable.
 */
package com.lanmelor.videosdk;

import android.view.View;

public interface ViewListener {
    boolean isViewValid(View v);

    boolean isViewClickable(View v);
}
