/*
 * ButterKnife binding for the level-up dialog: the constructor looks up each view by ID, assigns
 * the typed fields on the dialog and attaches debounced click listeners that forward to the
 * dialog's onClick. The three clickable views are also kept here so unbind can detach their
 * listeners and clear both the dialog's fields and these references.
 */
package com.obnetix.app.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class UserLevelUpDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the marker that unbinding already happened.
     */
    public UserLevelUpDialog target;

    /**
     * Kept only so unbind can remove the listener from this view.
     */
    public View view2131366133;

    public View view2131362634;

    public View view2131362815;

    @UiThread
    public UserLevelUpDialog_ViewBinding(final UserLevelUpDialog target, View source) {
        this.target = target;

        View view;
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'mTvContent'", TextView.class);
        // One lookup serves both the field and the click handler; castView then checks the
        // TextView type.
        view = Utils.findRequiredView(source, R.id.tv_link_to_my_level, "field 'mTvMyLevel' and method 'onClick'");
        target.mTvMyLevel = Utils.castView(view, R.id.tv_link_to_my_level, "field 'mTvMyLevel'", TextView.class);
        view2131366133 = view;
        // DebouncedClickListener filters rapid repeated taps before onClicked forwards the view to
        // the dialog.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onClick(p0);
            }
        });
        target.mFlDialogContent = Utils.findRequiredViewAsType(source, R.id.fl_dialog_content, "field 'mFlDialogContent'", FrameLayout.class);
        // Close and backdrop views have no field; they are looked up only to receive click
        // listeners.
        view = Utils.findRequiredView(source, R.id.fl_close, "method 'onClick'");
        view2131362634 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onClick'");
        view2131362815 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLevelUpDialog target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevel = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvMyLevel = null;
        target.mFlDialogContent = null;

        // Removing listeners drops the anonymous classes' references to the dialog so it can be
        // collected.
        view2131366133.setOnClickListener(null);
        view2131366133 = null;
        view2131362634.setOnClickListener(null);
        view2131362634 = null;
        view2131362815.setOnClickListener(null);
        view2131362815 = null;
    }
}
