/*
 * Fills the five row views shared by both chat row kinds into a ChatAdapter.ChatViewHolder and
 * clears them on unbind. The left and right row bindings extend it, calling its constructor first
 * and its unbind last. Shared fields are therefore bound before theirs and released after them.
 */
package com.obnetix.app.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewHolder holder;

    @UiThread
    public ChatAdapter$ChatViewHolder_ViewBinding(ChatAdapter.ChatViewHolder target, View source) {
        this.holder = target;

        // A missing id or a mismatched type throws an exception naming the quoted field, so both
        // row layouts must contain all five views.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.flDetail = Utils.findRequiredViewAsType(source, R.id.fl_detail, "field 'flDetail'", FrameLayout.class);
        target.flDialog = Utils.findRequiredViewAsType(source, R.id.fl_dialog, "field 'flDialog'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewHolder holder = this.holder;
        // Because holder is nulled right after this check, a second unbind throws here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.ivPhoto = null;
        holder.tvContent = null;
        holder.flDetail = null;
        holder.flDialog = null;
        holder.tvTime = null;
    }
}
