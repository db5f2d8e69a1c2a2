/*
 * Shows the summary screen that appears after a live show ends, and it inflates its own layout at
 * construction from a host activity that must be a BaseActivity implementing LiveSummaryListener.
 * Callers store the show id, anchor, show type and counts through the setters, then call
 * loadEndSummary or loadAnchorSummary. Each load redraws at once from the stored fields, then
 * again when the server reply arrives, overwriting the stored statistics. Which rows show depends
 * on the concrete host activity: the publishing activity gets income, duration, recording and
 * share controls, while the pull and play activities get only a back button. Clicks lead to follow
 * or unfollow, sharing, a replay event, recording deletion, or an exit request through the
 * listener.
 */
package com.obnetix.app.ui.custom.live.view;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.liveshow.EndSummary;
import com.obnetix.app.model.data.liveshow.LiveShowAnchorSummary;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareSelectorDialog;
import com.obnetix.app.ui.custom.share.ShareView;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ShareManager;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.ReplayEvent;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.LiveSummaryListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;
import kotlin.Unit;

import okhttp3.ResponseBody;

public class LiveSummaryView extends FrameLayout {

    // The duration threshold beyond which a recording should be retained
    public static int RECORDING_SAVE_THRESHOLD = 10 * 60 * 1000;

    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.btn_follow)
    Button mBtnFollow;
    @BindView(R.id.btn_share_achievement)
    Button mBtnShareAchievement;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;
    @BindView(R.id.tv_audiences_count)
    TextView mTvAudiencesCount;
    @BindView(R.id.tv_audiences_count_title)
    TextView mTvAudiencesCountTitle;
    @BindView(R.id.tv_delete_live)
    TextView mTvDeleteLive;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_duration_title)
    TextView mTvDurationTitle;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_income_title)
    TextView mTvIncomeTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_recording_hint)
    TextView mTvRecordingHint;
    @BindView(R.id.tv_debug_info)
    TextView mDebugInfo;

    /**
     * Filled by the app component in init, so it is ready once any constructor returns.
     */
    @Inject
    SquareService squareService;

    @Inject
    ApiUtils errorHandler;

    /**
     * Set from the constructor context in init. showSharePicker and the ShareView constructor use
     * it.
     */
    public BaseActivity activity;

    /**
     * Created only in the publishing branch of updateLayout and then reused across refreshes. It
     * gets the same duration, income and audience strings as the labels, and its bitmap is what
     * shareToMedia sends.
     */
    public ShareView shareView;

    // region Data members

    public String liveShowId;

    public BaseUser anchor;

    public int audiencesCount = 0;

    /**
     * Only the value 2 shows the replay row in updateLayout; any other value hides it.
     */
    public int showType = 1;

    // Saved show ID. For validating before network operation.
    public String recordingShowId;

    /**
     * A negative value means no income is known, and updateLayout then hides the income label and
     * its title. A value of 0 is still shown. loadAnchorSummary replaces it when the request
     * succeeds.
     */
    public int income = -1;

    // Whether current anchor is being followed
    public boolean followingAnchor = false;

    public int liveShowDuration = 0; // milliseconds

    /**
     * This is the host activity cast in init. The back, close and delete clicks all ask it to
     * exit.
     */
    public LiveSummaryListener summaryListener;

    // endregion

    public LiveSummaryView(Context context) {
        this(context, null);
    }

    public LiveSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSummaryView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and injection run here, inside the constructor, so the bound views and
        // services exist before any setter or load call.
        init(context);
    }

    /**
     * This and the next three static setters only store a value and do not redraw. The network
     * callbacks call them with LiveSummaryView.this and then call refreshViews.
     */
    public static void setIncome(LiveSummaryView view, int income) {
        view.income = income;
    }

    public static void setRecordingShowId(LiveSummaryView view, String recordingShowId) {
        view.recordingShowId = recordingShowId;
    }

    public static void setHighestAudiencesCount(LiveSummaryView view, int highestAudiencesCount) {
        view.audiencesCount = highestAudiencesCount;
    }

    public static void setDuration(LiveSummaryView view, int duration) {
        view.liveShowDuration = duration;
    }

    public final void init(Context context) {
        // The context must be a BaseActivity that also implements LiveSummaryListener; otherwise a
        // cast throws ClassCastException during construction.
        BaseActivity baseActivity = (BaseActivity) context;
        activity = baseActivity;
        summaryListener = (LiveSummaryListener) baseActivity;
        // The layout is attached to this view, and the annotated fields are then bound against
        // that inflated root.
        ButterKnife.bind(this,
                LayoutInflater.from(baseActivity).inflate(R.layout.custom_live_summary, this, true));
        AppComponentHolder.getAppComponent().inject(this);

        setBackgroundColor(Color.WHITE);
    }

    // The anchor clicked on the share button
    public final void showSharePicker() {
        // Only the anchor's publishing screen can share, so the button is ignored anywhere else.
        if (!(activity instanceof LivePublishActivity)) {
            return;
        }

        LivePublishActivity anchorActivity = (LivePublishActivity) activity;
        // The handler is set on the activity before the selector opens. A media choice passed to
        // it goes to shareToMedia with this same activity.
        anchorActivity.setSummaryListener(summary -> shareToMedia(anchorActivity, summary));
        ShareSelectorDialog.tooYoung(activity.getSupportFragmentManager());
    }

    public void refreshViews() {
        // updateLayout and loadImages both read anchor fields, so refreshes before setAnchor do
        // nothing.
        if (anchor == null) return;
        loadImages();
        updateLayout();
        updateFollowButton();
    }

    public final void updateLayout() {
        mTvName.setText(anchor.name);
        mTvAudiencesCount.setText(String.valueOf(audiencesCount));

        final String myUserId = MyProfileStore.getUserId();
        // The follow button is hidden when the viewer is the anchor. With no stored user id, the
        // show counts as someone else's.
        final boolean ownShow = (myUserId != null && myUserId.equals(anchor.id));
        CommonUtils.setViewGone(mBtnFollow, ownShow);
        ((FrameLayout.LayoutParams) mIvClose.getLayoutParams()).topMargin = CommonUtils.getStatusBarHeight();

        // The branch is chosen by the concrete activity type. A context matching none of the three
        // keeps the visibility from the inflated layout for these views.
        if (getContext() instanceof LivePublishActivity) {
            mTvIncome.setVisibility(View.VISIBLE);
            mTvIncomeTitle.setVisibility(View.VISIBLE);
            mTvDuration.setVisibility(View.VISIBLE);
            mTvDurationTitle.setVisibility(View.VISIBLE);
            mIvClose.setVisibility(View.VISIBLE);
            mTvRecordingHint.setVisibility(View.VISIBLE);
            mBtnBack.setVisibility(View.GONE);
            // 主播的分享按钮
            mBtnShareAchievement.setVisibility(View.VISIBLE);

            if (shareView == null) {
                shareView = new ShareView(activity);
            }
            shareView.bindUser(anchor);

            final String durationString;
            // A zero or negative duration shows as "00:01". Otherwise milliseconds become whole
            // seconds, so 125400 ms passes 125 to formatCountdown.
            if (liveShowDuration <= 0) {
                durationString = "00:01";
            } else {
                durationString = TimeUtils.formatCountdown(0, liveShowDuration / 1000);
            }

            // For example, 600000 ms equals the threshold and gives the saved hint plus the delete
            // link. 599999 ms gives the not-saved hint and no delete link.
            if (liveShowDuration >= RECORDING_SAVE_THRESHOLD) {
                mTvRecordingHint.setText(R.string.live_end_recording_saved_hint);
                mTvRecordingHint.setVisibility(View.VISIBLE);
                mTvDeleteLive.setVisibility(View.VISIBLE);
            } else {
                mTvRecordingHint.setText(R.string.live_end_recording_not_save_hint);
                mTvRecordingHint.setVisibility(View.VISIBLE);
                mTvDeleteLive.setVisibility(View.GONE);
            }

            mTvDuration.setText(durationString);
            shareView.setDuration(durationString);

            // The ShareView income is set only when income is zero or more, so a negative income
            // leaves it unset.
            if (income >= 0) {
                mTvIncome.setText(String.valueOf(income));
                shareView.setIncome(String.valueOf(income));
            } else {
                mTvIncome.setVisibility(View.GONE);
                mTvIncomeTitle.setVisibility(View.GONE);
            }
            shareView.setAudiencesCount(String.valueOf(audiencesCount));
        } else if (getContext() instanceof LivePullActivity) {
            // This branch matches the play branch: anchor-only statistics and controls are hidden.
            // The recording hint becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            mTvIncome.setVisibility(View.GONE);
            mTvIncomeTitle.setVisibility(View.GONE);
            mTvDuration.setVisibility(View.GONE);
            mTvDurationTitle.setVisibility(View.GONE);
            mTvRecordingHint.setVisibility(View.INVISIBLE);
            mBtnBack.setVisibility(View.VISIBLE);
            mBtnShareAchievement.setVisibility(View.GONE);
            mTvDeleteLive.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
        } else if (getContext() instanceof LivePlayActivity) {
            mTvIncome.setVisibility(View.GONE);
            mTvIncomeTitle.setVisibility(View.GONE);
            mTvDuration.setVisibility(View.GONE);
            mTvDurationTitle.setVisibility(View.GONE);
            mTvRecordingHint.setVisibility(View.INVISIBLE);
            mBtnBack.setVisibility(View.VISIBLE);
            mBtnShareAchievement.setVisibility(View.GONE);
            mTvDeleteLive.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
        }

        // The replay row takes the status bar height as its top margin, the same as the close
        // icon.
        if (showType == 2) {
            ((FrameLayout.LayoutParams) mLlReplay.getLayoutParams()).topMargin = CommonUtils.getStatusBarHeight();
            mLlReplay.setVisibility(View.VISIBLE);
        } else {
            mLlReplay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Unit because FollowUtils takes these callbacks as Kotlin functions.
     */
    private Unit onFollowChanged(boolean following) {
        followingAnchor = following;
        updateFollowButton();
        return Unit.INSTANCE;
    }

    public final void updateFollowButton() {
        // Text, background and colour all switch together on followingAnchor: grey for followed,
        // red for not yet followed.
        mBtnFollow.setText(followingAnchor ? R.string.followed : R.string.follow_anchor);
        mBtnFollow.setBackgroundResource(followingAnchor
                ? R.drawable.shape_rc_transparent_99 : R.drawable.selector_rc_transparent_red10);
        mBtnFollow.setTextColor(followingAnchor ? 0xFF999999 : 0xFFFF3B57);
    }

    // Make a network request for statistics
    public void loadEndSummary() {
        // The summary is drawn at once from the stored fields and drawn again when the reply
        // comes, whether it succeeded or not. On success only the audience count changes.
        squareService.getEndSummary(liveShowId)
                .enqueue(new ApiCallback<EndSummary>() {
                    @Override
                    public void onResponse(ApiResponse<EndSummary> response) {
                        if (response.isSuccessful()) {
                            final EndSummary summary = response.getData();
                            setHighestAudiencesCount(LiveSummaryView.this, summary.highestAudiencesCount);
                        }
                        refreshViews();
                    }
                });
        refreshViews();
    }

    // Make a network request for statistics
    public void loadAnchorSummary() {
        // On success the server's audience count, recording id and income replace the stored ones,
        // followed by a redraw.
        squareService.getEndAnchorSummary(liveShowId)
                .enqueue(new ApiCallback<LiveShowAnchorSummary>() {
                    @Override
                    public void onResponse(ApiResponse<LiveShowAnchorSummary> response) {
                        if (response.isSuccessful()) {
                            final LiveShowAnchorSummary summary = response.getData();
                            setHighestAudiencesCount(LiveSummaryView.this, summary.highestAudiencesCount);
                            setRecordingShowId(LiveSummaryView.this, summary.recordingShowId);
                            setIncome(LiveSummaryView.this, summary.income);
                            int duration = summary.duration;
                            // The server duration is in seconds, and zero keeps any duration set
                            // locally. For example, 754 becomes 754000 ms, which passes the 600000
                            // ms threshold, so the saved hint appears.
                            if (duration != 0) {
                                setDuration(LiveSummaryView.this, duration * 1000);
                            }
                        }
                        refreshViews();
                    }
                });
        refreshViews();
    }

    public final void loadImages() {
        // Image loading is skipped while the view is not attached. A later refreshViews after
        // attaching loads the images.
        if (getParent() == null) {
            return;
        }
        ImageLoader5.loadThumbnail(anchor.photoUrl, mIvCover);
        ImageLoader5.loadAvatar(anchor.photoUrl, mIvAvatar);
    }

    public final void shareToMedia(LivePublishActivity livePublishActivity, SHARE_MEDIA target) {
        // The image sent is the ShareView's current bitmap, built from the values the last
        // publish-side refresh gave it.
        ShareManager.share(livePublishActivity, new ShareWrapper(shareView.getShareBitmap(), target, "LiveEndShare"), null);
    }

    public final void deleteRecording() {
        // With no recording id, from an anchor summary that failed or has not arrived, no request
        // is made.
        if (TextUtils.isEmpty(this.recordingShowId)) {
            return;
        }

        squareService.deleteRecordingShow(this.recordingShowId)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ApiResponse<ResponseBody> response) {
                        // Only a 403 reply is passed to the error handler; every other reply is
                        // ignored here.
                        if (response.getCode() == 403) {
                            errorHandler.reportResponseMessage(response.getRawResponse());
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so nothing reaches views beneath this overlay.
        return true;
    }

    public interface ShareMediaCallback {
        void onShareMediaSelected(SHARE_MEDIA media);
    }

    // region Click events

    @OnClick({R.id.btn_back, R.id.btn_follow, R.id.btn_share_achievement, R.id.iv_close,
            R.id.ll_replay, R.id.tv_delete_live})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                summaryListener.onLiveExitRequested();
                break;
            case R.id.btn_follow:
                // The flag flips and the button updates only when the request succeeds, so the
                // button shows the server result.
                if (followingAnchor) {
                    // On success the flag flips and the button is restyled.
                    FollowUtils.unfollow(squareService, anchor, user -> onFollowChanged(false));
                } else {
                    FollowUtils.follow(squareService, anchor, user -> onFollowChanged(true), null, null);
                }
                break;
            case R.id.btn_share_achievement:
                showSharePicker();
                break;
            case R.id.iv_close:
                summaryListener.onLiveExitRequested();
                break;
            case R.id.ll_replay:
                // Subscribers to ReplayEvent on the default bus handle the replay; this view keeps
                // no state for it.
                EventBus.getDefault().post(new ReplayEvent());
                break;
            case R.id.tv_delete_live:
                // The delete request is only queued, and the exit request follows at once without
                // waiting for the reply.
                deleteRecording();
                summaryListener.onLiveExitRequested();
                break;
        }
    }

    // endregion

    // region Setters

    public void setLiveShowId(String liveShowId) {
        // Like the other setters in this region, this only stores the value. Call a load method or
        // refreshViews afterwards to update the screen.
        this.liveShowId = liveShowId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setAnchor(BaseUser anchor) {
        this.anchor = anchor;
    }

    public void setAudiencesCount(int audiencesCount) {
        this.audiencesCount = audiencesCount;
    }

    public void setIsFollowingAnchor(boolean isFollowingAnchor) {
        this.followingAnchor = isFollowingAnchor;
    }

    public void setLiveShowDuration(int duration) {
        // Expects milliseconds, the same unit compared against RECORDING_SAVE_THRESHOLD and
        // divided by 1000 for display.
        this.liveShowDuration = duration;
    }

    // endregion

}
