/*
 * Binds a LiveWidgetsView's child views and click handlers by resource id, using ButterKnife's
 * runtime helpers. The constructor looks up each required child under a source view, stores it in
 * a field of the target, and for clickable children attaches a debouncing listener that forwards
 * to the target's single onClick(View) method. Each clickable view is also kept in a field of this
 * binding, because the target holds no field for one of them and unbind needs all of them to
 * detach the listeners. Construction must come first and unbind at most once afterwards; a second
 * unbind throws, and after unbind every bound field on the target is null.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.BindingConstructor;
import com.obnetix.app.BindingRelease;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

public class LiveWidgetsView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which is what the guard in unbind checks.
   */
  private LiveWidgetsView target;

  /**
   * Each view field below holds a view that got a click listener, so unbind can remove it even
   * after the target's own fields are nulled. Without these fields the listener, which captures
   * the target, would stay attached to the view.
   */
  private View viewFlJointButton;

  private View viewIvKtv;

  private View viewIvMenu;

  private View viewIvClose;

  private View viewIvShare;

  private View viewIvLuckyMoney;

  private View viewIvAnchorAvatar;

  private View viewTvAudiencesCount;

  private View viewIvFollow;

  private View viewIvOpenInputBar;

  private View viewTvIncome;

  private View viewLlLiveTask;

  private View viewIvGift;

  private View viewLlHotRank;

  private View viewTvSquareId;

  private View viewLlAreaRank;

  private View viewTvHint;

  private View viewLlAnchorInfo;

  /**
   * Uses the target itself as the root for all lookups, so the target must already contain its
   * inflated children when this runs; if it does not, the first required lookup fails.
   */
  @BindingConstructor
  public LiveWidgetsView_ViewBinding(LiveWidgetsView target) {
    this(target, target);
  }

  /**
   * Lookups run against source, which may differ from target when the children live under another
   * root. Any missing id, or a view whose class does not match the requested type, makes the
   * ButterKnife helper throw an IllegalStateException whose message includes the description
   * string, so binding stops partway and later fields stay unset.
   */
  @BindingConstructor
  public LiveWidgetsView_ViewBinding(final LiveWidgetsView target, View source) {
    this.target = target;

    // Reused for each clickable child: it holds the raw View so the same object can be cast into
    // the target field, stored in this binding and given a listener.
    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one call; they get no
    // listener and need no entry in this binding.
    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", RecyclerView.class);
    target.mFlBroadcastParent = Utils.findRequiredViewAsType(source, R.id.fl_broadcast_parent, "field 'mFlBroadcastParent'", FrameLayout.class);
    // Clickable fields take two steps: a plain find first, whose message names both the field and
    // onClick, then castView for the typed field. The untyped view is what the listener and the
    // binding field keep.
    view = Utils.findRequiredView(source, R.id.fl_joint_button, "field 'mFlJointButton' and method 'onClick'");
    target.mFlJointButton = Utils.castView(view, R.id.fl_joint_button, "field 'mFlJointButton'", FrameLayout.class);
    viewFlJointButton = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, then calls doClick; that guards against double taps firing onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick, so the target must tell them
        // apart by the clicked view, for example by its id; a new clickable view needs a matching
        // case there.
        target.onClick(v);
      }
    });
    target.mIvJointLogo = Utils.findRequiredViewAsType(source, R.id.iv_joint_logo, "field 'mIvJointLogo'", ImageView.class);
    target.mTvJointHint = Utils.findRequiredViewAsType(source, R.id.tv_joint_hint, "field 'mTvJointHint'", TextView.class);
    // Same pattern as the joint button: find, cast into the target field, keep the raw view here,
    // then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_ktv, "field 'mIvKtv' and method 'onClick'");
    target.mIvKtv = Utils.castView(view, R.id.iv_ktv, "field 'mIvKtv'", ImageView.class);
    viewIvKtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onClick'");
    target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky_money, "field 'mIvLuckyMoney' and method 'onClick'");
    target.mIvLuckyMoney = Utils.castView(view, R.id.iv_lucky_money, "field 'mIvLuckyMoney'", ImageView.class);
    viewIvLuckyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anchor_avatar, "field 'mIvAnchorAvatar' and method 'onClick'");
    target.mIvAnchorAvatar = Utils.castView(view, R.id.iv_anchor_avatar, "field 'mIvAnchorAvatar'", ImageView.class);
    viewIvAnchorAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views between the clickable ones get no listener and are only cleared, not
    // detached, in unbind.
    target.mIvMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'mIvMetal'", ImageView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
    // A TextView can be clickable too; the type passed to castView only has to match the view's
    // real class in the layout.
    view = Utils.findRequiredView(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount' and method 'onClick'");
    target.mTvAudiencesCount = Utils.castView(view, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    viewTvAudiencesCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onClick'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlLiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'mLlLiveInfo'", LinearLayout.class);
    // The requested class is the app's own LiveInputBarView, so the layout element with this id
    // must be that class or a subclass, or the cast check throws.
    target.mLiveInputBar = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mLiveInputBar'", LiveInputBarView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvCenterHint = Utils.findRequiredViewAsType(source, R.id.tv_center_hint, "field 'mTvCenterHint'", TextView.class);
    target.mLlBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'mLlBottomButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_input_bar, "field 'mIvOpenInputBar' and method 'onClick'");
    target.mIvOpenInputBar = Utils.castView(view, R.id.iv_open_input_bar, "field 'mIvOpenInputBar'", ImageView.class);
    viewIvOpenInputBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_views, "field 'mLlTopView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onClick'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    viewTvIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_square_id, "field 'mTvSquareId' and method 'onClick'");
    target.mTvSquareId = Utils.castView(view, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
    viewTvSquareId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain FrameLayout with no listener.
    target.mFlFitStatusBar = Utils.findRequiredViewAsType(source, R.id.fl_fit_status_bar, "field 'mFlFitStatusBar'", FrameLayout.class);
    // A whole LinearLayout row is made clickable here; mTvHotRank, bound next, is a child text
    // field with no listener of its own, so clicks inside the row fall to this handler unless a
    // child consumes them.
    view = Utils.findRequiredView(source, R.id.ll_hot_rank, "field 'mLlHotRank' and method 'onClick'");
    target.mLlHotRank = Utils.castView(view, R.id.ll_hot_rank, "field 'mLlHotRank'", LinearLayout.class);
    viewLlHotRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvHotRank = Utils.findRequiredViewAsType(source, R.id.tv_hot_rank, "field 'mTvHotRank'", TextView.class);
    // Same row pattern as the hot rank: the layout takes the click and mTvAreaRank beside it is
    // only filled with text.
    view = Utils.findRequiredView(source, R.id.ll_area_rank, "field 'mLlAreaRank' and method 'onClick'");
    target.mLlAreaRank = Utils.castView(view, R.id.ll_area_rank, "field 'mLlAreaRank'", LinearLayout.class);
    viewLlAreaRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAreaRank = Utils.findRequiredViewAsType(source, R.id.tv_area_rank, "field 'mTvAreaRank'", TextView.class);
    target.mLlRankParent = Utils.findRequiredViewAsType(source, R.id.ll_rank_parent, "field 'mLlRankParent'", LinearLayout.class);
    // The field name and the id differ here; the id in the layout is what counts for the lookup,
    // and the string only appears in error messages.
    target.mJointAlertBar = Utils.findRequiredViewAsType(source, R.id.ll_joint_alert_bar, "field 'mJointAlertBar'", LinearLayout.class);
    target.mLlScrollParent = Utils.findRequiredViewAsType(source, R.id.ll_scroll_parent, "field 'mLlScrollParent'", LinearLayout.class);
    target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
    target.mFlGiftScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gift_scroll_bar_container, "field 'mFlGiftScrollBarContainer'", FrameLayout.class);
    // Declared as a FrameLayout although the id begins with ll; the cast check follows the class
    // argument, so the layout element must really be a FrameLayout.
    target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", FrameLayout.class);
    target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
    target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
    target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
    target.mVipMsgContainer = Utils.findRequiredViewAsType(source, R.id.fl_vip_msg_container, "field 'mVipMsgContainer'", FrameLayout.class);
    target.mStarContainer = Utils.findRequiredViewAsType(source, R.id.fl_star_container, "field 'mStarContainer'", FrameLayout.class);
    // The hint text is clickable while mIvHintArrow next to it is not, so taps on the arrow alone
    // do not reach onClick unless the layout routes them.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onClick'");
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    viewTvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_hint_arrow, "field 'mIvHintArrow'", ImageView.class);
    target.mIvNewbie = Utils.findRequiredViewAsType(source, R.id.iv_newbie, "field 'mIvNewbie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_task, "field 'mLlLiveTask' and method 'onClick'");
    target.mLlLiveTask = Utils.castView(view, R.id.ll_live_task, "field 'mLlLiveTask'", LinearLayout.class);
    viewLlLiveTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'mIvTask'", ImageView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mFlTaskNewbieParent = Utils.findRequiredViewAsType(source, R.id.fl_task_newbie_parent, "field 'mFlTaskNewbieParent'", FrameLayout.class);
    target.mTvJointNameTop = Utils.findRequiredViewAsType(source, R.id.tv_joint_name_top, "field 'mTvJointNameTop'", TextView.class);
    target.mTvJointNameBottom = Utils.findRequiredViewAsType(source, R.id.tv_joint_name_bottom, "field 'mTvJointNameBottom'", TextView.class);
    target.mJointItemsParent = Utils.findRequiredViewAsType(source, R.id.joint_items_parent, "field 'mJointItemsParent'", LinearLayout.class);
    // Custom button classes from this package are bound by type only; their own click handling, if
    // any, is inside those classes and is not wired here.
    target.mRandomJointButton = Utils.findRequiredViewAsType(source, R.id.random_joint_button, "field 'mRandomJointButton'", RandomJointButton.class);
    target.mJointStateButton = Utils.findRequiredViewAsType(source, R.id.joint_state_button, "field 'mJointStateButton'", JointStateButton.class);
    // Banner comes from the com.youth.banner library, so that library's view must be the element
    // with this id.
    target.mLiveBannerPager = Utils.findRequiredViewAsType(source, R.id.live_banner_pager, "field 'mLiveBannerPager'", Banner.class);
    target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.warn_text_view, "field 'mTvWarn'", WarnTextView.class);
    // This lookup has no field on the target, only a click handler, so the description names just
    // the method. viewLlAnchorInfo is then the only reference to this view kept anywhere in the
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_anchor_info, "method 'onClick'");
    viewLlAnchorInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Callers should call it once when the target's
   * views are torn down; calling it before construction finished cannot happen, since the
   * constructor either completes or throws.
   */
  @Override
  @BindingRelease
  public void unbind() {
    // Read into a local so the field can be cleared before the target's fields are touched.
    LiveWidgetsView target = this.target;
    // A second call finds the field already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that, if a later step throws, a retry fails fast at the guard
    // above rather than running a partial release again.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the target no longer refers to
    // views after release; code in the target that reads these fields afterwards will see null.
    target.mRvAudiences = null;
    target.mFlBroadcastParent = null;
    target.mFlJointButton = null;
    target.mIvJointLogo = null;
    target.mTvJointHint = null;
    target.mIvKtv = null;
    target.mIvMenu = null;
    target.mIvClose = null;
    target.mIvShare = null;
    target.mIvLuckyMoney = null;
    target.mIvAnchorAvatar = null;
    target.mIvMetal = null;
    target.mTvLiveTitle = null;
    target.mTvAudiencesCount = null;
    target.mIvFollow = null;
    target.mLlLiveInfo = null;
    target.mLiveInputBar = null;
    target.mTvTimer = null;
    target.mTvCenterHint = null;
    target.mLlBottomButtons = null;
    target.mIvOpenInputBar = null;
    target.mLlTopView = null;
    target.mIvGift = null;
    target.mTvIncome = null;
    target.mTvSquareId = null;
    target.mFlFitStatusBar = null;
    target.mLlHotRank = null;
    target.mTvHotRank = null;
    target.mLlAreaRank = null;
    target.mTvAreaRank = null;
    target.mLlRankParent = null;
    target.mJointAlertBar = null;
    target.mLlScrollParent = null;
    target.mFlScrollBarContainer = null;
    target.mFlGiftScrollBarContainer = null;
    target.mDanmakuContainer = null;
    target.mNormalGiftContainer = null;
    target.mSpecialGiftContainer = null;
    target.mSpineGiftContainer = null;
    target.mVipMsgContainer = null;
    target.mStarContainer = null;
    target.mTvHint = null;
    target.mIvHintArrow = null;
    target.mIvNewbie = null;
    target.mLlLiveTask = null;
    target.mIvTask = null;
    target.mTvTask = null;
    target.mFlTaskNewbieParent = null;
    target.mTvJointNameTop = null;
    target.mTvJointNameBottom = null;
    target.mJointItemsParent = null;
    target.mRandomJointButton = null;
    target.mJointStateButton = null;
    target.mLiveBannerPager = null;
    target.mTvWarn = null;

    // Listeners are removed through this binding's own references because the target's fields are
    // already null. Each anonymous listener captured the target, so leaving it attached would keep
    // the target reachable from the view.
    viewFlJointButton.setOnClickListener(null);
    viewFlJointButton = null;
    viewIvKtv.setOnClickListener(null);
    viewIvKtv = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvLuckyMoney.setOnClickListener(null);
    viewIvLuckyMoney = null;
    viewIvAnchorAvatar.setOnClickListener(null);
    viewIvAnchorAvatar = null;
    viewTvAudiencesCount.setOnClickListener(null);
    viewTvAudiencesCount = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewIvOpenInputBar.setOnClickListener(null);
    viewIvOpenInputBar = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewTvIncome.setOnClickListener(null);
    viewTvIncome = null;
    viewTvSquareId.setOnClickListener(null);
    viewTvSquareId = null;
    viewLlHotRank.setOnClickListener(null);
    viewLlHotRank = null;
    viewLlAreaRank.setOnClickListener(null);
    viewLlAreaRank = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
    viewLlLiveTask.setOnClickListener(null);
    viewLlLiveTask = null;
    // The anchor info row is handled like the rest even though the target never had a field for
    // it; this reference is the only way to reach its listener.
    viewLlAnchorInfo.setOnClickListener(null);
    viewLlAnchorInfo = null;
  }
}
