/*
 * Panel with a white background that shows the highest audience count, the follow, replay and
 * income rows, and share buttons. The setters only store values, and nothing is drawn until
 * refreshViews runs, either from the summary callbacks or from a caller. Taps post CloseEvent or
 * ReplayEvent to EventBus, toggle following the anchor through squareService, or share through
 * ShareUtils. The constructor inflates the layout, binds views and injects squareService and
 * errorHandler, so these are ready once construction ends.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.events.live.CloseEvent;
import com.obnetix.app.events.live.ReplayEvent;
import com.obnetix.app.model.data.live.LiveCreator;
import com.obnetix.app.model.data.share.Share;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.utils.ForbiddenHandler;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.utils.ShareUtils;
import com.obnetix.app.UserSession;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class LiveEndView extends FrameLayout {
    @BindView(R.id.btn_follow)
    Button mBtnFollow;
    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;
    @BindView(R.id.ll_income)
    LinearLayout mLlIncome;

    @BindView(R.id.tv_audiences_count)
    TextView mDebugInfo;

    @BindView(R.id.tv_highest_audiences_count)
    TextView mTvAudiencesCount;

    public String liveShowId;
    @Inject
    public SquareService squareService;
    public int audiencesCount;
    /**
     * With the default 110002 both the replay and income rows can show; 110001 hides income and
     * 110003 hides replay.
     */
    private int showType = 110002;
    private Share share;
    private LiveCreator anchor;
    /**
     * Local follow state; onClick flips it as soon as the button is tapped, before the server
     * replies.
     */
    private boolean followingAnchor = false;

    @Inject
    ForbiddenHandler errorHandler;
    private Context mContext;

    public LiveEndView(Context context) {
        this(context, null);
    }

    private LiveEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private LiveEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_live_end, this, true);
        // inflate with this view as root and attach set to true returns this LiveEndView itself,
        // so bind(view) binds fields on this object.
        ButterKnife.bind(view);
        // Injection runs in the constructor, so squareService and errorHandler are set before any
        // click can reach onClick.
        SquareApp.instance.component.inject(this);

        setBackgroundColor(Color.WHITE);
    }

    public void setLiveShowId(String liveShowId) {
        this.liveShowId = liveShowId;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setAudiencesCount(int audiencesCount) {
        this.audiencesCount = audiencesCount;
    }

    public void setAnchor(LiveCreator anchor) {
        this.anchor = anchor;
    }

    public void setIsFollowAnchor(boolean isFollowAnchor) {
        this.followingAnchor = isFollowAnchor;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public final void refreshViews() {
        mTvAudiencesCount.setText(String.valueOf(audiencesCount));
        // The follow button is hidden when the logged-in user is the anchor; with no anchor set,
        // its visibility is left as it was.
        if (anchor != null) {
            ViewUtils.setVisible(mLlIncome, !UserSession.getInstance().getUserId().equals(anchor.id));
            ViewUtils.setVisible(mBtnFollow, !UserSession.getInstance().getUserId().equals(anchor.id));
        }
        ViewUtils.setVisible(mLlReplay, showType != 110003);
        // This call sets income visibility again and decides it. Example: with showType 110001 and
        // an anchor who is another user, income is hidden but the follow button shows.
        ViewUtils.setVisible(mLlIncome, showType != 110001
                && (anchor == null || !UserSession.getInstance().getUserId().equals(anchor.id)));

        refreshFollowButton();

        if (showType == 110003) {
            // The cast requires the parent of mLlReplay in custom_live_end to be a FrameLayout;
            // the margin is changed on the existing params object.
            LayoutParams replayLayoutParams = ((FrameLayout.LayoutParams) mLlReplay.getLayoutParams());
            replayLayoutParams.topMargin = ViewUtils.getStatusBarHeight();
        }
    }

    private void refreshFollowButton() {
        mBtnFollow.setText(followingAnchor ? R.string.followed : R.string.follow);
        mBtnFollow.setBackgroundResource(followingAnchor ? R.drawable.shape_rc_transparent_white50 : R.drawable.selector_rc_transparent_red10);
        // 0x80ffffff is white at half alpha for the followed state; 0xFFFF3B57 is a fully opaque
        // color for the not-followed state.
        mBtnFollow.setTextColor(followingAnchor ? 0x80ffffff : 0xFFFF3B57);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so taps do not pass through to views behind this
        // panel.
        return true;
    }

    @OnClick({R.id.btn_back, R.id.iv_wx, R.id.iv_timeline, R.id.ll_replay, R.id.btn_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                EventBus.getDefault().post(new CloseEvent(false));
                break;
            case R.id.ll_replay:
                EventBus.getDefault().post(new ReplayEvent());
                break;
            case R.id.btn_follow:
                // The state is flipped and the button redrawn right after enqueue, without waiting
                // for the reply. A 403 reply goes to errorHandler; any other failure leaves the
                // flipped state as it is.
                if (followingAnchor) {
                    squareService.unFollow(anchor.id).enqueue(new ApiCallback<ResponseBody>() {
                        @Override
                        public void onResponse(HttpResponse<ResponseBody> response) {
                            if (response.mCode == 403) {
                                errorHandler.handle(response.error);
                            }
                        }
                    });
                    followingAnchor = false;
                } else {
                    squareService.postFollow(anchor.id).enqueue(new ApiCallback<ResponseBody>() {
                        @Override
                        public void onResponse(HttpResponse<ResponseBody> response) {
                            if (response.mCode == 403) {
                                errorHandler.handle(response.error);
                            }
                        }
                    });
                    followingAnchor = true;
                }
                refreshFollowButton();
                break;
            case R.id.iv_wx:
                // share and anchor are the values given to setShare and setAnchor; they are passed
                // to shareTo as they are.
                ShareUtils.shareTo(10000001, share, anchor);
                break;
            case R.id.iv_timeline:
                ShareUtils.shareTo(10000002, share, anchor);
                break;
        }
    }
}
