/*
 * Connects a UserCommentViewHolder to its layout and releases it again. The constructor looks up
 * seven child views by id in the source view and stores each one in the matching public field of
 * the target. unbind later clears those same fields and drops the target, and it can succeed only
 * once per binding.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class UserCommentViewHolder_ViewBinding implements Unbinder {

    public UserCommentViewHolder target;

    @UiThread
    public UserCommentViewHolder_ViewBinding(UserCommentViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so the layout must contain every id with a compatible
        // view class; only bottomDivider is kept as a plain View.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llContentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'llContentParent'", LinearLayout.class);
        target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCommentViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
