package com.obnetix.app.ui.custom.scrollbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.databinding.CustomShortVideoScrollBarViewBinding;
import com.obnetix.app.model.data.shortvideo.ShortVideoNotificationBar;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.SquareRouter;

/**
 * Scroll bar for a ShortVideoNotificationBar: a user avatar, or a ring when there is no user,
 * before the text; a click opens the bar's redirect URL.
 */
public class ShortVideoScrollBarView extends ScrollBarView<ShortVideoNotificationBar> {

  private CustomShortVideoScrollBarViewBinding binding;

  public ShortVideoScrollBarView(@NonNull Context context) {
    super(context);
    initView();
  }

  public ShortVideoScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    binding = CustomShortVideoScrollBarViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    setPadding(CommonUtils.dpToPxInt(10), 0, CommonUtils.dpToPxInt(10), 0);
    setVisibility(GONE);
  }

  @Override
  public int getBoundWidth() {
    return CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(32) - binding.flTextParent.getPaddingLeft();
  }

  @Override
  public View getScrolledView() {
    return binding.tvText;
  }

  @Override
  public void setContent(ShortVideoNotificationBar content) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
        new int[] {content.getLeftColor(), content.getRightColor()});
    gd.setCornerRadius(100);
    setBackground(gd);

    binding.tvText.setText(content.content);
    if (content.user != null) {
      BaseActivity activity = (BaseActivity) CommonUtils.getActivity(getContext());
      if (!activity.isFinishedOrDestroyed()) {
        ImageLoader4.with(activity).load(content.user.realmGet$photoUrl()).override(CommonUtils.dpToPxInt(24)).into(binding.ivAvatar);
      }
      binding.ivAvatar.setVisibility(VISIBLE);
      binding.ivRing.setVisibility(GONE);
      binding.flTextParent.setPadding(CommonUtils.dpToPxInt(30), 0, 0, 0);
    } else {
      binding.ivAvatar.setVisibility(GONE);
      binding.ivRing.setVisibility(VISIBLE);
      binding.flTextParent.setPadding(CommonUtils.dpToPxInt(18), 0, 0, 0);
    }

    LayoutParams p = (LayoutParams) getLayoutParams();
    if (p != null && p.width != LayoutParams.WRAP_CONTENT) {
      p.width = LayoutParams.WRAP_CONTENT;
    }

    if (TextUtils.isEmpty(content.redirectUrl)) {
      binding.flParent.setOnClickListener(null);
    } else {
      binding.flParent.setOnClickListener(v -> SquareRouter.route(getContext(), content.redirectUrl));
    }
  }
}
