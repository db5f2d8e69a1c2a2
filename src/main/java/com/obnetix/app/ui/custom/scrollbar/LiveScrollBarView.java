/*
 * A rounded, gradient-filled bar that shows a LiveScrollBar message, plus an optional gift count
 * and an optional redirect button. Every constructor calls initView(), which inflates the layout
 * into this view and binds the fields; before that the fields are null. setContent() restyles
 * everything on each call: background, text, count, width, padding, button and click handler. The
 * ScrollBarView hooks tell the scroller how wide the content is compared with the space allowed
 * for it. getScrolledWidth() adds the button's width only while the button is visible.
 */
package com.obnetix.app.ui.custom.scrollbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.gift.LiveGiftBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.ui.custom.NoBoundHorizontalLinearLayout;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LiveShowHistory;
import com.pelmebex.bidding.SquareRouter;

public class LiveScrollBarView extends ScrollBarView<LiveScrollBar> {

  @BindView(R.id.ll_root) LinearLayout mLLRoot;
  @BindView(R.id.tv_text) TextView mTvText;
  @BindView(R.id.tv_count) TextView mTvCount;
  @BindView(R.id.ll_tv_parent) NoBoundHorizontalLinearLayout mLlTvParent;
  @BindView(R.id.ll_btn) LinearLayout mLLBtn;
  @BindView(R.id.tv_btn) TextView mTvBtn;

  public LiveScrollBarView(@NonNull Context context) {
    super(context);
    initView();
  }

  public LiveScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public LiveScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Inflating with attachToRoot true makes this view the returned root, so ButterKnife finds the
   * children inside it. Padding starts at 10dp on both sides, the same as the no-link case in
   * setContent.
   */
  public final void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    ButterKnife.bind(this, inflater.inflate(R.layout.custom_live_scroll_bar_view, this, true));
    setPadding(CommonUtils.dpToPxInt(10), 0, CommonUtils.dpToPxInt(10), 0);
  }

  /**
   * Routes to any redirect URL. If the URL contains "enter_live_show" and the context is a
   * LivePullActivity, it also records that activity's current show in the history and logs an
   * event. It is attached only when the URL is non-empty.
   */
  public final void onRedirectClick(LiveScrollBar content, View v) {
    SquareRouter.route(getContext(), content.redirectUrl);

    if (content.redirectUrl.contains("enter_live_show") && getContext() instanceof LivePullActivity) {
      LiveShowHistory.INSTANCE.recordShow(((LivePullActivity) getContext()).getCurrentLiveShow());
      Analytics.logEvent("EnterLiveShowFromWorldBroadcast");
    }
  }

  @Override
  public int getBoundWidth() {
    // Allowed width is the screen width minus 32dp; for example, a 1080px screen at density 3
    // gives 1080 - 96 = 984px.
    return CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(32);
  }

  @Override
  public View getScrolledView() {
    return mLlTvParent;
  }

  @Override
  public int getScrolledWidth() {
    // When the button is visible it adds to the scrolled width; for example, a 700px text parent
    // plus a 150px button gives 850. getWidth() returns 0 until layout has run.
    if (mLLBtn.getVisibility() == View.VISIBLE) {
      return super.getScrolledWidth() + mLLBtn.getWidth();
    } else {
      return super.getScrolledWidth();
    }
  }

  @Override
  public void setContent(LiveScrollBar content) {
    // A diagonal gradient from the content's left color to its right color; a 100px corner radius
    // rounds the ends fully on any bar under 200px tall.
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
        new int[] {content.getLeftColor(), content.getRightColor()});
    gd.setCornerRadius(100);
    setBackgroundDrawable(gd);

    mTvText.setText(content.text);
    // Only gift bars show a count, written as "x" plus the total, for example "x3". A total above
    // 1 gets one color, and 1 or less gets opaque white. Other content hides the count with GONE,
    // so it takes no space.
    if (content instanceof LiveGiftBar) {
      LiveGiftBar oldContent = (LiveGiftBar) content;
      mTvCount.setVisibility(View.VISIBLE);
      mTvCount.setText("x" + oldContent.totalCount);
      if (oldContent.totalCount > 1) {
        mTvCount.setTextColor(0xfff8e71c);
      } else {
        mTvCount.setTextColor(0xffffffff);
      }
    } else {
      mTvCount.setVisibility(View.GONE);
    }

    // This requires layout params already set by a parent and of FrameLayout's LayoutParams type.
    // If they are missing or of another type, this line throws.
    LayoutParams p = (LayoutParams) getLayoutParams();
    if (p.width != LayoutParams.WRAP_CONTENT) {
      p.width = LayoutParams.WRAP_CONTENT;
    }

    // A null or empty URL hides the button, restores 10dp right padding and removes the click.
    // Otherwise the right padding shrinks to 1.5dp so the button sits near the edge, and a tap
    // goes to onRedirectClick.
    if (TextUtils.isEmpty(content.redirectUrl)) {
      setPadding(CommonUtils.dpToPxInt(10), 0, CommonUtils.dpToPxInt(10), 0);
      mLLBtn.setVisibility(View.GONE);
      mLLRoot.setOnClickListener(null);
    } else {
      setPadding(CommonUtils.dpToPxInt(10), 0, CommonUtils.dpToPxInt(1.5f), 0);
      mLLBtn.setVisibility(View.VISIBLE);
      mTvBtn.setText(content.btnText);
      mLLRoot.setOnClickListener(v -> onRedirectClick(content, v));
    }
  }
}
