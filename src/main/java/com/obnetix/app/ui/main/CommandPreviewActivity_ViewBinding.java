/*
 * Connects CommandPreviewActivity's fields and click handler to the views of its layout, and later
 * disconnects them. The constructor looks up each view by id in a source view, casts it to the
 * field's type, and keeps the four clickable views so unbind can reach them. Each clickable view
 * gets a listener that forwards to onViewClicked, so one switch there handles all four. unbind may
 * be called only once, and afterwards the activity's view fields are null.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SquareImageView;

public class CommandPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared.
     */
    private CommandPreviewActivity target;

    /**
     * Kept so unbind can detach the listeners; these are the four views wired to onViewClicked.
     */
    private View btnInImageModeView;
    private View tvNegativeInDialogModeView;
    private View tvPositiveInDialogModeView;
    private View ivCloseInImageModeView;

    @Keep
    public CommandPreviewActivity_ViewBinding(CommandPreviewActivity target) {
        // Binding against the window's decor view means the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public CommandPreviewActivity_ViewBinding(final CommandPreviewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error quoting the given description if the id is missing
        // from the source view, so binding stops at the first absent view.
        target.mCoverInImageMode = Utils.findRequiredViewAsType(source, R.id.cover_in_image_mode, "field 'mCoverInImageMode'", SquareImageView.class);
        target.mContentInImageMode = Utils.findRequiredViewAsType(source, R.id.content_in_image_mode, "field 'mContentInImageMode'", TextView.class);
        // This view is both a field and a click source, so it is found once, cast for the field
        // and kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_in_image_mode, "field 'mBtnInImageMode' and method 'onViewClicked'");
        target.mBtnInImageMode = Utils.castView(view, R.id.btn_in_image_mode, "field 'mBtnInImageMode'", Button.class);
        btnInImageModeView = view;
        // The debouncing listener drops clicks that come right after one it has just handled,
        // which keeps a fast double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlImageMode = Utils.findRequiredViewAsType(source, R.id.ll_image_mode, "field 'mLlImageMode'", LinearLayout.class);
        target.mTvTitleInDialogMode = Utils.findRequiredViewAsType(source, R.id.tv_title_in_dialog_mode, "field 'mTvTitleInDialogMode'", TextView.class);
        target.mTvContentInDialogMode = Utils.findRequiredViewAsType(source, R.id.tv_content_in_dialog_mode, "field 'mTvContentInDialogMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_negative_in_dialog_mode, "field 'mTvNegativeInDialogMode' and method 'onViewClicked'");
        target.mTvNegativeInDialogMode = Utils.castView(view, R.id.tv_negative_in_dialog_mode, "field 'mTvNegativeInDialogMode'", TextView.class);
        tvNegativeInDialogModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_positive_in_dialog_mode, "field 'mTvPositiveInDialogMode' and method 'onViewClicked'");
        target.mTvPositiveInDialogMode = Utils.castView(view, R.id.tv_positive_in_dialog_mode, "field 'mTvPositiveInDialogMode'", TextView.class);
        tvPositiveInDialogModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlDialogMode = Utils.findRequiredViewAsType(source, R.id.ll_dialog_mode, "field 'mLlDialogMode'", LinearLayout.class);
        // The close icon has no field; it is looked up only to get a click listener.
        view = Utils.findRequiredView(source, R.id.iv_close_in_image_mode, "method 'onViewClicked'");
        ivCloseInImageModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommandPreviewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // activity; each listener holds the activity through target.
        target.mCoverInImageMode = null;
        target.mContentInImageMode = null;
        target.mBtnInImageMode = null;
        target.mLlImageMode = null;
        target.mTvTitleInDialogMode = null;
        target.mTvContentInDialogMode = null;
        target.mTvNegativeInDialogMode = null;
        target.mTvPositiveInDialogMode = null;
        target.mLlDialogMode = null;

        btnInImageModeView.setOnClickListener(null);
        btnInImageModeView = null;
        tvNegativeInDialogModeView.setOnClickListener(null);
        tvNegativeInDialogModeView = null;
        tvPositiveInDialogModeView.setOnClickListener(null);
        tvPositiveInDialogModeView = null;
        ivCloseInImageModeView.setOnClickListener(null);
        ivCloseInImageModeView = null;
    }
}
