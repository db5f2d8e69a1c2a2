/*
 * Hosts the overlay of live-room controls: the audience strip, rank badges, follow, gift, karaoke,
 * share and menu buttons, hint bubbles, countdown and joint-call prompts, all drawn over a live
 * stream. It inflates its layout into itself and binds the child views, then depends on a
 * LiveRoomManager for role, ids and anchor data. setRoomManager must come before initViews, before
 * any touch and before any click, because those paths read the manager without a null check (only
 * onClick guards it). Role type 0 and 1 choose which buttons show and how far the bottom
 * containers sit from the edge. Slide gestures, the gift panel and timed hints then move or hide
 * these views and post EventBus events for other screens to act on.
 */
package com.obnetix.app.ui.custom.live;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.JointSlideController;
import com.pelmebex.bidding.LiveHintHideEvent;
import com.obnetix.app.BroadcastStateEvent;
import com.obnetix.app.KtvOpenEvent;
import com.obnetix.app.LiveGiftPanelDialog;
import com.obnetix.app.LiveMoreMenu;
import com.obnetix.app.LiveRoomManager;
import com.obnetix.app.AreaRankDialogs;
import com.obnetix.app.HotRankDialogs;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import com.obnetix.app.RealmResultList;
import com.obnetix.app.model.data.liveshow.LiveShowAreaRank;
import com.obnetix.app.model.data.liveshow.LiveShowHotRank;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.ui.ktv.LiveShowKtvMainActivity;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.LiveShowContributorsDialog;
import com.obnetix.app.ui.liveshow.adapter.AudienceAdapter;
import com.obnetix.app.ui.liveshow.joint.JointApplicantsListDialog;
import com.obnetix.app.ui.luckymoney.LuckyMoneySendDialog;
import com.obnetix.app.events.live.FollowSocketEvent;
import com.obnetix.app.events.live.StarSendEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.util.concurrent.TimeUnit;

/**
 * Extends LiveCleanScreenLayout, so the whole overlay can be switched in and out of clean-screen
 * mode through setCleanScreenEnabled, which the slide callbacks toggle.
 */
public class LiveWidgetsView extends LiveCleanScreenLayout {
    /**
     * Implemented by the host activity to take the close button; if the activity does not
     * implement it, tapping close does nothing.
     */
    public interface LiveCloseListener {
        void onCloseRequested();
    }

    @BindView(R.id.fl_scroll_bar_container) public FrameLayout mFlScrollBarContainer;
    @BindView(R.id.fl_gift_scroll_bar_container) public FrameLayout mFlGiftScrollBarContainer;
    @BindView(R.id.fl_task_newbie_parent) public FrameLayout mFlTaskNewbieParent;
    @BindView(R.id.tv_audiences_count) public TextView mTvAudiencesCount;
    @BindView(R.id.rv_audiences) public RecyclerView mRvAudiences;
    @BindView(R.id.iv_anchor_avatar) public ImageView mIvAnchorAvatar;
    @BindView(R.id.live_banner_pager) public Banner mLiveBannerPager;
    @BindView(R.id.ll_hot_rank) public LinearLayout mLlHotRank;
    @BindView(R.id.ll_area_rank) public LinearLayout mLlAreaRank;
    @BindView(R.id.tv_hot_rank) public TextView mTvHotRank;
    @BindView(R.id.tv_area_rank) public TextView mTvAreaRank;
    @BindView(R.id.iv_follow) public ImageView mIvFollow;
    @BindView(R.id.tv_live_title) public TextView mTvLiveTitle;
    @BindView(R.id.tv_square_id) public TextView mTvSquareId;
    @BindView(R.id.tv_center_hint) public TextView mTvCenterHint;
    @BindView(R.id.joint_items_parent)  public LinearLayout mJointItemsParent;
    @BindView(R.id.tv_joint_name_top) public TextView mTvJointNameTop;
    @BindView(R.id.random_joint_button) public RandomJointButton mRandomJointButton;
    @BindView(R.id.joint_state_button) public JointStateButton mJointStateButton;
    @BindView(R.id.ll_joint_alert_bar) public LinearLayout mJointAlertBar;
    @BindView(R.id.tv_joint_name_bottom) public TextView mTvJointNameBottom;
    @BindView(R.id.warn_text_view) public WarnTextView mTvWarn;
    @BindView(R.id.fl_vip_msg_container) public FrameLayout mVipMsgContainer;
    @BindView(R.id.iv_newbie) public ImageView mIvNewbie;
    @BindView(R.id.fl_star_container) public FrameLayout mStarContainer;
    @BindView(R.id.ll_spine_gift_container) public FrameLayout mSpineGiftContainer;
    @BindView(R.id.ll_special_gift_container) public FrameLayout mSpecialGiftContainer;
    @BindView(R.id.input_bar) public LiveInputBarView mLiveInputBar;
    @BindView(R.id.ll_normal_gift_container) public LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_danmaku_container) public FrameLayout mDanmakuContainer;
    @BindView(R.id.fl_broadcast_parent) public FrameLayout mFlBroadcastParent;

    @BindView(R.id.fl_joint_button) public FrameLayout mFlJointButton;
    @BindView(R.id.iv_joint_logo) ImageView mIvJointLogo;
    @BindView(R.id.tv_joint_hint) public TextView mTvJointHint;
    @BindView(R.id.iv_share) public ImageView mIvShare;
    @BindView(R.id.iv_gift) ImageView mIvGift;
    @BindView(R.id.iv_open_input_bar) ImageView mIvOpenInputBar;
    @BindView(R.id.tv_hint) TextView mTvHint;
    @BindView(R.id.iv_hint_arrow) ImageView mIvHintArrow;
    @BindView(R.id.tv_income) public TextView mTvIncome;
    @BindView(R.id.fl_fit_status_bar) FrameLayout mFlFitStatusBar;
    @BindView(R.id.iv_ktv) ImageView mIvKtv;
    @BindView(R.id.iv_menu) ImageView mIvMenu;
    @BindView(R.id.iv_lucky_money) ImageView mIvLuckyMoney;
    @BindView(R.id.ll_top_views) LinearLayout mLlTopView;
    @BindView(R.id.ll_bottom_buttons) LinearLayout mLlBottomButtons;
    @BindView(R.id.ll_scroll_parent) LinearLayout mLlScrollParent;
    @BindView(R.id.ll_live_info) LinearLayout mLlLiveInfo;
    @BindView(R.id.ll_rank_parent) LinearLayout mLlRankParent;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.iv_metal) public ImageView mIvMetal;
    @BindView(R.id.iv_task) public ImageView mIvTask;
    @BindView(R.id.tv_task) public TextView mTvTask;
    @BindView(R.id.tv_timer) TextView mTvTimer;
    @BindView(R.id.ll_live_task) public LinearLayout mLlLiveTask;

    private BaseActivity mActivity;
    private LiveRoomManager mRoomManager;
    private JointSlideController mGestureController;
    private AudienceAdapter mAudienceAdapter;
    /**
     * Extra lift in pixels added to the bottom margins of the vip, danmaku, joint alert and gift
     * containers; 91dp for role 0, zero for any other role, set in initViews.
     */
    private int mBottomOffset;
    /**
     * Created lazily on first show or hide and reused on later calls; recycle strips their
     * listeners.
     */
    private ObjectAnimator mJointShowAnimator;
    private ObjectAnimator mJointHideAnimator;

    public LiveWidgetsView(Context context) {
        super(context);
        init();
    }

    public LiveWidgetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveWidgetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must be called before initViews and before the view receives touches, since both read this
     * field directly.
     */
    public void setRoomManager(LiveRoomManager roomManager) {
        mRoomManager = roomManager;
    }

    /**
     * Runs from every constructor; the context must be a BaseActivity or the cast throws.
     */
    private void init() {
        mActivity = (BaseActivity) getContext();
        // Inflating with attachToRoot true returns this view itself, so ButterKnife binds the
        // fields against the children just added to it.
        ButterKnife.bind(LayoutInflater.from(mActivity).inflate(R.layout.custom_live_widgets, this, true));
        adjustStatusBarPadding();
        // Lifting a finger anywhere on the overlay closes the keyboard, sends the star event for
        // role 1, and folds the lyric view in the publishing activity.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    hideKeyboard();
                    // Only role 1 posts StarSendEvent; other subscribers decide what a star send
                    // does.
                    if (1 == mRoomManager.getRoleType()) {
                        EventBus.getDefault().post(new StarSendEvent());
                    }
                    if(mActivity instanceof LivePublishActivity) {
                        SquareLyricView squareLyricView = ((LivePublishActivity) mActivity).getSquareLyricView();
                        if (squareLyricView.getVisibility() == View.VISIBLE) {
                            squareLyricView.hideLyrics();
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so child views and the clean-screen
                // handling of the parent still receive it.
                return false;
            }
        });
    }

    /**
     * From KitKat on, pushes the top bar below the status bar and places the square id 49dp plus
     * the status bar height from the top; older versions keep the layout margins.
     */
    private void adjustStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFlFitStatusBar.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTvSquareId.getLayoutParams();
            lp.topMargin = ViewUtils.dpToPx(49) + ViewUtils.getStatusBarHeight();
            mTvSquareId.setLayoutParams(lp);
        }
    }

    /**
     * Wires the horizontal audience list to the adapter owned by the room manager; item animations
     * are turned off so list refreshes draw without animation.
     */
    public void initViews() {
        mAudienceAdapter = mRoomManager.getAudienceAdapter();
        mRvAudiences.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvAudiences.setAdapter(mAudienceAdapter);
        mRvAudiences.setHasFixedSize(true);
        mRvAudiences.setItemAnimator(null);
        // Role 0 raises the bottom containers by 91dp and gives the broadcast area a 205dp height;
        // the params object is changed in place and picked up at the next layout.
        if (mRoomManager.getRoleType() == 0) {
            mBottomOffset = ViewUtils.dpToPx(91);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlBroadcastParent.getLayoutParams();
            layoutParams.height = ViewUtils.dpToPx(205);
        } else {
            mBottomOffset = 0;
        }
    }

    /**
     * Slide offsets are forwarded both as a BroadcastStateEvent and, when the room manager reports
     * slide disabled, as a relayout of the input bar at that offset.
     */
    public void initGestureController() {
        mGestureController = new JointSlideController(mActivity);
        mGestureController.setSlideListener(new JointSlideController.OnSlideListener() {
            @Override
            public void onSlideChanged(int offset) {
                EventBus.getDefault().post(new BroadcastStateEvent(true, offset));
                // While slide is disabled the overlay follows the offset and clean-screen mode is
                // turned off so the two gestures do not compete.
                if (!mRoomManager.isSlideEnabled()) {
                    updateInputBarLayout(true, offset);
                    setCleanScreenEnabled(false);
                }
            }

            @Override
            public void onSlideReset() {
                EventBus.getDefault().post(new BroadcastStateEvent(false));
                updateInputBarLayout(false, -1);
                setCleanScreenEnabled(mRoomManager.getRoleType() == 1);
            }
        });
    }

    /**
     * showButton is true only for roles 0 and 1; any other role falls to the last branch, where
     * every button is shown and follow is hidden only when the room is the user's own.
     */
    public void updateRoleViews() {
        // role type 0 is the anchor, 1 an audience member
        boolean isStudent = (mRoomManager.getRoleType() == 1);
        boolean showButton = (mRoomManager.getRoleType() == 1 || mRoomManager.getRoleType() == 0);
        boolean showCloser = (mRoomManager.getRoleType() == 0);

        // For role 1 the menu, lucky money and follow show and the gift button hides; role 0 gets
        // the reverse, plus share, the joint button and the plain karaoke icon instead of the
        // booking icon.
        if (showButton) {
            setIvFollowVisibility(isStudent ? View.VISIBLE : View.GONE);
            ViewUtils.setVisible(mIvMenu, isStudent);
            ViewUtils.setVisible(mIvGift, !isStudent);
            ViewUtils.setVisible(mIvLuckyMoney, isStudent);


            ViewUtils.setVisible(mIvShare, showCloser);
            ViewUtils.setVisible(mRandomJointButton, !showCloser);
            if (showCloser) {
                mFlJointButton.setVisibility(VISIBLE);
                mIvKtv.setImageResource(R.drawable.live_ktv);
            } else {
                mFlJointButton.setVisibility(GONE);
                mIvKtv.setImageResource(R.drawable.live_book_ktv);
            }
        } else {
            setIvFollowVisibility(mRoomManager.isMyself() ? View.GONE : View.VISIBLE);
            ViewUtils.setVisible(mIvKtv, true);
            ViewUtils.setVisible(mIvMenu, true);
            ViewUtils.setVisible(mIvGift, true);
            ViewUtils.setVisible(mIvOpenInputBar, true);
            ViewUtils.setVisible(mIvLuckyMoney, true);
        }

    }

    /**
     * expanded means the slide offset is active: top widgets show, the input bar hides and every
     * bottom container is raised by bottomMargin. Example for role 0 with an offset of 300px: the
     * vip container sits at dpToPx(162) + 300 + dpToPx(91) from the bottom.
     */
    public void updateInputBarLayout(boolean expanded, int bottomMargin) {
        // A negative offset is ignored when expanding; the collapsed call passes -1, which skips
        // this guard and lands in the input bar margin unchanged.
        if (expanded && bottomMargin < 0) return;
        ViewUtils.setVisible(mLiveInputBar, !expanded);
        ViewUtils.setVisible(mLlTopView, expanded);
        ViewUtils.setVisible(mTvIncome, expanded);
        ViewUtils.setVisible(mLiveBannerPager, expanded);
        ViewUtils.setVisible(mLlScrollParent, expanded);
        ViewUtils.setVisible(mTvAudiencesCount, expanded);
        ViewUtils.setVisible(mLlRankParent, expanded);
        // Any floating hint is dropped on each relayout because its position was computed against
        // the old margins.
        mIvHintArrow.setVisibility(View.GONE);
        mTvHint.setVisibility(View.GONE);
        // The input bar takes bottomMargin as its own margin in both states.
        MarginLayoutParams layoutParams = (MarginLayoutParams) mLiveInputBar.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        mLiveInputBar.setLayoutParams(layoutParams);

        FrameLayout.MarginLayoutParams params = (FrameLayout.MarginLayoutParams) mFlBroadcastParent.getLayoutParams();
        // Expanded, the broadcast area sits one input bar height above the offset; collapsed, it
        // uses its fixed dimension.
        if (expanded) {
            params.bottomMargin = (int) getResources().getDimension(R.dimen.input_bar_height) + bottomMargin;
        } else {
            params.bottomMargin = (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);
        }
        params = (FrameLayout.MarginLayoutParams) mVipMsgContainer.getLayoutParams();
        if (expanded) {
            // Collapsed values are a few dp higher than the expanded base (176 against 162, 339
            // against 310, 204 against 190) to leave room for the input bar that hides when
            // expanded.
            params.bottomMargin = ViewUtils.dpToPx(162) + bottomMargin + mBottomOffset;
        } else {
            params.bottomMargin = ViewUtils.dpToPx(176) + mBottomOffset;
        }
        params = (FrameLayout.MarginLayoutParams) mDanmakuContainer.getLayoutParams();
        if (expanded) {
            params.bottomMargin = ViewUtils.dpToPx(310) + bottomMargin + mBottomOffset;
        } else {
            params.bottomMargin = ViewUtils.dpToPx(339) + mBottomOffset;
        }
        params = (FrameLayout.MarginLayoutParams) mJointAlertBar.getLayoutParams();
        if (expanded) {
            params.bottomMargin = ViewUtils.dpToPx(310) + bottomMargin + mBottomOffset;
        } else {
            params.bottomMargin = ViewUtils.dpToPx(339) + mBottomOffset;
        }
        params = (FrameLayout.MarginLayoutParams) mNormalGiftContainer.getLayoutParams();
        if (expanded) {
            params.bottomMargin = bottomMargin + ViewUtils.dpToPx(190) + mBottomOffset;
        } else {
            params.bottomMargin = ViewUtils.dpToPx(204) + mBottomOffset;
        }
    }

    /**
     * Lifts the gift, danmaku and joint alert containers just enough to clear the gift panel.
     * Example: a 600px panel over a 400px gift margin gives an offset of 200, so the three views
     * translate up by 200px; if the margin already exceeds the panel height nothing moves.
     */
    private void translateForGiftDialog(boolean show) {
        if (show) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) mNormalGiftContainer.getLayoutParams();
            float giftPanelHeight = mActivity.getResources().getDimension(R.dimen.gift_dialog_height);
            if (giftPanelHeight > layoutParams.bottomMargin) {
                float offset = giftPanelHeight - layoutParams.bottomMargin;
                mNormalGiftContainer.setTranslationY(-offset);
                mDanmakuContainer.setTranslationY(-offset);
                mJointAlertBar.setTranslationY(-offset);
            }
        } else {
            mNormalGiftContainer.setTranslationY(0);
            mDanmakuContainer.setTranslationY(0);
            mJointAlertBar.setTranslationY(0);
        }
    }

    /**
     * Runs a 1 second squash three times (one play plus two repeats) and counts the number in the
     * timer text down once per repeat. Example: text "3" becomes "2" then "1", and the view is
     * removed at the end.
     */
    public void startTimerAnimation() {
        mTvTimer.setVisibility(View.VISIBLE);
        ValueAnimator timerAnimator = ObjectAnimator.ofFloat(mTvTimer, "scaleX", 1, 0.2f);
        timerAnimator.setDuration(1000L);
        timerAnimator.setRepeatCount(2);
        timerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        timerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // The null check covers a removal by removeTimerView during the run; the text must
                // parse as an integer and never goes below zero.
                if (mTvTimer != null) {
                    String content = mTvTimer.getText().toString();
                    int time = Integer.parseInt(content);
                    if (time > 0) time--;
                    mTvTimer.setText(String.valueOf(time));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The timer is removed once the animation ends, so this method can run only once
                // per view instance.
                removeTimerView();
            }
        });
        timerAnimator.addUpdateListener(this::onTimerAnimate);
        timerAnimator.start();
    }

    /**
     * Copies the animated scaleX value onto scaleY so the countdown shrinks uniformly.
     */
    private void onTimerAnimate(ValueAnimator animation) {
        if (mTvTimer != null) {
            float factor = (float) animation.getAnimatedValue();
            mTvTimer.setScaleY(factor);
        }
    }

    /**
     * Nulling the field makes the animation callbacks skip their work once the view is gone.
     */
    public void removeTimerView() {
        removeView(mTvTimer);
        mTvTimer = null;
    }

    /**
     * The tag records which hint is showing (3 here, 1 gift, 2 share, 4 follow); hideHint reads it
     * and sends it in LiveHintHideEvent.
     */
    public void showPullStarHint() {
        // This hint has no arrow; it is placed at the bottom right, 70dp from the right and 60dp
        // from the bottom.
        mTvHint.setTag(3);
        mIvHintArrow.setVisibility(View.GONE);
        mTvHint.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        mTvHint.setText(R.string.hint_live_pull_star);
        mIvHintArrow.setRotation(0);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = ViewUtils.dpToPx(70);
        layoutParams.bottomMargin = ViewUtils.dpToPx(60);
        scheduleHintHide();
    }

    /**
     * The bubble uses the same bottom-right slot as the share hint; only the arrow offset differs,
     * 83dp here against 191dp for share, so each arrow points at its own button.
     */
    public void showPullGiftHint() {
        mTvHint.setTag(1);
        mIvHintArrow.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mTvHint.setText(R.string.hint_live_pull_gift);
        mIvHintArrow.setRotation(0);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = ViewUtils.dpToPx(15);
        layoutParams.bottomMargin = ViewUtils.dpToPx(58);
        ivLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ivLayoutParams.leftMargin = 0;
        ivLayoutParams.rightMargin = ViewUtils.dpToPx(83);
        scheduleHintHide();
    }

    /**
     * The tag is set before the empty check, so when there is no configured text the method
     * returns with the tag changed but nothing shown.
     */
    public void showShareHint() {
        mTvHint.setTag(2);
        String shareHint = getShareHint();
        if (TextUtils.isEmpty(shareHint)) return;
        mIvHintArrow.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mTvHint.setText(shareHint);
        mIvHintArrow.setRotation(0);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = ViewUtils.dpToPx(15);
        layoutParams.bottomMargin = ViewUtils.dpToPx(58);
        ivLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ivLayoutParams.leftMargin = 0;
        ivLayoutParams.rightMargin = ViewUtils.dpToPx(191);
        scheduleHintHide();
    }

    /**
     * Opens a Realm instance for one read and closes it before returning; the result is an empty
     * string when no AppConfigs row exists, and only the first row is read.
     */
    private String getShareHint() {
        Realm realm = Realm.getDefaultInstance();
        RealmResultList<AppConfigs> appConfigsList = realm.where(AppConfigs.class).findAll();
        String hint = "";
        if (!appConfigsList.isEmpty()) {
            AppConfigs appConfigs = appConfigsList.get(0);
            hint = appConfigs.realmGet$tips().realmGet$share();
        }
        realm.close();
        return hint;
    }

    /**
     * Unlike the bottom hints, this one anchors at the top left with the arrow flipped 180 degrees
     * and placed 19dp right of the follow button's current left edge, so the button must already
     * be laid out.
     */
    @Deprecated
    public void showPullFollowHint() {
        mTvHint.setTag(4);
        mIvHintArrow.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvHint.getLayoutParams();
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) mIvHintArrow.getLayoutParams();
        mTvHint.setText(R.string.hint_live_pull_follow);
        mIvHintArrow.setRotation(180);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.leftMargin = ViewUtils.dpToPx(50);
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = ViewUtils.dpToPx(62);
        ivLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        ivLayoutParams.topMargin = ViewUtils.dpToPx(56);
        ivLayoutParams.leftMargin = mIvFollow.getLeft() + ViewUtils.dpToPx(19);
        ivLayoutParams.rightMargin = 0;
        scheduleHintHide();
    }

    /**
     * The centre hint hides on its own after 3 seconds; the subscription ends with the activity's
     * DESTROY event so it never fires on a destroyed screen.
     */
    public void showPublishStartHint() {
        mTvCenterHint.setText(R.string.hint_live_publish_start);
        mTvCenterHint.setVisibility(View.VISIBLE);
        Observable
                .timer(3, TimeUnit.SECONDS)
                .compose(mActivity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideCenterHint, Logger::e);
    }

    private void hideCenterHint(Long seconds) throws Exception {
        mTvCenterHint.setVisibility(View.GONE);
    }

    /**
     * Each call starts its own 7 second timer; none cancels an earlier one, so the first timer to
     * fire hides whatever hint is showing at that moment.
     */
    private void scheduleHintHide() {
        Observable
                .timer(7, TimeUnit.SECONDS)
                .compose(mActivity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideHintOnDelay, Logger::e);
    }

    private void hideHintOnDelay(Long seconds) throws Exception {
        hideHint();
    }

    /**
     * A null tag means no hint has ever been shown, so there is nothing to report.
     */
    public void hideHint() {
        Object hintType = mTvHint.getTag();
        if (hintType == null) return;
        int type = (int) hintType;
        // The event is posted only when the bubble was visible, so a tap followed by the timer
        // reports the hint once.
        if (isHintShowing()) {
            mIvHintArrow.setVisibility(View.GONE);
            mTvHint.setVisibility(View.GONE);
            EventBus.getDefault().post(new LiveHintHideEvent(type));
        }
    }

    /**
     * Inflated with attachToRoot false so its LayoutParams are FrameLayout params, which are
     * adjusted after addView and applied at the next layout.
     */
    public void showKtvHint() {
        View ktvLayout = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_hint_ktv, this, false);
        ktvLayout.setOnClickListener(LiveWidgetsView::hideViewOnClick);
        addView(ktvLayout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ktvLayout.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.rightMargin = ViewUtils.dpToPx(95);
        layoutParams.bottomMargin = ViewUtils.dpToPx(51);
        // After 5 seconds, or on a tap, the karaoke hint is set to GONE but stays attached to this
        // view.
        Observable.timer(5, TimeUnit.SECONDS)
                .compose(mActivity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> hideViewAfterDelay(ktvLayout, seconds), Logger::e);
    }

    private static void hideViewOnClick(View view) {
        view.setVisibility(View.GONE);
    }

    private static void hideViewAfterDelay(View view, Long seconds) throws Exception {
        view.setVisibility(View.GONE);
    }

    /**
     * Inserted at index 0 so the hint appears first among the joint items.
     */
    public void showRandomJointHint() {
        View hintView = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_show_random_joint, this, false);
        hintView.setOnClickListener(LiveWidgetsView::hideRandomJointOnClick);
        mJointItemsParent.addView(hintView, 0);
        Observable.timer(5, TimeUnit.SECONDS)
                .compose(mActivity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> removeRandomJointView(hintView, seconds), Logger::e);
    }

    private static void hideRandomJointOnClick(View v) {
        v.setVisibility(View.GONE);
    }

    private void removeRandomJointView(View hintView, Long seconds) throws Exception {
        hintView.setVisibility(View.GONE);
        // A tap only sets the view to GONE, so the delayed removal still runs; the parent check
        // keeps it from removing a view that is already detached.
        if (hintView.getParent() != null) {
            mJointItemsParent.removeView(hintView);
        }
    }

    public boolean isHintShowing() {
        return mTvHint.getVisibility() == View.VISIBLE;
    }

    public boolean isFollowShowing() {
        return mIvFollow.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this, getContext());
    }

    /**
     * Releases the gesture controller, banner, joint animators, random joint button and warning
     * view; the joint animators are stripped of listeners but not cancelled, and the warning view
     * is the only one recycled without a null check.
     */
    public void recycle() {
        if (mGestureController != null) {
            mGestureController.destroy();
        }
        if (mLiveBannerPager != null) {
            mLiveBannerPager.bqZ();
        }
        if (mJointShowAnimator != null) {
            mJointShowAnimator.removeAllListeners();
            mJointShowAnimator.removeAllUpdateListeners();
        }
        if (mJointHideAnimator != null) {
            mJointHideAnimator.removeAllListeners();
            mJointHideAnimator.removeAllUpdateListeners();
        }
        if (mRandomJointButton != null) {
            mRandomJointButton.recycle();
        }
        mTvWarn.recycle();
    }

    /**
     * Single handler for every bound button; the from value is "audience" for role 1, "anchor" for
     * role 0 and empty otherwise, and it is attached to the analytics events.
     */
    @OnClick({R.id.iv_anchor_avatar, R.id.ll_anchor_info, R.id.tv_income, R.id.iv_close, R.id.iv_ktv,
            R.id.iv_follow, R.id.ll_hot_rank, R.id.ll_area_rank, R.id.iv_share,
            R.id.iv_gift, R.id.iv_lucky_money, R.id.fl_joint_button, R.id.tv_hint, R.id.iv_open_input_bar, R.id.iv_menu,
            R.id.tv_square_id, R.id.tv_audiences_count, R.id.ll_live_task})
    public void onClick(View view) {
        if (mRoomManager == null) return;
        int role = mRoomManager.getRoleType();
        String from = (role == 1) ? "audience" : (role == 0) ? "anchor" : "";
        switch (view.getId()){
            case R.id.iv_anchor_avatar:
            case R.id.tv_income:
            case R.id.ll_anchor_info:
                openAnchorInfo();
                break;
            case R.id.iv_close:
                if (mActivity instanceof LiveCloseListener) {
                    ((LiveCloseListener) mActivity).onCloseRequested();
                }
                break;
            case R.id.iv_follow:
                if (mRoomManager != null && mRoomManager.getAnchorInfo() != null) {
                    followAnchor();
                    Analytics.onEvent(getContext(), "LiveFollowClick");
                }
                break;
            case R.id.iv_gift:
                showGiftPanel();
                Analytics.onEvent(getContext(), "LiveGiftClick", "from", from);
                break;
            case R.id.iv_ktv:
                LiveShowKtvMainActivity.start(getContext(), mRoomManager.getLiveId(), mRoomManager.getRoleType() == 0);
                EventBus.getDefault().post(new KtvOpenEvent());
                Analytics.onEvent(getContext(), "LiveKtvClick");
                break;
            case R.id.iv_lucky_money:
                LuckyMoneySendDialog.show(mActivity);
                mRoomManager.setLuckyMoneyVisible(true);
                Analytics.onEvent(getContext(), "LiveLuckMoneyClick", "from", from);
                break;
            case R.id.iv_menu:
                LiveMoreMenu.Companion.show(mActivity.getSupportFragmentManager());
                Analytics.onEvent(getContext(), "LiveMoreClick");
                break;
            case R.id.ll_hot_rank:
                // The rank layouts carry their data in the view tag, set elsewhere; a missing tag
                // or missing anchor info means the dialog is not opened.
                Object rankTag = view.getTag();
                if(rankTag != null && mRoomManager.getAnchorInfo() != null) {
                    HotRankDialogs.Companion.show(mActivity.getSupportFragmentManager(), mRoomManager.getAnchorInfo(), (LiveShowHotRank) rankTag);
                    Analytics.onEvent(getContext(), "LiveShowHotRankClick");
                }
                break;
            case R.id.ll_area_rank:
                rankTag = view.getTag();
                if(rankTag != null && mRoomManager.getAnchorInfo() != null) {
                    AreaRankDialogs.Companion.show(mActivity.getSupportFragmentManager(), mRoomManager.getLiveId(), mRoomManager.getAnchorInfo(), (LiveShowAreaRank) rankTag);
                    Analytics.onEvent(getContext(), "LiveShowAreaRankClick");
                }
                break;
            case R.id.ll_live_task:
                mRoomManager.onLiveTaskClicked();
                // Stores the active-day count seen at the time of the click under the task click
                // key in app preferences.
                int activeDays = AppPreferences.getInstance().getInt(R.string.saved_active_days, 0);
                AppPreferences.getInstance().putInt(R.string.saved_live_task_click_day_order, activeDays);
                Analytics.onEvent(getContext(), "LiveTaskClick", "from", from);
                break;
            case R.id.iv_open_input_bar:
                mLiveInputBar.requestInput();
                Analytics.onEvent(getContext(), "LiveChatClick", "from", from);
                break;
            case R.id.iv_share:
                // share is called with no target platform.
                mRoomManager.share((SHARE_MEDIA) null, "LiveShare");
                Analytics.onEvent(getContext(), "LiveShareClick", "from", from);
                break;
            case R.id.tv_audiences_count:
                LiveShowContributorsDialog.show(mActivity.getSupportFragmentManager(), mRoomManager.getLiveId(), mRoomManager.getAnchorId(), mRoomManager.getRoleType() != 0);
                break;
            case R.id.tv_square_id:
                String squareId = mTvSquareId.getText().toString();
                if (!TextUtils.isEmpty(squareId)) {
                    ToastUtils.show(R.string.sqaure_id_copy_success);
                    ViewUtils.copyToClipboard(getContext(), squareId);
                }
                break;
            // Restores the logo and hides the hint before opening the applicant list on the
            // publishing screen or the joint panel on the viewing screen.
            case R.id.fl_joint_button:
                mIvJointLogo.setScaleX(1);
                mIvJointLogo.setScaleY(1);
                mTvJointHint.setVisibility(View.GONE);
                if (mActivity instanceof LivePublishActivity) {
                    JointApplicantsListDialog.showDialog(mActivity.getSupportFragmentManager(), mRoomManager.getLiveId());
                } else if (mActivity instanceof LivePullActivity){
                    ((LivePullActivity)mActivity).openJointPanel();
                }
                Analytics.onEvent(getContext(), "LiveInteractionClick", "from", from);
                break;
            case R.id.tv_hint:
                hideHint();
                break;
        }
    }

    /**
     * The show animation drives scaleX from 0 to 1 and its update listener mirrors that onto the
     * hint's scaleY and the inverse onto the logo, so the hint grows while the logo shrinks.
     */
    public void showJointHint() {
        mTvJointHint.setVisibility(VISIBLE);
        if (mJointShowAnimator == null) {
            mJointShowAnimator = ObjectAnimator.ofFloat(mTvJointHint, "scaleX", 0, 1);
            mJointShowAnimator.addUpdateListener(this::onJointHintUpdate);
            mJointShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The logo is returned to full size at the end, so after the hint appears the
                    // logo shows again.
                    mIvJointLogo.setScaleX(1);
                    mIvJointLogo.setScaleY(1);
                }
            });
            mJointShowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mJointShowAnimator.setDuration(400);
        }
        mJointShowAnimator.start();
    }

    /**
     * Example: at an animated value of 0.25 the hint is scaled to 0.25 on both axes and the logo
     * to 0.75.
     */
    private void onJointHintUpdate(ValueAnimator animation) {
        if (mTvJointHint != null) {
            float animValue = (float) animation.getAnimatedValue();
            mTvJointHint.setScaleY(animValue);
            mIvJointLogo.setScaleX(1 - animValue);
            mIvJointLogo.setScaleY(1 - animValue);
        }
    }

    /**
     * Runs the reverse of showJointHint, 1 to 0 over 400 ms.
     */
    public void hideJointHint() {
        if (mJointHideAnimator == null) {
            mJointHideAnimator = ObjectAnimator.ofFloat(mTvJointHint, "scaleX", 1, 0);
            mJointHideAnimator.addUpdateListener(this::onJointHintHideUpdate);
            mJointHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // At the end the hint is hidden and its scale is reset to 1 so the next show
                    // starts from a known state.
                    mTvJointHint.setVisibility(View.GONE);
                    mTvJointHint.setScaleX(1);
                    mTvJointHint.setScaleY(1);
                }
            });
            mJointHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mJointHideAnimator.setDuration(400);
        }
        mJointHideAnimator.start();
    }

    private void onJointHintHideUpdate(ValueAnimator animation) {
        if (mTvJointHint != null) {
            float animValue = (float) animation.getAnimatedValue();
            mTvJointHint.setScaleY(animValue);
            mIvJointLogo.setScaleX(1 - animValue);
            mIvJointLogo.setScaleY(1 - animValue);
        }
    }

    /**
     * Does nothing until the room manager has anchor info.
     */
    private void openAnchorInfo() {
        if (mRoomManager != null && mRoomManager.getAnchorInfo() != null) {
            mRoomManager.openAnchorProfile(mRoomManager.getAnchorInfo());
        }
    }

    /**
     * Posts the follow request with the anchor id and hides the follow button at once, without
     * waiting for a reply.
     */
    private void followAnchor() {
        if (mRoomManager != null && mRoomManager.getAnchorInfo() != null) {
            EventBus.getDefault().post(new FollowSocketEvent(mRoomManager.getAnchorId()));
            setIvFollowVisibility(GONE);
        }
    }

    /**
     * The info strip keeps 6dp of right padding beside a visible follow button and 14dp when it is
     * hidden or gone.
     */
    public void setIvFollowVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mLlLiveInfo.setPadding(0, 0, ViewUtils.dpToPx(6), 0);
        } else {
            mLlLiveInfo.setPadding(0, 0, ViewUtils.dpToPx(14), 0);
        }
        mIvFollow.setVisibility(visibility);
    }

    public void showGiftPanel() {
        LiveGiftPanelDialog.show(mActivity.getSupportFragmentManager());
        setPanelVisible(true);
    }

    /**
     * Opening a panel drops any hint, hides the broadcast area, chat, bottom buttons and close
     * button, and lifts the gift and danmaku containers clear of the panel; closing reverses each
     * step.
     */
    public void setPanelVisible(boolean isVisible) {
        if (isVisible) {
            hideHint();
        }
        // The broadcast area uses the visible-or-gone helper while the other views use setVisible.
        ViewUtils.setVisibleOrGone(mFlBroadcastParent, !isVisible);
        ViewUtils.setVisible(mIvOpenInputBar, !isVisible);
        ViewUtils.setVisible(mLlBottomButtons, !isVisible);
        ViewUtils.setVisible(mIvClose, !isVisible);
        translateForGiftDialog(isVisible);
    }
}
