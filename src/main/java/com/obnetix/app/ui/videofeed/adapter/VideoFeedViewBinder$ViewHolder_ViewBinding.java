package com.obnetix.app.ui.videofeed.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

/**
 * Fills the produced video row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class VideoFeedViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private VideoFeedViewBinder.ViewHolder target;

    @Keep
    public VideoFeedViewBinder$ViewHolder_ViewBinding(VideoFeedViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.flNotExisted = Utils.findRequiredViewAsType(source, R.id.fl_not_existed, "field 'flNotExisted'", FrameLayout.class);
        target.flNotUpload = Utils.findRequiredViewAsType(source, R.id.fl_not_upload, "field 'flNotUpload'", FrameLayout.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.llPlayTimesParent = Utils.findRequiredViewAsType(source, R.id.ll_play_times_parent, "field 'llPlayTimesParent'", LinearLayout.class);
        target.tvRightBottomCount = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom_count, "field 'tvRightBottomCount'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
        target.flErrorCover = Utils.findRequiredViewAsType(source, R.id.fl_error_cover, "field 'flErrorCover'", FrameLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_short_video_uploading, "field 'tvUpload'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoFeedViewBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.flParent = null;
        target.ivCover = null;
        target.flNotExisted = null;
        target.flNotUpload = null;
        target.tvIncome = null;
        target.llPlayTimesParent = null;
        target.tvRightBottomCount = null;
        target.ivPlay = null;
        target.ivHeart = null;
        target.flErrorCover = null;
        target.tvError = null;
        target.tvUpload = null;
        target.ivDelete = null;
        target.ivAvatar = null;
    }
}
