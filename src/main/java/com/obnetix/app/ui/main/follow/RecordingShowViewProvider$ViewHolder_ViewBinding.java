/*
 * Binds the views of one followed-recording list row to a ViewHolder's fields by resource id, and
 * clears them again on unbind. The constructor fills every field from the inflated row, and unbind
 * sets each one back to null.
 */
package com.obnetix.app.ui.main.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class RecordingShowViewProvider$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the ViewHolder until unbind; it is null afterwards, which marks the bindings as
     * cleared.
     */
    private RecordingShowViewProvider.ViewHolder target;

    @UiThread
    public RecordingShowViewProvider$ViewHolder_ViewBinding(RecordingShowViewProvider.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing
        // from the layout or the view has another type; the quoted field name appears in that
        // message.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'tvAudiencesCount'", TextView.class);
        target.contentParent = Utils.findRequiredViewAsType(source, R.id.ll_content_parent, "field 'contentParent'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordingShowViewProvider.ViewHolder target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any later unbind call hit the check
        // above.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvSubtitle = null;
        target.tvAudiencesCount = null;
        target.contentParent = null;
        target.tvTime = null;
        target.flParent = null;
        target.ivMetal = null;
    }
}
