/*
 * Binds the view holder's widgets from its inflated layout and later releases them. The
 * constructor finds each required view in source by id and type and stores it in the matching
 * holder field; unbind nulls those same fields and may run only once per binding.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ShortVideoTextCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound view holder; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShortVideoTextCommentViewHolder target;

  @UiThread
  public ShortVideoTextCommentViewHolder_ViewBinding(ShortVideoTextCommentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if source lacks the id or the view has another type, with the
    // quoted field name in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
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
    ShortVideoTextCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them referenced.
    target.ivAvatar = null;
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
