// Stand-in for XPopup (com.lxj:xpopup, not served): a popup attached to a view (shown in a dialog here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        inflateImpl(attachPopupContainer);
    }
}
