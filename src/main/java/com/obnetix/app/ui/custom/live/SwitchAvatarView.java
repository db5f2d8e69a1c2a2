/*
 * Inflates two stacked avatar ImageViews and tracks the previous and current avatar URL, so a
 * caller can switch from one to the other. showAvatar displays only the new URL in the first view
 * and hides the second by scaling it to zero. refreshAvatars loads the previous URL into the first
 * view and the current URL into the second, and getPreviousView/getCurrentView expose those two
 * views to the caller.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;

public class SwitchAvatarView extends FrameLayout {
  @BindView(R.id.iv_first) ImageView mIvFirst;
  @BindView(R.id.iv_second) ImageView mIvSecond;

  private String previousUrl;
  private String currentUrl;

  public SwitchAvatarView(@NonNull Context context) {
    super(context);
    init();
  }

  public SwitchAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SwitchAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // With attachToRoot set to true, inflate returns this view itself, so the fields are bound
    // against this FrameLayout.
    ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_switch_avatar, this, true));
  }

  private void loadAvatar(String url, ImageView imageView) {
    // Each image is requested at a fixed 29 dp size.
    ImageLoader4.with(getContext()).load(url).override(ViewUtils.dpToPx(29.0F)).into(imageView);
  }

  public void setCurrentUrl(String currentUrl) {
    // This only shifts the URLs and loads nothing. refreshAvatars is what puts them on screen.
    previousUrl = this.currentUrl;
    this.currentUrl = currentUrl;
  }

  public void showAvatar(String currentUrl) {
    previousUrl = this.currentUrl;
    this.currentUrl = currentUrl;
    loadAvatar(currentUrl, mIvFirst);
    mIvFirst.setScaleX(1);
    mIvFirst.setScaleY(1);
    // A scale of zero hides the second view while it stays in the layout.
    mIvSecond.setScaleX(0);
    mIvSecond.setScaleY(0);
  }

  public void refreshAvatars() {
    loadAvatar(previousUrl, mIvFirst);
    loadAvatar(currentUrl, mIvSecond);
  }

  public View getPreviousView() {
    return mIvFirst;
  }

  public View getCurrentView() {
    return mIvSecond;
  }
}
