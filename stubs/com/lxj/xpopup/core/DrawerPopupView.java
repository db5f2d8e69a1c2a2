// Stand-in for XPopup (com.lxj:xpopup, not served): a drawer at the start edge of its dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(drawerContentContainer);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.START;
    }
}
