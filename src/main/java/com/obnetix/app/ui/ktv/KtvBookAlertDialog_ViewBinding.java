/*
 * Connects a KtvBookAlertDialog to its inflated view. The constructor looks up each view by id,
 * stores it in the dialog's fields and routes clicks on the mask and both buttons to the dialog's
 * onClick. unbind reverses this by clearing the dialog's fields and the click listeners, and it
 * may be called only once per binding.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class KtvBookAlertDialog_ViewBinding implements Unbinder {
    public KtvBookAlertDialog target;

    /**
     * Kept only so unbind can detach the listener set in the constructor; the same holds for
     * positiveView and maskView.
     */
    public View negativeView;

    public View positiveView;

    public View maskView;

    @UiThread
    public KtvBookAlertDialog_ViewBinding(final KtvBookAlertDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so a layout change fails here rather than later when the field is used.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_negative, "field 'mTvNegative' and method 'onClick'");
        target.mTvNegative = Utils.castView(view, R.id.tv_negative, "field 'mTvNegative'", TextView.class);
        negativeView = view;
        // Each clickable view gets a DebouncedClickListener whose onClicked forwards the view to
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_positive, "field 'mTvPositive' and method 'onClick'");
        target.mTvPositive = Utils.castView(view, R.id.tv_positive, "field 'mTvPositive'", TextView.class);
        positiveView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
        target.mLlDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'mLlDialog'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onClick'");
        // The mask is stored as a plain View, matching the dialog field's type, so no cast is
        // needed.
        target.mMask = view;
        maskView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvBookAlertDialog target = this.target;
        // Because target is set to null on the first call, a second unbind fails here instead of
        // touching listeners on views that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvContent2 = null;
        target.mTvNegative = null;
        target.mTvPositive = null;
        target.mLlDialog = null;
        target.mMask = null;

        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
        maskView.setOnClickListener(null);
        maskView = null;
    }
}
