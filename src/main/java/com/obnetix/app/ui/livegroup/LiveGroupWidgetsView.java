/*
 * Builds the overlay of controls for a live group room and connects it to its host
 * LiveGroupActivity, which it gets by casting the context. On construction it inflates the layout
 * into itself, binds the child views and pushes the top widgets below the status bar. It also
 * starts a keyboard watcher that switches the layout between a normal mode and an input-bar mode
 * stacked above the keyboard. The share tutorial hint is shown, positioned over the bottom buttons
 * and hidden again by a click, the share button or a 15 second timer. Clicks are routed to dialogs
 * or activity calls, and recycle releases the watcher and animated children.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.Analytics;
import com.obnetix.app.KeyboardWatcher;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.R;
import io.reactivex.Observable;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.cam;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.ProgressArc;
import com.obnetix.app.ui.custom.gift.LiveGroupGiftDialog;
import com.obnetix.app.ui.custom.live.LiveInputBarView;
import com.obnetix.app.ui.ktv.livegroup.LiveGroupKtvMainActivity;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.luckmoney.LuckMoneySendDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveGroupProfileDialog;
import com.youth.banner.Banner;

import java.util.concurrent.TimeUnit;

public class LiveGroupWidgetsView extends FrameLayout {
    @BindView(R.id.accompany_score_result_view)
    public AccompanyGradeView mAccompanyGradeView;
    @BindView(R.id.input_bar)
    public LiveInputBarView mLiveInputBar;
    @BindView(R.id.tv_live_group_name)
    public TextView mTvLiveGroupName;
    @BindView(R.id.tv_audiences_count)
    public TextView mTvAudiencesCount;
    @BindView(R.id.iv_live_group)
    public ImageView mIvLiveGroup;
    @BindView(R.id.rv_audiences)
    public RecyclerView mRvAudiences;
    @BindView(R.id.iv_wave)
    ImageView mIvWave;
    @BindView(R.id.tv_time_left)
    public TextView mTvTimeLeft;
    @BindView(R.id.tv_leave_group_show)
    public TextView mTvLeaveGroupShow;
    @BindView(R.id.tv_force_close_group_show)
    public TextView mTvForceCloseShow;
    @BindView(R.id.iv_coming_preview_avatar)
    public ImageView mIvComingPreviewAvatar;
    @BindView(R.id.tv_coming_preview_name)
    public TextView mTvComingPreviewName;
    @BindView(R.id.ll_coming_preview)
    public LinearLayout mLlComingPreview;
    @BindView(R.id.ll_time_left)
    public LinearLayout mTimeLeftParent;
    @BindView(R.id.fl_actor_info)
    public FrameLayout mFlActorInfo;
    @BindView(R.id.iv_actor_avatar)
    public ImageView mIvActorAvatar;
    @BindView(R.id.iv_actor_medal)
    public ImageView mIvAvatarMedal;
    @BindView(R.id.tv_actor_name)
    public TextView mTvActorName;
    @BindView(R.id.tv_actor_income)
    public TextView mTvActorIncome;
    @BindView(R.id.fl_sound_indicator)
    public FrameLayout mFlSoundIndicator;
    @BindView(R.id.iv_sound_avatar)
    public ImageView mIvSoundAvatar;
    @BindView(R.id.music_note)
    public MusicNoteView mMusicNoteView;
    @BindView(R.id.volume_ring)
    public ProgressArc mVolumeRing;
    @BindView(R.id.fl_live_group_info)
    public FrameLayout mFlLiveGroupInfo;
    @BindView(R.id.fl_scroll_bar_container)
    public FrameLayout mFlScrollBarContainer;
    @BindView(R.id.ll_danmaku_container)
    public FrameLayout mDanmakuContainer;
    @BindView(R.id.live_banner_pager)
    public Banner mBannerPager;
    @BindView(R.id.ll_normal_gift_container)
    public LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_special_gift_container)
    public FrameLayout mSpecialGiftContainer;
    @BindView(R.id.ll_spine_gift_container)
    public FrameLayout mSpineGiftContainer;
    @BindView(R.id.music_score_container)
    public FrameLayout mMusicScoreContainer;
    @BindView(R.id.tv_singing_score_rank_message)
    public AccompanySingMessageView mTvSingingScoreMessage;
    @BindView(R.id.fl_broadcast_parent)
    public FrameLayout mFlBroadcastParent;
    @BindView(R.id.iv_follow)
    public ImageView mIvFollow;
    @BindView(R.id.iv_luck_money)
    public ImageView mIvLuckMoney;
    @BindView(R.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R.id.iv_sound_equalizer)
    ImageView mIvSoundEqualizer;
    @BindView(R.id.iv_ktv)
    public ImageView mIvKtv;
    @BindView(R.id.fl_top_views)
    FrameLayout mFlTopViews;
    @BindView(R.id.black_mask)
    View mBlackMask;
    @BindView(R.id.iv_open_input_bar)
    ImageView mIvOpenInputBar;
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout mLlBottomButtons;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_hint_arrow)
    public ImageView mIvHintArrow;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    /**
     * Host activity taken from the context in init. Every click, keyboard callback and dialog goes
     * through it, so this view must be created inside a LiveGroupActivity.
     */
    private LiveGroupActivity liveGroupActivity;
    /**
     * Created in setupKeyboardListener and destroyed in recycle; it reports keyboard height
     * changes for the host activity's window.
     */
    private KeyboardWatcher keyboardWatcher;

    public LiveGroupWidgetsView(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveGroupWidgetsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGroupWidgetsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order of steps matters. Inflating with attachToRoot true makes the layout's children
     * direct children of this FrameLayout, which applyStatusBarMargin iterates over. Binding must
     * come before any field is used, and liveGroupActivity must be set before the keyboard watcher
     * is built from it. The cast throws ClassCastException for any other context.
     */
    private void init() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.custom_live_group_widgets, this, true);
        ButterKnife.bind(this, rootView);
        liveGroupActivity = (LiveGroupActivity) getContext();
        // The mask's params are edited in place during construction, before the first layout, so
        // its height becomes the full screen height without calling setLayoutParams.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) mBlackMask.getLayoutParams();
        layoutParams.height = ViewUtils.getScreenHeight();
        mAccompanyGradeView.setBlackMask(mBlackMask);
        applyStatusBarMargin();
        setupKeyboardListener();
    }

    /**
     * Only direct children whose ids are listed get the extra margin; nested views move with their
     * parent. The margin is added with +=, so each call shifts again. For example, a 24px status
     * bar turns a topMargin of 10 into 34.
     */
    private void applyStatusBarMargin() {
        // Adjust layout margin for 4.4 and above to accommodate the status bar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = ViewUtils.getStatusBarHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int id = view.getId();
            if (id == R.id.fl_top_views
                    || id == R.id.fl_actor_info
                    || id == R.id.ll_time_left
                    || id == R.id.tv_leave_group_show
                    || id == R.id.ll_coming_preview
                    || id == R.id.fl_sound_indicator
                    || id == R.id.music_anim_layout
                    || id == R.id.fl_scroll_bar_container
                    || id == R.id.live_banner_pager
                    || id == R.id.ll_danmaku_container
                    || id == R.id.accompany_score_result_view) {
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                layoutParams.topMargin += statusBarHeight;
            }
        }
    }

    private void setupKeyboardListener() {
        keyboardWatcher = new KeyboardWatcher(liveGroupActivity);
        keyboardWatcher.setListener(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                if (!liveGroupActivity.isPanelShowing()) {
                    setInputBarMode(true, keyboardHeight);
                }
            }

            @Override
            public void onKeyboardHide() {
                // The -1 gets past the guard in setInputBarMode only because inputBarMode is
                // false, and it is still written as the input bar's bottom margin while the bar is
                // hidden.
                setInputBarMode(false, -1);
            }
        });
    }

    /**
     * Rearranges the overlay around the soft keyboard. A negative height is rejected only when
     * entering input-bar mode. For example, with a 600px keyboard the input bar sits 600px up, the
     * broadcast area sits input_bar_height + 600px up, and the gift container sits dp(256) + 600px
     * up. The danmaku container is anchored to the bottom at dp(316) + 600px. Leaving the mode
     * restores the fixed resource and dp margins and top gravity.
     */
    public void setInputBarMode(boolean inputBarMode, int keyboardHeight) {
        if (inputBarMode && keyboardHeight < 0) {
            return;
        }
        ViewUtils.setVisible(mLiveInputBar, inputBarMode);
        ViewUtils.setVisible(mFlTopViews, !inputBarMode);
        ViewUtils.setVisible(mBannerPager, !inputBarMode);
        // Unlike the views above, the scroll bar container gets back its remembered visibility
        // rather than a forced VISIBLE, so a view that was already GONE stays GONE.
        toggleViewVisibility(mFlScrollBarContainer, inputBarMode);

        MarginLayoutParams params = (MarginLayoutParams) mLiveInputBar.getLayoutParams();
        params.bottomMargin = keyboardHeight;
        mLiveInputBar.setLayoutParams(params);

        params = (MarginLayoutParams) mFlBroadcastParent.getLayoutParams();
        if (inputBarMode) {
            params.bottomMargin = (int) getResources().getDimension(R.dimen.input_bar_height) + keyboardHeight;
        } else {
            params.bottomMargin = (int) getResources().getDimension(R.dimen.live_broadcast_bottom_margin);
        }

        params = (MarginLayoutParams) mNormalGiftContainer.getLayoutParams();
        if (inputBarMode) {
            params.bottomMargin = ViewUtils.dpToPx(256) + keyboardHeight;
        } else {
            params.bottomMargin = ViewUtils.dpToPx(270);
        }

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) mDanmakuContainer.getLayoutParams();
        if (inputBarMode) {
            frameLayoutParams.gravity = Gravity.BOTTOM;
            frameLayoutParams.bottomMargin = keyboardHeight + ViewUtils.dpToPx(316);
        } else {
            frameLayoutParams.gravity = Gravity.TOP;
            frameLayoutParams.topMargin = ViewUtils.dpToPx(185);
        }

        // Only VISIBLE and INVISIBLE are swapped, so a view that is GONE is left untouched in both
        // modes. INVISIBLE keeps the view's space in the layout. The activity is told about the
        // change last, after the layout is adjusted.
        if (inputBarMode) {
            if (mFlSoundIndicator.getVisibility() == VISIBLE) {
                mFlSoundIndicator.setVisibility(INVISIBLE);
            }
            if (mLlComingPreview.getVisibility() == VISIBLE) {
                mLlComingPreview.setVisibility(INVISIBLE);
            }
            liveGroupActivity.onInputBarShown();
        } else {
            if (mFlSoundIndicator.getVisibility() == INVISIBLE) {
                mFlSoundIndicator.setVisibility(VISIBLE);
            }
            if (mLlComingPreview.getVisibility() == INVISIBLE) {
                mLlComingPreview.setVisibility(VISIBLE);
            }
            liveGroupActivity.onInputBarHidden();
        }
    }

    // Hides the view and remembers its visibility so it can be restored later
    private void toggleViewVisibility(View view, boolean invisible) {
        // If no visibility was stored because the view was never hidden, the restore branch does
        // nothing. Hiding twice in a row stores GONE the second time, so a later restore leaves
        // the view GONE.
        if (invisible) {
            view.setTag(R.id.previous_visibility, view.getVisibility());
            view.setVisibility(GONE);
        } else {
            Object tag = view.getTag(R.id.previous_visibility);
            if (tag != null) {
                view.setVisibility((Integer) tag);
            }
        }
    }

    public void setSoundEqualizerEnabled(boolean enabled) {
        // The image's drawable must be an AnimationDrawable, otherwise this cast throws.
        // Visibility and animation are switched together so no hidden animation keeps running.
        AnimationDrawable equalizerDrawable = (AnimationDrawable) mIvSoundEqualizer.getDrawable();
        if (enabled) {
            mIvSoundEqualizer.setVisibility(VISIBLE);
            equalizerDrawable.start();
        } else {
            mIvSoundEqualizer.setVisibility(GONE);
            equalizerDrawable.stop();
        }
    }

    /**
     * A gift needs both a non-empty target id and a target user; if either is missing, only a
     * toast is shown. After the dialog opens, the bottom controls are made visible again.
     */
    public void showGiftDialog() {
        String ktvId = liveGroupActivity.getGiftTargetId();
        BaseUser singer = liveGroupActivity.getGiftTarget();
        if (TextUtils.isEmpty(ktvId) || singer == null) {
            ToastUtils.showToast(R.string.live_group_gift_not_allowed);
            return;
        }
        LiveGroupGiftDialog.showDialog(liveGroupActivity.getSupportFragmentManager(), ktvId, singer.name);
        setBottomControlsVisible(true);
    }

    public void setBottomControlsVisible(boolean visible) {
        // The broadcast parent goes through setShown while the other three views use setVisible.
        ViewUtils.setShown(this.mFlBroadcastParent, visible);
        ViewUtils.setVisible(this.mIvOpenInputBar, visible);
        ViewUtils.setVisible(this.mLlBottomButtons, visible);
        ViewUtils.setVisible(this.mIvClose, visible);
    }

    /**
     * The wave image's drawable must be an AnimationDrawable; showing and starting are done
     * together, and stopWaveAnimation reverses both.
     */
    public void startWaveAnimation() {
        mIvWave.setVisibility(VISIBLE);
        AnimationDrawable waveDrawable = (AnimationDrawable) mIvWave.getDrawable();
        waveDrawable.start();
    }

    public void stopWaveAnimation() {
        mIvWave.setVisibility(GONE);
        AnimationDrawable waveDrawable = (AnimationDrawable) mIvWave.getDrawable();
        waveDrawable.stop();
    }

    /**
     * The text is set before refreshHintArrow runs because that method only moves the arrow while
     * this exact tutorial text is shown. Clicking the bubble hides it, logs the event and opens
     * sharing. Without a click, the hint hides itself after 15 seconds.
     */
    public void showShareTutorial() {
        mTvHint.setText(R.string.live_group_share_tutorial);
        mLlHint.setOnClickListener(v -> {
            hideShareTutorial();
            Analytics.onEvent(liveGroupActivity, "KaraokeRoomShareGuideBubbleClick");
            liveGroupActivity.share(null, "KaraokeRoomShare");
        });
        refreshHintArrow();
        mLlHint.setVisibility(VISIBLE);
        mIvHintArrow.setVisibility(VISIBLE);
        hideShareTutorialDelayed(15);
    }

    public void refreshHintArrow() {
        // Any other hint text leaves the arrow where it is. The arrow counts three bottom buttons
        // when the gift button is visible, and two when it is not.
        String shareTutorialText = ViewUtils.getString(R.string.live_group_share_tutorial);
        if (shareTutorialText.equals(mTvHint.getText().toString())) {
            int buttonCount = mIvGift.getVisibility() == VISIBLE ? 3 : 2;
            setIvHintArrowPosition(buttonCount);
        }
    }

    /**
     * The arrow moves 54dp left for each button beyond the first, starting from 29dp. For example,
     * 3 buttons give 29 + 2 * 54 = 137dp and 2 buttons give 83dp.
     */
    public void setIvHintArrowPosition(int buttonCount) {
        int right = ViewUtils.dpToPx(29 + (buttonCount - 1) * 54);
        LayoutParams layoutParams = (LayoutParams) mIvHintArrow.getLayoutParams();
        layoutParams.rightMargin = right;
    }

    public void hideShareTutorial() {
        mLlHint.setVisibility(GONE);
        mIvHintArrow.setVisibility(GONE);
    }

    private void hideShareTutorialDelayed(int delaySeconds) {
        // The timer is bound to the activity lifecycle until DESTROY, so it ends when the activity
        // is destroyed. Its result is moved to the main thread before any view is touched.
        Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .compose(liveGroupActivity.bindUntilEvent(cam.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideShareTutorial(), Logger::error);
    }

    /**
     * One handler serves every view listed in the annotation and dispatches on the clicked view's
     * id. Any id not matched falls to the default case and does nothing.
     */
    @OnClick({2131755480, 2131755452, 2131755485, 2131755486, 2131755487, 2131755488, 2131755458, 2131755443,
            2131755479, 2131755446, 2131755484, 2131755453})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
                ViewUtils.hideKeyboard(this, getContext());
                break;
            case R.id.iv_open_input_bar:
                mLiveInputBar.openInput();
                break;
            case R.id.iv_luck_money:
                LuckMoneySendDialog.show(liveGroupActivity);
                // Marking the panel visible makes the keyboard listener ignore the keyboard while
                // the lucky money dialog is open.
                liveGroupActivity.setPanelVisible(true);
                Analytics.onEvent(getContext(), "LiveLuckMoneyClick", "from", "karaoke");
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_ktv:
                LiveGroupKtvMainActivity.start(liveGroupActivity, liveGroupActivity.getRoomId(), liveGroupActivity.getKtvId());
                Analytics.onEvent(liveGroupActivity, "KaraokeRoomKtvClick");
                break;
            case R.id.state_button:
                LiveGroupShowListDialog.showForLiveGroup(liveGroupActivity.getSupportFragmentManager(), liveGroupActivity.getRoomId());
                break;
            case R.id.fl_actor_info:
                // The actor's user is read from the tag on this layout. When the tag is missing or
                // not a BaseUser, the click is ignored.
                Object user = mFlActorInfo.getTag();
                if (user instanceof BaseUser) {
                    BaseUser singer = (BaseUser) user;
                    LiveGroupProfileDialog.show(liveGroupActivity.getSupportFragmentManager(), new UserDataAdapter(singer));
                }
                break;
            case R.id.iv_top_right_arrow:
                Analytics.onEvent(getContext(), "KaraokeRoomContributorClick");
                liveGroupActivity.openContributorList();
                break;
            case R.id.fl_live_group_info:
                LiveGroupInfoDialog.show(liveGroupActivity.getSupportFragmentManager(),
                        liveGroupActivity.getLiveGroupId(), liveGroupActivity.getLiveGroupName());
                break;
            case R.id.iv_share:
                // The share button also dismisses the tutorial bubble, so it cannot remain over a
                // share that has already started.
                hideShareTutorial();
                liveGroupActivity.share(null, "KaraokeRoomShare");
                break;
            case R.id.iv_close:
                liveGroupActivity.exitRoom();
                break;
            default:
                break;
        }
    }

    /**
     * Releases what this view started: the keyboard watcher, the volume ring, the score message
     * view, the banner's auto-play and the grade view. The host should call it when the room is
     * left; the null checks let it run even if the watcher was never created.
     */
    public void recycle() {
        if (keyboardWatcher != null) {
            keyboardWatcher.destroy();
        }
        mVolumeRing.recycle();
        mTvSingingScoreMessage.recycle();

        if (mBannerPager != null) mBannerPager.stopAutoPlay();
        if (null != mAccompanyGradeView) {
            mAccompanyGradeView.recycle();
        }
    }
}
