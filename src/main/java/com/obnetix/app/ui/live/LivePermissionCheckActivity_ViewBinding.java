/*
 * Connects LivePermissionCheckActivity to its layout. The constructor finds each bound view by id,
 * assigns it to the activity's field, and wires the four clickable views to onViewClicked. It
 * keeps its own reference to each of those views so unbind can detach their listeners. The
 * one-argument constructor searches the activity's window decor view, so it needs the content view
 * already set. unbind clears the activity's fields and the listeners and may succeed only once.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LivePermissionCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as released and makes a second unbind
     * throw.
     */
    private LivePermissionCheckActivity target;

    /**
     * Held only so unbind can remove the click listeners; the activity's own fields are cleared
     * separately.
     */
    private View closeView;
    private View cameraPermissionView;
    private View microphonePermissionView;
    private View sdcardPermissionView;

    @UiThread
    public LivePermissionCheckActivity_ViewBinding(LivePermissionCheckActivity target) {
        // Uses the decor view as the search root, which is why onCreate calls setContentView
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePermissionCheckActivity_ViewBinding(final LivePermissionCheckActivity target,
                                                   View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from the layout, so
        // a renamed id fails at bind time rather than showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops further clicks until it resets, so a quick double tap
        // calls onViewClicked once. The tapped view is passed on, and onViewClicked switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_camera_permission, "field 'mTvCameraPermission' and method 'onViewClicked'");
        target.mTvCameraPermission = Utils.castView(view, R.id.tv_camera_permission, "field 'mTvCameraPermission'", TextView.class);
        cameraPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_microphone_permission, "field 'mTvMicrophonePermission' and method 'onViewClicked'");
        target.mTvMicrophonePermission = Utils.castView(view, R.id.tv_microphone_permission, "field 'mTvMicrophonePermission'", TextView.class);
        microphonePermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sdcard_permission, "field 'mTvSdcardPermission' and method 'onViewClicked'");
        target.mTvSdcardPermission = Utils.castView(view, R.id.tv_sdcard_permission, "field 'mTvSdcardPermission'", TextView.class);
        sdcardPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fl_parent gets no listener, so it is found and cast in one step and needs no view
        // reference for unbind.
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePermissionCheckActivity target = this.target;
        // A repeated call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClose = null;
        target.mTvCameraPermission = null;
        target.mTvMicrophonePermission = null;
        target.mTvSdcardPermission = null;
        target.mFlParent = null;

        // Removing each listener stops the view from holding the anonymous listener, which refers
        // back to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        cameraPermissionView.setOnClickListener(null);
        cameraPermissionView = null;
        microphonePermissionView.setOnClickListener(null);
        microphonePermissionView = null;
        sdcardPermissionView.setOnClickListener(null);
        sdcardPermissionView = null;
    }
}
