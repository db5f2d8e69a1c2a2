/*
 * Shows the end-of-live summary as a full-screen white overlay inside a live activity: the
 * anchor's name, avatar and cover, the peak audience count, and for the publisher also duration,
 * income and recording status. The host activity sets values through the setters, then calls
 * loadViewerSummary or loadAnchorSummary. Each fetches summary data from SquareService and calls
 * refresh both at once and again when the reply arrives. refresh does nothing until setAnchor has
 * been called, and the type of the host activity decides which widgets appear. Clicks go through
 * onClick to close the room via the host, follow or unfollow the anchor, share, post a replay
 * event, or delete the saved recording.
 */
package com.obnetix.app.ui.custom.live;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.ReplayEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ShareDialogHelper;
import com.obnetix.app.LiveRoomInfoProvider;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.UserSession;
import com.obnetix.app.ShareHelper;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.model.data.liveshow.EndAnchorSummary;
import com.obnetix.app.model.data.liveshow.EndSummary;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareView;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class LiveSummaryView extends FrameLayout {

    /**
     * Single-method callback that receives the platform the user picked for sharing.
     */
    public interface ShareCallback {
        void onShare(SHARE_MEDIA share_media);
    }

    // 直播时长达到该值（毫秒）时回放会被保存
    private static int sSavedRecordingThresholdMs = 10 * 60 * 1000;

    /**
     * Host activity taken from the constructor context; it is also cast to LiveBaseActivity or
     * LivePublishActivity where those types are needed.
     */
    private AppCompatActivity mActivity;

    /**
     * The host activity seen as LiveRoomInfoProvider; the close, back and delete actions all end
     * with its closeLive.
     */
    private LiveRoomInfoProvider mSummaryListener;

    // input arguments
    private LiveUser mAnchor;
    private String mLiveShowId;
    /**
     * Set only by loadAnchorSummary from a successful reply; deleteRecording sends nothing while
     * it is empty.
     */
    private String mRecordingShowId;
    private ShareResult mShareResult;
    /**
     * Starts at 0 and is replaced by the server's highestAudiencesCount when a summary request
     * succeeds.
     */
    private int mAudiencesCount = 0;
    /**
     * Only the value 2 makes updateViews show the replay entry; any other value hides it.
     */
    private int mShowType = 1;

    // 如果 income < 0, 不显示
    private int mIncome = -1;

    /**
     * Whether the current user follows the anchor; updateFollowButton draws the follow button from
     * this flag alone.
     */
    private boolean mIsFollow = false;

    /**
     * Created lazily by updateViews in the publisher branch and given duration, income and
     * audience count; its image is what shareToPlatform sends.
     */
    private ShareView mShareView;

    /**
     * Filled by the injection call in init, so these are not set before the constructor finishes.
     */
    @Inject public SquareService mSquareService;
    @Inject public ApiUtils mApiUtils;

    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.ll_replay) LinearLayout mLlReplay;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_recording_hint) TextView mTvRecordingHint; // 回放保存提示
    @BindView(R.id.tv_income_title) TextView mTvIncomeTitle;
    @BindView(R.id.tv_audiences_count_title) TextView mTvAudiencesCountTitle;
    @BindView(R.id.tv_duration_title) TextView mTvDurationTitle;
    @BindView(R.id.tv_duration) TextView mTvDuration;
    @BindView(R.id.tv_income) TextView mTvIncome;
    @BindView(R.id.tv_audiences_count) TextView mTvAudiencesCount;
    @BindView(R.id.btn_follow) Button mBtnFollow;
    @BindView(R.id.btn_back) Button mBtnBack;
    @BindView(R.id.btn_share_achievement) Button mBtnShareAchievement;
    @BindView(R.id.tv_delete_live) TextView mTvDeleteLive;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.tv_debug_info) TextView mDebugInfo;

    public LiveSummaryView(Context context) {
        this(context, null);
    }

    public LiveSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @OnClick({
            R.id.iv_close, R.id.btn_follow,
            R.id.btn_back, R.id.btn_share_achievement, R.id.ll_replay, R.id.tv_delete_live
    })
    public void onClick(View view) {
        // The close icon and the back button both close the live room. The delete action sends its
        // request and then closes without waiting for the reply.
        switch (view.getId()) {
            case R.id.iv_close:
                mSummaryListener.closeLive();
                break;
            case R.id.btn_back:
                mSummaryListener.closeLive();
                break;
            case R.id.btn_follow:
                // The flag and button flip at once, without waiting for the request. The callbacks
                // undo the flip if the request fails.
                if (mIsFollow) {
                    unfollowAnchor();
                    mIsFollow = false;
                } else {
                    followAnchor();
                    mIsFollow = true;
                }
                updateFollowButton();
                break;
            case R.id.btn_share_achievement:
                share();
                break;
            case R.id.ll_replay:
                // Posts a ReplayEvent on the default EventBus; this view does no replay work
                // itself.
                EventBus.getDefault().post(new ReplayEvent());
                break;
            case R.id.tv_delete_live:
                deleteRecording();
                mSummaryListener.closeLive();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true so every touch is consumed here and nothing behind the overlay receives it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setShareResult(ShareResult shareResult) {
        mShareResult = shareResult;
    }

    public void setAnchor(LiveUser anchor) {
        mAnchor = anchor;
    }

    public void setIsFollowAnchor(boolean isFollow) {
        mIsFollow = isFollow;
    }

    public void setShowType(int showType) {
        mShowType = showType;
    }

    public void setLiveShowId(String liveShowId) {
        mLiveShowId = liveShowId;
    }

    public void setIncome(int income) {
        mIncome = income;
    }

    public void setAudiencesCount(int audiencesCount) {
        mAudiencesCount = audiencesCount;
    }

    /**
     * Needs a context that is an AppCompatActivity implementing LiveRoomInfoProvider; any other
     * context throws ClassCastException at these casts. The layout is inflated straight into this
     * view, so ButterKnife binds against the view itself. Injection then fills mSquareService and
     * mApiUtils.
     */
    private void init(Context context) {
        mActivity = (AppCompatActivity) context;
        mSummaryListener = (LiveRoomInfoProvider) mActivity;
        ButterKnife.bind(LayoutInflater.from(mActivity).inflate(R.layout.custom_live_summary, this, true));
        AppComponentHolder.getAppComponent().inject(this);
        setBackgroundColor(0xffffffff);
    }

    /**
     * Calls refresh twice: once at once with whatever the setters supplied, and again when the
     * reply arrives. A failed reply still refreshes, with mAudiencesCount left at its previous
     * value.
     */
    public void loadViewerSummary() {
        mSquareService.getEndSummary(mLiveShowId).enqueue(new ResponseCallback<EndSummary>() {
            @Override
            public void onResponse(ApiResponse<EndSummary> response) {
                if (response.isSuccess()) {
                    mAudiencesCount = response.getResult().highestAudiencesCount;
                }
                refresh();
            }
        });
        refresh();
    }

    /**
     * Same pattern as loadViewerSummary, but a successful reply also stores recordingShowId, which
     * the delete action needs.
     */
    public void loadAnchorSummary() {
        mSquareService.getEndAnchorSummary(mLiveShowId).enqueue(new ResponseCallback<EndAnchorSummary>() {
            @Override
            public void onResponse(ApiResponse<EndAnchorSummary> response) {
                if (response.isSuccess()) {
                    mAudiencesCount = response.getResult().highestAudiencesCount;
                    mRecordingShowId = response.getResult().recordingShowId;
                }
                refresh();
            }
        });
        refresh();
    }

    /**
     * 关注 Anchor
     */
    private void followAnchor() {
        mSquareService.postFollow(mAnchor.id).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // A 403 is passed to ApiUtils.handleError. Any unsuccessful reply, 403 included,
                // sets the flag back to not-followed and redraws the button.
                if (response.getCode() == 403) mApiUtils.handleError(response.getError());
                if (!response.isSuccess()) {
                    mIsFollow = false;
                    updateFollowButton();
                }
            }
        });
    }

    /**
     * 取消关注 Anchor
     */
    private void unfollowAnchor() {
        mSquareService.unFollow(mAnchor.id).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // Mirror of followAnchor: on failure the flag goes back to followed.
                if (response.getCode() == 403) mApiUtils.handleError(response.getError());
                if (!response.isSuccess()) {
                    mIsFollow = true;
                    updateFollowButton();
                }
            }
        });
    }

    /**
     * 删除回放
     */
    private void deleteRecording() {
        // With no recording id there is nothing to delete and no request is sent; onClick still
        // calls closeLive afterwards.
        if (TextUtils.isEmpty(mRecordingShowId)) {
            return;
        }
        mSquareService.deleteRecordingShow(mRecordingShowId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // Only a 403 is handled; other failures are ignored.
                if (response.getCode() == 403) mApiUtils.handleError(response.getError());
            }
        });
    }

    /**
     * 刷新主播信息、统计数据与关注按钮, 未设置主播时不处理
     */
    public void refresh() {
        // setAnchor must be called first; until then the load callbacks and any other refresh call
        // leave the screen untouched.
        if (null == mAnchor) {
            return;
        }
        updateImages();
        updateViews();
        updateFollowButton();
    }

    private void updateImages() {
        // Images load only once the view has a parent. A refresh before it is attached skips them,
        // and a later refresh after attaching loads them.
        if (null == getParent()) {
            return;
        }

        // Cover and avatar both come from the anchor's photoUrl.
        ImageLoader2.loadCover(mAnchor.photoUrl, mIvCover);
        ImageLoader2.loadAvatar(mAnchor.photoUrl, mIvAvatar);
    }

    private void updateViews() {
        // 显示主播名
        mTvName.setText(mAnchor.name);

        // 显示观众数
        mTvAudiencesCount.setText(String.valueOf(mAudiencesCount));

        // 是否显示关注
        UserSession userSession = UserSession.getInstance();
        // Hides the follow button when the anchor is the signed-in user.
        boolean isFollowSelf = userSession.getUserId().equals(mAnchor.id);
        ViewUtils.setVisible(mBtnFollow, !isFollowSelf);

        // Pushes the close button down by the status bar height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvClose.getLayoutParams();
        int topMargin = ViewUtils.getStatusBarHeight();
        layoutParams.topMargin = topMargin;

        // The host activity type selects the layout. The publisher sees income, duration,
        // recording status, close and share; the pull and play activities hide those and show the
        // back button instead.
        if (getContext() instanceof LivePublishActivity) {
            mTvIncome.setVisibility(View.VISIBLE); // 显示收益
            mTvIncomeTitle.setVisibility(View.VISIBLE);
            mTvDuration.setVisibility(View.VISIBLE); // 显示直播时长
            mTvDurationTitle.setVisibility(View.VISIBLE);
            mIvClose.setVisibility(View.VISIBLE); // 显示关闭按钮
            mTvRecordingHint.setVisibility(View.VISIBLE); // 显示录制状态
            mBtnBack.setVisibility(View.GONE);
            mBtnShareAchievement.setVisibility(View.VISIBLE);

            if (mShareView == null) {
                mShareView = new ShareView(mActivity);
            }
            mShareView.setAnchor(mAnchor);

            long startTime = ((LiveBaseActivity) mActivity).getStartTime();
            int duration;
            String formatDuration;
            // With no recorded start time the screen shows 00:01 and the duration counts as zero,
            // so the hint says the recording is not saved.
            if (startTime <= 0) {
                duration = 0;
                formatDuration = "00:01";
            } else {
                // Elapsed milliseconds since the start. For example, a start 720000 ms ago passes
                // 720 seconds to formatCountdown and clears the save threshold.
                duration = (int) (System.currentTimeMillis() - startTime);
                formatDuration = TimeUtils.formatCountdown(0, duration / 1000);
            }

            if (duration >= sSavedRecordingThresholdMs) {
                mTvRecordingHint.setText(R.string.live_end_recording_saved_hint);
                mTvDeleteLive.setVisibility(View.VISIBLE);
            } else {
                mTvRecordingHint.setText(R.string.live_end_recording_not_save_hint);
                mTvDeleteLive.setVisibility(View.GONE);
            }

            mTvDuration.setText(formatDuration);
            mShareView.setDuration(formatDuration);
            // A negative income hides both income views and gives the share view no income.
            if (mIncome >= 0) {
                mTvIncome.setText(String.valueOf(mIncome));
                mShareView.setIncome(String.valueOf(mIncome));
            } else {
                mTvIncome.setVisibility(View.GONE);
                mTvIncomeTitle.setVisibility(View.GONE);
            }
            mShareView.setAudiencesCount(String.valueOf(mAudiencesCount));
        } else if (getContext() instanceof LivePullActivity) {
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

        // 回放按钮
        if (mShowType == 2) {
            topMargin = ViewUtils.getStatusBarHeight();
            FrameLayout.LayoutParams llReplayLayoutParams = (FrameLayout.LayoutParams) mLlReplay.getLayoutParams();
            llReplayLayoutParams.topMargin = topMargin;
            mLlReplay.setVisibility(View.VISIBLE);
        } else {
            mLlReplay.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the button from mIsFollow alone. setIsFollowAnchor does not call it, so a change
     * made there shows only on the next refresh.
     */
    private void updateFollowButton() {
        mBtnFollow.setText(mIsFollow ? R.string.followed : R.string.follow_anchor);
        mBtnFollow.setBackgroundResource(mIsFollow ? R.drawable.shape_rc_transparent_99 : R.drawable.selector_rc_transparent_red10);
        mBtnFollow.setTextColor(mIsFollow ? 0xff999999 : 0xffff3b57);
    }

    private void share() {
        // Sharing works only when the publisher activity hosts this view; from any other host the
        // click does nothing.
        if (!(mActivity instanceof LivePublishActivity)) {
            return;
        }

        if (null == mShareResult || null == mAnchor) {
            ToastUtils.show("mShareResult == null || mAnchor == null");
            return;
        }

        LivePublishActivity activity = (LivePublishActivity) mActivity;
        // The callback is stored on the activity before the dialog opens, so the platform chosen
        // in the dialog reaches shareToPlatform.
        activity.setShareCallback(share_media -> shareToPlatform(activity, share_media));
        ShareDialogHelper.show(mActivity.getSupportFragmentManager());
    }

    private void shareToPlatform(LivePublishActivity activity, SHARE_MEDIA share_media) {
        // Shares the image rendered by mShareView, which updateViews creates in the publisher
        // branch.
        ShareHelper.share(activity, share_media, mShareView.getShareImage(), "LiveEndShare");
    }

}
