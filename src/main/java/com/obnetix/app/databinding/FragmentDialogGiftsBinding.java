/*
 * Inflates or takes the root of the R.layout.fragment_dialog_gifts layout and resolves every child
 * view it needs by id into public final typed fields, so callers use the views directly without
 * findViewById. Both inflate overloads end in bind, which looks up each id in a fixed order and
 * passes the results to the constructor. The object holds nothing but these view references and
 * never changes after construction. If any required id is absent, bind builds no object and throws
 * a NullPointerException naming that id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.gift.GiftUserLevelProgressView;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftDrawView;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot. Every field is
 * marked NonNull because bind refuses to build an instance unless each lookup returned a view.
 */
public final class FragmentDialogGiftsBinding implements ViewBinding {

  /**
   * The outermost view of the layout, returned by getRoot; bind casts the root it receives to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View comboSelectArea;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView doodleControlClose;

  @NonNull
  public final ImageView doodleControlDelete;

  @NonNull
  public final ImageView doodleControlUndo;

  @NonNull
  public final DoodleGiftDrawView doodleDrawView;

  @NonNull
  public final TextView doodleMsg;

  @NonNull
  public final DoodleGiftShowView doodleShowView;

  @NonNull
  public final View doodleBg;

  @NonNull
  public final FrameLayout flGiftBanner;

  @NonNull
  public final FrameLayout doodleGiftBar;

  @NonNull
  public final FrameLayout comboSendBtnParent;

  @NonNull
  public final FrameLayout flGiftBanners;

  @NonNull
  public final FrameLayout flGiftCountingBanner;

  @NonNull
  public final ImageView ivGiftCountingBg;

  @NonNull
  public final FrameLayout flGiftDialog;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flSendContinuousGift;

  @NonNull
  public final FrameLayout doodleParent;

  @NonNull
  public final ImageView ivComboListArrow;

  @NonNull
  public final LinearLayout vipExpBonus;

  @NonNull
  public final LinearLayout doodleDrawHint;

  @NonNull
  public final GiftUserLevelProgressView userLevelProgress;

  @NonNull
  public final ImageView ivHitArrow;

  /**
   * A ViewStub is removed from its parent and replaced by its content once it is inflated or made
   * visible, so this field keeps referring to the detached stub; the inflated content has to be
   * taken from the value ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub viewStubGiftEmpty;

  @NonNull
  public final View mask;

  @NonNull
  public final Banner giftBannerPager;

  @NonNull
  public final TextView needLevelUpExp;

  @NonNull
  public final LinearLayout llGiftExp;

  @NonNull
  public final TextView tvComboSend;

  @NonNull
  public final TickerView giftCountingNum;

  @NonNull
  public final MagicIndicator giftTabIndicator;

  @NonNull
  public final RecyclerView rvComboGifts;

  @NonNull
  public final ViewPager2 vpGiftTab;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final View topShadow;

  /**
   * When the binding comes from bind this is the same object as rootView, not a separate child, so
   * changes made through either field act on one view.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView selectGiftExp;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final ImageView ivPurchaseArrow;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final LinearLayout comboGiftListParent;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final LinearLayout llUserLevelInfo;

  @NonNull
  public final TextView continuationCount;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final ImageView sendContinuousGiftIcon;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tvHitCombo;

  /**
   * Stores the given references without lookups or checks. The parameter order differs from the
   * field order below, and many parameters share a type (TextView, ImageView, FrameLayout,
   * LinearLayout), so two swapped arguments still compile but wire the wrong views; the call in
   * bind is the one that must stay in step with this list.
   */
  public FragmentDialogGiftsBinding(@NonNull FrameLayout rootView, @NonNull View comboSelectArea,
      @NonNull View divideLine, @NonNull View doodleBg,
      @NonNull DoodleGiftDrawView doodleDrawView, @NonNull DoodleGiftShowView doodleShowView,
      @NonNull FrameLayout comboSendBtnParent, @NonNull FrameLayout doodleGiftBar,
      @NonNull FrameLayout doodleParent, @NonNull FrameLayout flGiftBanner,
      @NonNull FrameLayout flGiftBanners, @NonNull FrameLayout flGiftCountingBanner,
      @NonNull FrameLayout flGiftDialog, @NonNull FrameLayout flMsgContainer,
      @NonNull FrameLayout flParent, @NonNull FrameLayout flSendContinuousGift,
      @NonNull Banner giftBannerPager, @NonNull TickerView giftCountingNum,
      @NonNull MagicIndicator giftTabIndicator, @NonNull ImageView ivComboListArrow,
      @NonNull ImageView doodleControlClose, @NonNull ImageView doodleControlDelete,
      @NonNull ImageView doodleControlUndo, @NonNull ImageView ivGiftCountingBg,
      @NonNull ImageView ivHitArrow, @NonNull ImageView ivPurchaseArrow,
      @NonNull ImageView sendContinuousGiftIcon, @NonNull LinearLayout comboGiftListParent,
      @NonNull LinearLayout doodleDrawHint, @NonNull LinearLayout llGiftContainer,
      @NonNull LinearLayout llGiftExp, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llUserLevelInfo, @NonNull LinearLayout vipExpBonus,
      @NonNull View mask, @NonNull RecyclerView rvComboGifts, @NonNull View topShadow,
      @NonNull TextView tvComboSend, @NonNull TextView continuationCount,
      @NonNull TextView currentLevel, @NonNull TextView tvDiamond, @NonNull TextView doodleMsg,
      @NonNull TextView tvHitCombo, @NonNull TextView needLevelUpExp,
      @NonNull TextView tvNextLevel, @NonNull TextView tvPurchase,
      @NonNull TextView selectGiftExp, @NonNull TextView sendText,
      @NonNull GiftUserLevelProgressView userLevelProgress, @NonNull ViewStub viewStubGiftEmpty,
      @NonNull ViewPager2 vpGiftTab) {
    this.rootView = rootView;
    this.comboSelectArea = comboSelectArea;
    this.divideLine = divideLine;
    this.doodleControlClose = doodleControlClose;
    this.doodleControlDelete = doodleControlDelete;
    this.doodleControlUndo = doodleControlUndo;
    this.doodleDrawView = doodleDrawView;
    this.doodleMsg = doodleMsg;
    this.doodleShowView = doodleShowView;
    this.doodleBg = doodleBg;
    this.flGiftBanner = flGiftBanner;
    this.doodleGiftBar = doodleGiftBar;
    this.comboSendBtnParent = comboSendBtnParent;
    this.flGiftBanners = flGiftBanners;
    this.flGiftCountingBanner = flGiftCountingBanner;
    this.ivGiftCountingBg = ivGiftCountingBg;
    this.flGiftDialog = flGiftDialog;
    this.flMsgContainer = flMsgContainer;
    this.flSendContinuousGift = flSendContinuousGift;
    this.doodleParent = doodleParent;
    this.ivComboListArrow = ivComboListArrow;
    this.vipExpBonus = vipExpBonus;
    this.doodleDrawHint = doodleDrawHint;
    this.userLevelProgress = userLevelProgress;
    this.ivHitArrow = ivHitArrow;
    this.viewStubGiftEmpty = viewStubGiftEmpty;
    this.mask = mask;
    this.giftBannerPager = giftBannerPager;
    this.needLevelUpExp = needLevelUpExp;
    this.llGiftExp = llGiftExp;
    this.tvComboSend = tvComboSend;
    this.giftCountingNum = giftCountingNum;
    this.giftTabIndicator = giftTabIndicator;
    this.rvComboGifts = rvComboGifts;
    this.vpGiftTab = vpGiftTab;
    this.currentLevel = currentLevel;
    this.topShadow = topShadow;
    this.flParent = flParent;
    this.selectGiftExp = selectGiftExp;
    this.llGiftContainer = llGiftContainer;
    this.ivPurchaseArrow = ivPurchaseArrow;
    this.llPurchase = llPurchase;
    this.tvPurchase = tvPurchase;
    this.comboGiftListParent = comboGiftListParent;
    this.tvDiamond = tvDiamond;
    this.llUserLevelInfo = llUserLevelInfo;
    this.continuationCount = continuationCount;
    this.tvNextLevel = tvNextLevel;
    this.sendContinuousGiftIcon = sendContinuousGiftIcon;
    this.sendText = sendText;
    this.tvHitCombo = tvHitCombo;
  }

  /**
   * The FrameLayout return type narrows ViewBinding's View return, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater has no parent type
   * to build layout params from, so the layout_ attributes on the root element of the XML take no
   * effect until the view is added somewhere with its own params.
   */
  @NonNull
  public static FragmentDialogGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; attachToParent set to true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentDialogGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater create the root's layout params for that
    // parent type while leaving attachment to the step below. With true, inflate would return the
    // parent instead of the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_gifts, parent, false);
    // The view is added to parent before binding, so if bind then throws for a missing id, the
    // inflated view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root itself, whether or not it was attached, and returns its
    // result unchanged.
    return bind(root);
  }

  /**
   * Binds an already inflated view of this layout, such as one inflated elsewhere and handed in.
   * It returns a fully populated binding or throws; no partial binding is ever returned.
   */
  @NonNull
  public static FragmentDialogGiftsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return at its end and leaves id holding the id
    // that was just tried, so the code after the block runs only when a view is missing. For
    // example, if doodle_bg is absent, combo_select_area and divide_line were found first, id
    // equals R.id.doodle_bg at the break, and the error names that id.
    missingId: {
      id = R.id.combo_select_area;
      // ViewBindings.findChildViewById searches beneath rootView for the id, and its generic
      // result is cast to the type of the local. A view that exists with the right id but a
      // different class therefore fails here with ClassCastException instead of reaching the
      // missing-id error.
      View comboSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (comboSelectArea == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.doodle_bg;
      View doodleBg = ViewBindings.findChildViewById(rootView, id);
      if (doodleBg == null) {
        break missingId;
      }

      id = R.id.doodle_draw_view;
      DoodleGiftDrawView doodleDrawView = ViewBindings.findChildViewById(rootView, id);
      if (doodleDrawView == null) {
        break missingId;
      }

      id = R.id.doodle_show_view;
      DoodleGiftShowView doodleShowView = ViewBindings.findChildViewById(rootView, id);
      if (doodleShowView == null) {
        break missingId;
      }

      id = R.id.fl_combo_send_btn_parent;
      FrameLayout comboSendBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (comboSendBtnParent == null) {
        break missingId;
      }

      id = R.id.fl_doodle_gift_bar;
      FrameLayout doodleGiftBar = ViewBindings.findChildViewById(rootView, id);
      if (doodleGiftBar == null) {
        break missingId;
      }

      id = R.id.fl_doodle_parent;
      FrameLayout doodleParent = ViewBindings.findChildViewById(rootView, id);
      if (doodleParent == null) {
        break missingId;
      }

      id = R.id.fl_gift_banner;
      FrameLayout flGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (flGiftBanner == null) {
        break missingId;
      }

      id = R.id.fl_gift_banners;
      FrameLayout flGiftBanners = ViewBindings.findChildViewById(rootView, id);
      if (flGiftBanners == null) {
        break missingId;
      }

      id = R.id.fl_gift_counting_banner;
      FrameLayout flGiftCountingBanner = ViewBindings.findChildViewById(rootView, id);
      if (flGiftCountingBanner == null) {
        break missingId;
      }

      id = R.id.fl_gift_dialog;
      FrameLayout flGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (flGiftDialog == null) {
        break missingId;
      }

      id = R.id.fl_msg_container;
      FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContainer == null) {
        break missingId;
      }

      // Not looked up: this is the root itself cast to FrameLayout, so it cannot be missing and
      // needs no null check. The same cast is repeated in the constructor call, so rootView and
      // flParent end up as one object.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_send_continuous_gift;
      FrameLayout flSendContinuousGift = ViewBindings.findChildViewById(rootView, id);
      if (flSendContinuousGift == null) {
        break missingId;
      }

      // Banner is a class from a third-party library; the lookup and null check work the same way
      // as for the platform views.
      id = R.id.gift_banner_pager;
      Banner giftBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerPager == null) {
        break missingId;
      }

      // TickerView is also a library view, bound under the same rule: it must be present with
      // exactly this class, or binding fails.
      id = R.id.gift_counting_num;
      TickerView giftCountingNum = ViewBindings.findChildViewById(rootView, id);
      if (giftCountingNum == null) {
        break missingId;
      }

      id = R.id.gift_tab_indicator;
      MagicIndicator giftTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftTabIndicator == null) {
        break missingId;
      }

      id = R.id.iv_combo_list_arrow;
      ImageView ivComboListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivComboListArrow == null) {
        break missingId;
      }

      id = R.id.iv_doodle_control_close;
      ImageView doodleControlClose = ViewBindings.findChildViewById(rootView, id);
      if (doodleControlClose == null) {
        break missingId;
      }

      id = R.id.iv_doodle_control_delete;
      ImageView doodleControlDelete = ViewBindings.findChildViewById(rootView, id);
      if (doodleControlDelete == null) {
        break missingId;
      }

      id = R.id.iv_doodle_control_undo;
      ImageView doodleControlUndo = ViewBindings.findChildViewById(rootView, id);
      if (doodleControlUndo == null) {
        break missingId;
      }

      id = R.id.iv_gift_counting_bg;
      ImageView ivGiftCountingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCountingBg == null) {
        break missingId;
      }

      id = R.id.iv_hit_arrow;
      ImageView ivHitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHitArrow == null) {
        break missingId;
      }

      id = R.id.iv_purchase_arrow;
      ImageView ivPurchaseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseArrow == null) {
        break missingId;
      }

      id = R.id.iv_send_continuous_gift;
      ImageView sendContinuousGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendContinuousGiftIcon == null) {
        break missingId;
      }

      // The LinearLayout lookups, like all of them, follow alphabetical order of the resource
      // names rather than field order, so the first missing view reported is the first missing one
      // in that order.
      id = R.id.ll_combo_gift_list_parent;
      LinearLayout comboGiftListParent = ViewBindings.findChildViewById(rootView, id);
      if (comboGiftListParent == null) {
        break missingId;
      }

      id = R.id.ll_doodle_draw_hint;
      LinearLayout doodleDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (doodleDrawHint == null) {
        break missingId;
      }

      id = R.id.ll_gift_container;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_gift_exp;
      LinearLayout llGiftExp = ViewBindings.findChildViewById(rootView, id);
      if (llGiftExp == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_user_level_info;
      LinearLayout llUserLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserLevelInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_exp_bonus;
      LinearLayout vipExpBonus = ViewBindings.findChildViewById(rootView, id);
      if (vipExpBonus == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The RecyclerView is bound without an adapter or layout manager; nothing in this class
      // configures views, it only finds them.
      id = R.id.rv_combo_gifts;
      RecyclerView rvComboGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvComboGifts == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_combo_send;
      TextView tvComboSend = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSend == null) {
        break missingId;
      }

      id = R.id.tv_continuation_count;
      TextView continuationCount = ViewBindings.findChildViewById(rootView, id);
      if (continuationCount == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_doodle_msg;
      TextView doodleMsg = ViewBindings.findChildViewById(rootView, id);
      if (doodleMsg == null) {
        break missingId;
      }

      id = R.id.tv_hit_combo;
      TextView tvHitCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCombo == null) {
        break missingId;
      }

      id = R.id.tv_need_level_up_exp;
      TextView needLevelUpExp = ViewBindings.findChildViewById(rootView, id);
      if (needLevelUpExp == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_select_gift_exp;
      TextView selectGiftExp = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftExp == null) {
        break missingId;
      }

      id = R.id.tv_send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.user_level_progress;
      GiftUserLevelProgressView userLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelProgress == null) {
        break missingId;
      }

      // Only a stub that has not yet been inflated is still in the tree. Binding a root whose stub
      // was already inflated fails, either as a missing id or as a ClassCastException if the
      // inflated content took this id.
      id = R.id.view_stub_gift_empty;
      ViewStub viewStubGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftEmpty == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vp_gift_tab;
      ViewPager2 vpGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftTab == null) {
        break missingId;
      }

      // Arguments are matched by position, so this list must follow the constructor's parameter
      // order exactly. The cast of rootView here and the flParent local give the constructor the
      // same FrameLayout twice, once for rootView and once for flParent.
      return new FragmentDialogGiftsBinding((FrameLayout) rootView, comboSelectArea, divideLine,
          doodleBg, doodleDrawView, doodleShowView, comboSendBtnParent, doodleGiftBar,
          doodleParent, flGiftBanner, flGiftBanners, flGiftCountingBanner, flGiftDialog,
          flMsgContainer, flParent, flSendContinuousGift, giftBannerPager, giftCountingNum,
          giftTabIndicator, ivComboListArrow, doodleControlClose, doodleControlDelete,
          doodleControlUndo, ivGiftCountingBg, ivHitArrow, ivPurchaseArrow, sendContinuousGiftIcon,
          comboGiftListParent, doodleDrawHint, llGiftContainer, llGiftExp, llPurchase,
          llUserLevelInfo, vipExpBonus, mask, rvComboGifts, topShadow, tvComboSend,
          continuationCount, currentLevel, tvDiamond, doodleMsg, tvHitCombo, needLevelUpExp,
          tvNextLevel, tvPurchase, selectGiftExp, sendText, userLevelProgress, viewStubGiftEmpty,
          vpGiftTab);
    }
    // Turns the numeric id into its full resource name, for example "com.obnetix.app:id/mask",
    // so the error names the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to recover from a layout
    // missing one of these views must catch that type; the message is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
