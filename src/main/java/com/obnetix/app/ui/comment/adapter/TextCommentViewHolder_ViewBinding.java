/*
 * Binds eleven views of a text comment row from an inflated view into fields of a
 * TextCommentViewHolder, and clears them again. The constructor looks up each id under the given
 * source view and casts it to the widget class. unbind nulls the same fields and may run only once
 * per binding.
 */
package com.obnetix.app.ui.comment.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class TextCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  public TextCommentViewHolder target;

  @UiThread
  public TextCommentViewHolder_ViewBinding(TextCommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another view type, and it names the
    // quoted field in the error. The layout must therefore hold all eleven ids with these widget
    // classes.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.flAvatarBorder = Utils.findRequiredViewAsType(source, R.id.fl_avatar_border, "field 'flAvatarBorder'", FrameLayout.class);
    target.flAvatarParent = Utils.findRequiredViewAsType(source, R.id.fl_avatar_parent, "field 'flAvatarParent'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'llContentParent'", LinearLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.llLikeParent = Utils.findRequiredViewAsType(source, R.id.ll_like_parent, "field 'llLikeParent'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCommentViewHolder target = this.target;
    // A second call throws instead of doing nothing, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder once this method returns.
    this.target = null;

    target.ivAvatar = null;
    target.flAvatarBorder = null;
    target.flAvatarParent = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.llContentParent = null;
    target.flParent = null;
    target.llLikeParent = null;
    target.ivLike = null;
    target.tvLikes = null;
  }
}
