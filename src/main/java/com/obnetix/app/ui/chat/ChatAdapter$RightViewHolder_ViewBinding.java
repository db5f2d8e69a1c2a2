/*
 * Binds the five views that only a right chat row has, including its image view, send-failure icon
 * and progress bar. The superclass constructor binds the shared views first, and unbind releases
 * these views before the shared ones.
 */
package com.obnetix.app.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ChatImageView;

public class ChatAdapter$RightViewHolder_ViewBinding extends ChatAdapter$ChatViewHolder_ViewBinding {
    private ChatAdapter.RightViewHolder rightHolder;

    @UiThread
    public ChatAdapter$RightViewHolder_ViewBinding(ChatAdapter.RightViewHolder target, View source) {
        super(target, source);
        rightHolder = target;

        // The lookup is typed as ChatImageView, so civ_chat in the right row layout must be that
        // view class or the constructor throws.
        target.chatImageView = Utils.findRequiredViewAsType(source, R.id.civ_chat, "field 'chatImageView'", ChatImageView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.ivContentArrow = Utils.findRequiredViewAsType(source, R.id.iv_content_arrow, "field 'ivContentArrow'", ImageView.class);
        target.ivSendFail = Utils.findRequiredViewAsType(source, R.id.iv_chat_fail, "field 'ivSendFail'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.RightViewHolder holder = this.rightHolder;
        // Checking and then clearing rightHolder means a second unbind throws before any field is
        // touched.
        if (null == holder) throw new IllegalStateException("Bindings already cleared.");
        this.rightHolder = null;

        holder.chatImageView = null;
        holder.flContent = null;
        holder.ivContentArrow = null;
        holder.ivSendFail = null;
        holder.progressBar = null;

        super.unbind();
    }
}
