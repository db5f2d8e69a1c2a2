/*
 * Builds an off-screen live-summary card and renders it to a Bitmap for sharing. The constructor
 * inflates the layout with no parent and binds its views once. bindUser fills in the avatar,
 * cover, name and square id, and the three setters take text that the caller has already
 * formatted. getShareBitmap then measures, lays out and draws the detached view, so every field
 * should be set before it is called.
 */
package com.obnetix.app.ui.custom.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.BaseUser;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class ShareView {
  public Activity activity;
  public View rootView;

  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;

  @BindView(R.id.iv_cover)
  ImageView mIvCover;

  @BindView(R.id.tv_name)
  TextView mTvName;

  @BindView(R.id.tv_square_id)
  TextView mTvSquareId;

  @BindView(R.id.tv_duration)
  TextView mTvDuration;

  @BindView(R.id.tv_audiences_count)
  TextView mTvAudiencesCount;

  @BindView(R.id.tv_income)
  TextView mTvIncome;

  public ShareView(Activity activity) {
    this.activity = activity;

    // A null root means no parent layout params are applied, which is why getShareBitmap measures
    // the view itself.
    rootView = LayoutInflater.from(activity).inflate(R.layout.custom_live_summary_share, null);
    ButterKnife.bind(this, rootView);
  }

  public void bindUser(BaseUser user) {
    ImageLoader5.loadAvatar(user.photoUrl, mIvAvatar);
    ImageLoader5.loadThumbnail(user.photoUrl, mIvCover);
    mTvName.setText(user.name);
    // The square id is placed into the square_id_holder string resource as its format argument.
    mTvSquareId.setText(activity.getString(R.string.square_id_holder, user.squareId));
  }

  public void setIncome(String income) {
    mTvIncome.setText(income);
  }

  public void setDuration(String duration) {
    mTvDuration.setText(duration);
  }

  public void setAudiencesCount(String audiencesCount) {
    mTvAudiencesCount.setText(audiencesCount);
  }

  public Bitmap getShareBitmap() {

    try {
      // Lay the detached view out at screen width with unbounded height before drawing it
      rootView.measure(View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

      // Places the view at the origin with its measured size; a detached view that is never
      // measured and laid out has zero size and would draw nothing.
      rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

      rootView.buildDrawingCache();
      // The returned bitmap is the view's own drawing cache, not a separate copy.
      return rootView.getDrawingCache();
    } catch (Exception e) {
      // Any failure while measuring or drawing is logged and returned as null, so callers must
      // check for null.
      Logger2.errorThrowable(e);
      return null;
    }
  }
}
