/*
 * Connects a GiftBaseDialog to the views of its layout and later removes that connection. The
 * constructor looks up each required view under source by id and stores it, cast to the field's
 * type, in a field of target. For nine views it also installs a DebouncedClickListener whose
 * onClicked passes the clicked view to target.onClick, so a single method has to tell all those
 * buttons apart. The nine clickable views are also kept in this object's own fields so that unbind
 * can later detach their listeners. unbind clears target's view fields first and then the
 * listeners, and calling it a second time throws.
 */
package com.obnetix.app.ui.custom.gift;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftDrawView;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GiftBaseDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets this to null and uses that null to detect a repeated call.
   */
  public GiftBaseDialog target;

  /**
   * This and the following View fields hold every view that received a click listener. That
   * includes the purchase, continuous send, combo select area and doodle close views, which have
   * no field in target. unbind needs these references to remove the listeners.
   */
  public View maskView;

  public View sendTextView;

  public View doodleUndoView;

  public View comboSendView;

  public View purchaseView;

  public View sendContinuousGiftView;

  public View comboSelectAreaView;

  public View doodleCloseView;

  public View doodleDeleteView;

  /**
   * Must run on the UI thread because it reads and modifies views. Every id listed must exist
   * under source, since each lookup is a required one.
   */
  @UiThread
  public GiftBaseDialog_ViewBinding(final GiftBaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when source has no view with this id. The
    // quoted description goes into that message to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onClick'");
    target.mMask = view;
    maskView = view;
    // Every click handler here is an identical anonymous class forwarding to target.onClick.
    // onClick therefore receives the clicked view itself and must distinguish the buttons from it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need only a field and no listener are looked up and cast in one
    // findRequiredViewAsType call. That call throws if the view is missing or has another type.
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'mTvDiamond'", TextView.class);
    // A view that needs both a field and a listener is fetched once as a plain View and then cast.
    // The same instance thus becomes the field value, the reference kept for unbind, and the
    // listener's owner.
    view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'mTvSendText' and method 'onClick'");
    // castView throws if the found view is not a TextView, and puts the field description in the
    // message.
    target.mTvSendText = Utils.castView(view, R.id.tv_send_text, "field 'mTvSendText'", TextView.class);
    sendTextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpGiftTab = Utils.findRequiredViewAsType(source, R.id.vp_gift_tab, "field 'mVpGiftTab'", ViewPager2.class);
    target.mFlSendContinuousGift = Utils.findRequiredViewAsType(source, R.id.fl_send_continuous_gift, "field 'mFlSendContinuousGift'", FrameLayout.class);
    target.mTvContinuationCount = Utils.findRequiredViewAsType(source, R.id.tv_continuation_count, "field 'mTvContinuationCount'", TextView.class);
    target.mFlMsgContainer = Utils.findRequiredViewAsType(source, R.id.fl_msg_container, "field 'mFlMsgContainer'", FrameLayout.class);
    target.mLlComboGiftsParent = Utils.findRequiredViewAsType(source, R.id.ll_combo_gift_list_parent, "field 'mLlComboGiftsParent'", LinearLayout.class);
    target.mRvComboGifts = Utils.findRequiredViewAsType(source, R.id.rv_combo_gifts, "field 'mRvComboGifts'", RecyclerView.class);
    target.mTvHitCombo = Utils.findRequiredViewAsType(source, R.id.tv_hit_combo, "field 'mTvHitCombo'", TextView.class);
    target.mIvHitArrow = Utils.findRequiredViewAsType(source, R.id.iv_hit_arrow, "field 'mIvHitArrow'", ImageView.class);
    target.mComboListArrow = Utils.findRequiredViewAsType(source, R.id.iv_combo_list_arrow, "field 'mComboListArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_combo_send, "field 'mTvComboSend' and method 'onClick'");
    target.mTvComboSend = Utils.castView(view, R.id.tv_combo_send, "field 'mTvComboSend'", TextView.class);
    comboSendView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlComboSendBtnParent = Utils.findRequiredViewAsType(source, R.id.fl_combo_send_btn_parent, "field 'mFlComboSendBtnParent'", FrameLayout.class);
    target.mFlDoodleParent = Utils.findRequiredViewAsType(source, R.id.fl_doodle_parent, "field 'mFlDoodleParent'", FrameLayout.class);
    target.mLlDoodleDrawHint = Utils.findRequiredViewAsType(source, R.id.ll_doodle_draw_hint, "field 'mLlDoodleDrawHint'", LinearLayout.class);
    target.mDoodleGiftShowView = Utils.findRequiredViewAsType(source, R.id.doodle_show_view, "field 'mDoodleGiftShowView'", DoodleGiftShowView.class);
    target.mDoodleGiftDrawView = Utils.findRequiredViewAsType(source, R.id.doodle_draw_view, "field 'mDoodleGiftDrawView'", DoodleGiftDrawView.class);
    target.mFlDoodleGiftBar = Utils.findRequiredViewAsType(source, R.id.fl_doodle_gift_bar, "field 'mFlDoodleGiftBar'", FrameLayout.class);
    target.mFlGiftDialog = Utils.findRequiredViewAsType(source, R.id.fl_gift_dialog, "field 'mFlGiftDialog'", FrameLayout.class);
    target.mTvDoodleMsg = Utils.findRequiredViewAsType(source, R.id.tv_doodle_msg, "field 'mTvDoodleMsg'", TextView.class);
    // The doodle undo and delete controls are ImageViews with both a field in target and a
    // listener. The doodle close control further down has only a listener.
    view = Utils.findRequiredView(source, R.id.iv_doodle_control_undo, "field 'mIvDoodleControlUndo' and method 'onClick'");
    target.mIvDoodleControlUndo = Utils.castView(view, R.id.iv_doodle_control_undo, "field 'mIvDoodleControlUndo'", ImageView.class);
    doodleUndoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doodle_control_delete, "field 'mIvDoodleControlDelete' and method 'onClick'");
    target.mIvDoodleControlDelete = Utils.castView(view, R.id.iv_doodle_control_delete, "field 'mIvDoodleControlDelete'", ImageView.class);
    doodleDeleteView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mGiftBannerPager = Utils.findRequiredViewAsType(source, R.id.gift_banner_pager, "field 'mGiftBannerPager'", Banner.class);
    target.mFlGiftBanner = Utils.findRequiredViewAsType(source, R.id.fl_gift_banner, "field 'mFlGiftBanner'", FrameLayout.class);
    target.mFlGiftBannerGroup = Utils.findRequiredViewAsType(source, R.id.fl_gift_banners, "field 'mFlGiftBannerGroup'", FrameLayout.class);
    target.mFlGiftCountingBanner = Utils.findRequiredViewAsType(source, R.id.fl_gift_counting_banner, "field 'mFlGiftCountingBanner'", FrameLayout.class);
    target.mIvGiftCountingBg = Utils.findRequiredViewAsType(source, R.id.iv_gift_counting_bg, "field 'mIvGiftCountingBg'", ImageView.class);
    target.mGiftCountingNum = Utils.findRequiredViewAsType(source, R.id.gift_counting_num, "field 'mGiftCountingNum'", TickerView.class);
    // mDoodleBg is kept as a plain View with no cast, as are mSelectGiftExp, mCurrentExp,
    // mDivideLine and mTopShadow, so the layout may use any view class for these ids.
    target.mDoodleBg = Utils.findRequiredView(source, R.id.doodle_bg, "field 'mDoodleBg'");
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mLlUserLevelInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_level_info, "field 'mLlUserLevelInfo'", LinearLayout.class);
    target.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", TextView.class);
    target.mTvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'mTvNextLevel'", TextView.class);
    target.mSelectGiftExp = Utils.findRequiredView(source, R.id.select_gift_exp, "field 'mSelectGiftExp'");
    target.mCurrentExp = Utils.findRequiredView(source, R.id.current_exp, "field 'mCurrentExp'");
    target.mTvNeedLevelUpExp = Utils.findRequiredViewAsType(source, R.id.tv_need_level_up_exp, "field 'mTvNeedLevelUpExp'", TextView.class);
    target.mTvSelectGiftExp = Utils.findRequiredViewAsType(source, R.id.tv_select_gift_exp, "field 'mTvSelectGiftExp'", TextView.class);
    target.mLlVipExpBonus = Utils.findRequiredViewAsType(source, R.id.ll_vip_exp_bonus, "field 'mLlVipExpBonus'", LinearLayout.class);
    target.mLlGiftExp = Utils.findRequiredViewAsType(source, R.id.ll_gift_exp, "field 'mLlGiftExp'", LinearLayout.class);
    target.mUserLevelProgress = Utils.findRequiredViewAsType(source, R.id.user_level_progress, "field 'mUserLevelProgress'", GiftUserLevelProgressView.class);
    target.mGiftTabIndicator = Utils.findRequiredViewAsType(source, R.id.gift_tab_indicator, "field 'mGiftTabIndicator'", MagicIndicator.class);
    // The ViewStub itself is bound here, not the layout it would inflate.
    target.mViewStubGiftEmpty = Utils.findRequiredViewAsType(source, R.id.view_stub_gift_empty, "field 'mViewStubGiftEmpty'", ViewStub.class);
    target.mLlGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'mLlGiftContainer'", LinearLayout.class);
    target.mTvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    target.mIvPurchaseArrow = Utils.findRequiredViewAsType(source, R.id.iv_purchase_arrow, "field 'mIvPurchaseArrow'", ImageView.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTopShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'mTopShadow'");
    // From here on, views are bound only for their click handler. The description names a method
    // but no field, so target gets no reference and only this object's field remembers the view.
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_continuous_gift, "method 'onClick'");
    sendContinuousGiftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.combo_select_area, "method 'onClick'");
    comboSelectAreaView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    // The doodle close control is the last of the nine clickable views. unbind clears them in
    // another order, which is harmless because each clearing step is independent of the others.
    view = Utils.findRequiredView(source, R.id.iv_doodle_control_close, "method 'onClick'");
    doodleCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target is nulled before any clearing. A second call
    // then meets the explicit IllegalStateException instead of a NullPointerException on the
    // already-nulled view fields.
    GiftBaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the dialog's view references lets the views be collected even if the dialog object
    // itself lives on.
    target.mMask = null;
    target.mTvDiamond = null;
    target.mTvSendText = null;
    target.mVpGiftTab = null;
    target.mFlSendContinuousGift = null;
    target.mTvContinuationCount = null;
    target.mFlMsgContainer = null;
    target.mLlComboGiftsParent = null;
    target.mRvComboGifts = null;
    target.mTvHitCombo = null;
    target.mIvHitArrow = null;
    target.mComboListArrow = null;
    target.mTvComboSend = null;
    target.mFlComboSendBtnParent = null;
    target.mFlDoodleParent = null;
    target.mLlDoodleDrawHint = null;
    target.mDoodleGiftShowView = null;
    target.mDoodleGiftDrawView = null;
    target.mFlDoodleGiftBar = null;
    target.mFlGiftDialog = null;
    target.mTvDoodleMsg = null;
    target.mIvDoodleControlUndo = null;
    target.mIvDoodleControlDelete = null;
    target.mGiftBannerPager = null;
    target.mFlGiftBanner = null;
    target.mFlGiftBannerGroup = null;
    target.mFlGiftCountingBanner = null;
    target.mIvGiftCountingBg = null;
    target.mGiftCountingNum = null;
    target.mDoodleBg = null;
    target.mFlParent = null;
    target.mLlUserLevelInfo = null;
    target.mTvCurrentLevel = null;
    target.mTvNextLevel = null;
    target.mSelectGiftExp = null;
    target.mCurrentExp = null;
    target.mTvNeedLevelUpExp = null;
    target.mTvSelectGiftExp = null;
    target.mLlVipExpBonus = null;
    target.mLlGiftExp = null;
    target.mUserLevelProgress = null;
    target.mGiftTabIndicator = null;
    target.mViewStubGiftEmpty = null;
    target.mLlGiftContainer = null;
    target.mTvPurchase = null;
    target.mIvPurchaseArrow = null;
    target.mDivideLine = null;
    target.mTopShadow = null;

    // Each listener is an anonymous class that holds the final target captured by the constructor.
    // Removing the listener from its view therefore also releases the view's hold on the dialog.
    maskView.setOnClickListener(null);
    maskView = null;
    sendTextView.setOnClickListener(null);
    sendTextView = null;
    comboSendView.setOnClickListener(null);
    comboSendView = null;
    doodleUndoView.setOnClickListener(null);
    doodleUndoView = null;
    doodleDeleteView.setOnClickListener(null);
    doodleDeleteView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    sendContinuousGiftView.setOnClickListener(null);
    sendContinuousGiftView = null;
    comboSelectAreaView.setOnClickListener(null);
    comboSelectAreaView = null;
    doodleCloseView.setOnClickListener(null);
    doodleCloseView = null;
  }
}
