// Stand-in for XPopup (com.lxj:xpopup, not served): a popup at the bottom of its dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(bottomPopupContainer);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
