/*
 * Binds the three LiveInputBarView fields to views looked up by id, ButterKnife-style, and clears
 * them on unbind.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveInputBarView_ViewBinding implements Unbinder {
    public LiveInputBarView target;

    @UiThread
    public LiveInputBarView_ViewBinding(LiveInputBarView target) {
        // The view serves as its own search root.
        this(target, target);
    }

    @UiThread
    public LiveInputBarView_ViewBinding(LiveInputBarView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three.
        target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
        target.mDanmakuSwith = Utils.findRequiredViewAsType(source, R.id.iv_danmaku_switch, "field 'mDanmakuSwith'", ImageView.class);
        target.mTvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'mTvSendText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveInputBarView target = this.target;
        // unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInputBar = null;
        target.mDanmakuSwith = null;
        target.mTvSendText = null;
    }
}
