/*
 * Connects the launcher activity's view fields to views found in source, and sends clicks on eight
 * of them to the activity's onClick. The constructor finds each required view and casts it to the
 * field's type. For each clickable view it attaches a listener and keeps the view so unbind can
 * detach it. unbind clears the target's fields, then the listeners, then target itself, so a
 * second call throws IllegalStateException.
 */
package com.obnetix.app.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckImageView;

public class LivePublishLauncherActivity_ViewBinding<T extends LivePublishLauncherActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View locationClickView;
    private View closeView;
    private View goLiveView;
    private View timeLineView;
    private View wxView;
    private View qqView;
    private View qzoneView;
    private View weiboView;

    /**
     * Order matters only for reuse of the local view variable: each block looks up, casts, stores
     * and wires one view before the next lookup overwrites it.
     */
    public LivePublishLauncherActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The lookup fails when the view is absent; the text names the field and the method that
        // need it, for the error message.
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        locationClickView = view;
        // Every clickable view forwards to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
        target.mTvClose = finder.castView(view, R.id.tv_close, "field 'mTvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title field only needs its reference; it gets no listener.
        target.mEtTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_go_live, "field 'mBtnGoLive' and method 'onClick'");
        target.mBtnGoLive = finder.castView(view, R.id.btn_go_live, "field 'mBtnGoLive'", Button.class);
        goLiveView = view;
        // The debouncing listener ignores a repeat click until the first one has been handled, so
        // a fast double tap on go-live reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_time_line, "field 'mCivTimeLine' and method 'onClick'");
        target.mCivTimeLine = finder.castView(view, R.id.civ_time_line, "field 'mCivTimeLine'", CheckImageView.class);
        timeLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_wx, "field 'mCivWx' and method 'onClick'");
        target.mCivWx = finder.castView(view, R.id.civ_wx, "field 'mCivWx'", CheckImageView.class);
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_qq, "field 'mCivQQ' and method 'onClick'");
        target.mCivQQ = finder.castView(view, R.id.civ_qq, "field 'mCivQQ'", CheckImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_qzone, "field 'mCivQzone' and method 'onClick'");
        target.mCivQzone = finder.castView(view, R.id.civ_qzone, "field 'mCivQzone'", CheckImageView.class);
        qzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_weibo, "field 'mCivWeibo' and method 'onClick'");
        target.mCivWeibo = finder.castView(view, R.id.civ_weibo, "field 'mCivWeibo'", CheckImageView.class);
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The containers and background are bound without listeners; the activity reads
        // mFlParent's children and mEditContainer's layout params.
        target.mFlParent = finder.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        target.mIvBg = finder.findRequiredViewAsType(source, R.id.iv_launch_bg, "field 'mIvBg'", ImageView.class);
        target.mFlHintContainer = finder.findRequiredViewAsType(source, R.id.fl_hint_container, "field 'mFlHintContainer'", FrameLayout.class);
        target.mEditContainer = finder.findRequiredViewAsType(source, R.id.ll_edit_container, "field 'mEditContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The guard makes a second unbind fail instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to its views.
        target.mTvLocation = null;
        target.mTvClose = null;
        target.mEtTitle = null;
        target.mBtnGoLive = null;
        target.mCivTimeLine = null;
        target.mCivWx = null;
        target.mCivQQ = null;
        target.mCivQzone = null;
        target.mCivWeibo = null;
        target.mFlParent = null;
        target.mIvBg = null;
        target.mFlHintContainer = null;
        target.mEditContainer = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        goLiveView.setOnClickListener(null);
        goLiveView = null;
        timeLineView.setOnClickListener(null);
        timeLineView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        qzoneView.setOnClickListener(null);
        qzoneView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;

        // Cleared last so the guard above rejects any later unbind.
        this.target = null;
    }
}
