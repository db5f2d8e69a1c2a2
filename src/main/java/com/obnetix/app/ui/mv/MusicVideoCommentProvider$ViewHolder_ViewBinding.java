/*
 * Binds the seven views of one comment row to a MusicVideoCommentProvider.ViewHolder and clears
 * them again. The constructor fills each view field by id from the row's root and throws if a view
 * is missing or of the wrong class. unbind nulls the same fields and throws if it is called a
 * second time. No listeners are attached here, because the holder sets its own.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class MusicVideoCommentProvider$ViewHolder_ViewBinding implements Unbinder {
  private MusicVideoCommentProvider.ViewHolder target;

  @Keep
  public MusicVideoCommentProvider$ViewHolder_ViewBinding(MusicVideoCommentProvider.ViewHolder target,
      View source) {
    this.target = target;

    // The description string only appears in the exception raised when the view is absent or has
    // the wrong class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'llContentParent'", LinearLayout.class);
    // bottomDivider is a plain View, so no class check is done.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVideoCommentProvider.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.llContentParent = null;
    target.bottomDivider = null;
    target.flParent = null;
  }
}
