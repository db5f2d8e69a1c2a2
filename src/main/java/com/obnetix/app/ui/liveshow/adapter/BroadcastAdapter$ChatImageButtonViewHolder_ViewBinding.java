/*
 * Binds the chat image-button row's single image view on top of the five base views, and clears it
 * before the base unbind runs.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class BroadcastAdapter$ChatImageButtonViewHolder_ViewBinding extends BroadcastAdapter$BaseViewHolder_ViewBinding {
  public BroadcastAdapter.ChatImageButtonViewHolder viewHolder;

  @UiThread
  public BroadcastAdapter$ChatImageButtonViewHolder_ViewBinding(BroadcastAdapter.ChatImageButtonViewHolder target, View source) {
    super(target, source);
    this.viewHolder = target;

    // Throws, naming 'mIvChatWithImageButton', if the id is absent or the view is not an
    // ImageView.
    target.mIvChatWithImageButton = Utils.findRequiredViewAsType(source, R.id.iv_chat_with_image_button, "field 'mIvChatWithImageButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcastAdapter.ChatImageButtonViewHolder target = this.viewHolder;
    // A second unbind fails at this check, before it reaches the base class's own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.mIvChatWithImageButton = null;

    super.unbind();
  }
}
