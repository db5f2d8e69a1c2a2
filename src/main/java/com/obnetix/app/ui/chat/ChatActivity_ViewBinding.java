/*
 * Wires the chat screen's views into a ChatActivity and releases them again. The constructor looks
 * up each required view by id under a root view and stores it in the activity's field. It also
 * gives the tv_send and ll_take_photo views click listeners that both forward to the activity's
 * onClick. It keeps its own references to those two views so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.obnetix.app.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    private View tvSendView;
    private View takePhotoView;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an exception naming the quoted field, so
        // the layout must contain all of these views.
        target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelLayout'", KPSwitchPanelLinearLayout.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        View view;
        // tv_send is looked up once and then cast, because the same view serves as a field and as
        // the click source kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFlInputHolder = Utils.findRequiredViewAsType(source, R.id.fl_input_holder, "field 'mFlInputHolder'", FrameLayout.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_take_photo, "method 'onClick'");
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPanelLayout = null;
        target.mEtInput = null;
        target.mIvAdd = null;
        target.mTvSend = null;
        target.mFlInputHolder = null;
        target.mRvChat = null;

        // The listeners capture the activity, so detaching them stops these views from keeping it
        // reachable.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
    }
}
