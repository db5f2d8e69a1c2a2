/*
 * Binds LiveGroupShowSummaryDialog's avatar, name and income views and sends debounced clicks on
 * the mask and confirm button to onViewClicked. unbind sets the fields to null and removes the
 * listeners so the views stop referring to the dialog.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveGroupShowSummaryDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind then finds null and throws.
     */
    private LiveGroupShowSummaryDialog target;
    /**
     * Only the click targets are kept, since their listeners must be removed later.
     */
    private View maskView;
    private View confirmView;


    @UiThread
    public LiveGroupShowSummaryDialog_ViewBinding(final LiveGroupShowSummaryDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has a
        // different type.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        maskView = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
        // Both click targets share the same handler, which dismisses the dialog.
        maskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupShowSummaryDialog target = this.target;
        // Repeated unbinding is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvIncome = null;

        // Removing the listeners here releases the anonymous classes that hold the dialog.
        maskView.setOnClickListener(null);
        maskView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
