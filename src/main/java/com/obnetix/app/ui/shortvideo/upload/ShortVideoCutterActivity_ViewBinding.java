/*
 * Wires ShortVideoCutterActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to the back,
 * next and rotate views, and all three forward to the activity's single onViewClicked handler. The
 * binding keeps its own references to those three clickable views so unbind can detach their
 * listeners later. unbind clears everything, and a second call throws.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoEditView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ShortVideoCutterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    public ShortVideoCutterActivity target;
    public View ivBackView;
    public View tvNextView;
    public View btnRotateView;

    @UiThread
    public ShortVideoCutterActivity_ViewBinding(ShortVideoCutterActivity activity) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoCutterActivity_ViewBinding(final ShortVideoCutterActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws if the id is absent from the source tree or the view is
        // not of the given class; the quoted text names the field in that error.
        activity.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        activity.mFlTopBar = Utils.findRequiredViewAsType(source, R.id.fl_top_bar, "field 'mFlTopBar'", FrameLayout.class);
        activity.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", FrameLayout.class);
        activity.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose_duration, "field 'mTvChoose'", TextView.class);
        activity.mShortVideoEditView = Utils.findRequiredViewAsType(source, R.id.video_edit_view, "field 'mShortVideoEditView'", ShortVideoEditView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.ivBackView = view;
        // The same handler receives the clicked view, so the activity must tell back, next and
        // rotate apart by the view it is given.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view2) {
                activity.onViewClicked(view2);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        this.tvNextView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view3) {
                activity.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onViewClicked'");
        this.btnRotateView = view3;
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View view4) {
                activity.onViewClicked(view4);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoCutterActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mIvPlay = null;
            activity.mFlTopBar = null;
            activity.mPlayerContainer = null;
            activity.mTvChoose = null;
            activity.mShortVideoEditView = null;
            // Listeners are removed before the references are dropped, so the views no longer call
            // back into the activity after unbind.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvNextView.setOnClickListener(null);
            this.tvNextView = null;
            this.btnRotateView.setOnClickListener(null);
            this.btnRotateView = null;
            return;
        }
        // Reached when unbind runs a second time, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
