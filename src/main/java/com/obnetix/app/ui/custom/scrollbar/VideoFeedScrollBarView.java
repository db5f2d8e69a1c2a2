/*
 * A rounded, gradient-filled bar for a VideoFeedNotificationBar message that starts hidden.
 * setContent() shows the text and either the user's avatar or a ring, and sets the text
 * container's left padding to match. It also forces wrap-content width and sets or clears the
 * redirect click. getScrolledView() returns the text view itself. getBoundWidth() depends on the
 * padding chosen by the last setContent() call.
 */
package com.obnetix.app.ui.custom.scrollbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.videofeed.VideoFeedNotificationBar;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.SquareRouter;

public class VideoFeedScrollBarView extends ScrollBarView<VideoFeedNotificationBar> {

  @BindView(R.id.tv_text) TextView mTvText;
  @BindView(R.id.fl_text_parent) FrameLayout mFlTextParent;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.iv_ring) ImageView mIvRing;

  public VideoFeedScrollBarView(@NonNull Context context) {
    super(context);
    initView();
  }

  public VideoFeedScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public VideoFeedScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    ButterKnife.bind(this, inflater.inflate(R.layout.custom_short_video_scroll_bar_view, this, true));
    setPadding(CommonUtils.dpToPxInt(10), 0, CommonUtils.dpToPxInt(10), 0);
    // The bar starts GONE, and setContent() never changes its own visibility, so callers must show
    // it.
    setVisibility(GONE);
  }

  public final void onRedirectClick(VideoFeedNotificationBar content, View v) {
    SquareRouter.route(getContext(), content.redirectUrl);
  }

  @Override
  public int getBoundWidth() {
    // Subtracts the text container's left padding as well. For example, at density 3 with an
    // avatar (30dp = 90px): 1080 - 96 - 90 = 894px.
    return CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(32) - mFlTextParent.getPaddingLeft();
  }

  @Override
  public View getScrolledView() {
    return mTvText;
  }

  @Override
  public void setContent(VideoFeedNotificationBar content) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
        new int[] {content.getLeftColor(), content.getRightColor()});
    gd.setCornerRadius(100);
    setBackgroundDrawable(gd);

    mTvText.setText(content.content);
    if (content.user != null) {
      // The context is unwrapped to its activity and cast to BaseActivity. The image load is
      // skipped for a finished or destroyed activity, but the avatar is still made visible.
      BaseActivity activity = (BaseActivity) CommonUtils.getActivity(getContext());
      if (!activity.isFinishedOrDestroyed()) {
        ImageLoader4.with(activity).load(content.user.photoUrl).override(CommonUtils.dpToPxInt(24)).into(mIvAvatar);
      }
      mIvAvatar.setVisibility(VISIBLE);
      mIvRing.setVisibility(GONE);
      // The text is inset 30dp when an avatar is shown and 18dp when the ring is shown.
      mFlTextParent.setPadding(CommonUtils.dpToPxInt(30), 0, 0, 0);
    } else {
      mIvAvatar.setVisibility(GONE);
      mIvRing.setVisibility(VISIBLE);
      mFlTextParent.setPadding(CommonUtils.dpToPxInt(18), 0, 0, 0);
    }

    // This requires layout params of FrameLayout's LayoutParams type to be present already.
    LayoutParams p = (LayoutParams) getLayoutParams();
    if (p.width != LayoutParams.WRAP_CONTENT) {
      p.width = LayoutParams.WRAP_CONTENT;
    }

    // A null or empty URL removes any click handler left by earlier content.
    if (TextUtils.isEmpty(content.redirectUrl)) {
      mFlParent.setOnClickListener(null);
    } else {
      mFlParent.setOnClickListener(v -> onRedirectClick(content, v));
    }
  }
}
