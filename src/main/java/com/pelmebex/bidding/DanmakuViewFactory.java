/*
 * Creates a DanmakuView for a given Android Context.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.obnetix.app.ui.custom.live.danmaku.DanmakuView;

public interface DanmakuViewFactory {
    DanmakuView createView(Context context);
}
