// Stand-in for XPopup (com.lxj:xpopup, not served): a popup view shown in a plain android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content, or 0 when the content is added as a view. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the content into the popup's container; called once, on the first show(). */
    protected void addInnerContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Gravity of the content in the dialog's window. */
    protected int getPopupGravity() {
        return android.view.Gravity.CENTER;
    }

    protected View inflateImpl(ViewGroup container) {
        if (getImplLayoutId() > 0) {
            View v = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(v);
            return v;
        }
        return null;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getPopupGravity());
                if (!Boolean.TRUE.equals(popupInfo.hasShadowBg)) window.setDimAmount(0f);
            }
            dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside));
            dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (popupInfo.isDestroyOnDismiss) destroy();
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void dismissOrHide() {
        dismiss();
    }

    /** Called when the host screen is destroyed: drops the dialog. */
    public void onDestroy() {
        destroy();
    }

    /** Drops the dialog; the next show() builds a new one around this view. */
    public void destroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }
}
