/*
 * Overlay for one short-video page. It inflates its layout into itself, binds the child views and
 * sends taps on them to the hosting ShortVideoActivity or to the ShortVideoPageFragment given
 * through setShortVideoPageFragment. The page drives it through setters for the follow badge, the
 * owner controls, the playback progress bar and the lucky-money pulse. A shared Handler schedules
 * the delayed hide of the follow badge. Set the fragment before any follow, share, report or
 * delete tap, because those paths dereference it. Call recycle to end the widget's use: it stops
 * the animations, drops pending callbacks and unbinds the views.
 */
package com.obnetix.app.ui.shortvideo.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obnetix.app.AppDialog;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ShortVideoMoreMenu;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoConfig;
import com.obnetix.app.AnimatableIcon;
import com.obnetix.app.AnimatedVectorIcon;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.ShortVideoIconWithNum;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.shortvideo.ShortVideoActivity;
import com.obnetix.app.ui.shortvideo.ShortVideoPageFragment;
import com.obnetix.app.ui.shortvideo.view.MyShortVideosActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.youth.banner.Banner;

import java.util.List;

public class ShortVideoWidgets extends FrameLayout {

    @BindView(R.id.icon_like) public ShortVideoIconWithNum mIconLike;
    @BindView(R.id.icon_comment) public ShortVideoIconWithNum mIconComment;
    @BindView(R.id.icon_share) public ShortVideoIconWithNum mIconShare;
    @BindView(R.id.like_anim_view) public LikeAnimImageView mLikeAnimView;
    @BindView(R.id.fl_follow) FrameLayout mFlFollow;
    @BindView(R.id.iv_follow) ImageView mIvFollow;

    @BindView(R.id.tv_name) public TextView mTvName;
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.iv_avatar) public ImageView mIvAvatar;
    @BindView(R.id.iv_report) ImageView mIvReport;
    @BindView(R.id.iv_more) ImageView mIvMore;
    @BindView(R.id.iv_my_short_videos) ImageView mIvMyShortVideos;
    @BindView(R.id.iv_upload) ImageView mIvUpload;
    @BindView(R.id.banner_pager) public Banner mBannerPager;
    @BindView(R.id.progress_view) View mProgressView;
    @BindView(R.id.iv_lucky_money) ImageView mIvLuckyMoney;

    private Unbinder unbinder;
    private ShortVideoMoreMenu moreMenu;
    @Nullable private AnimatedVectorIcon followAnimation;

    private ShortVideoActivity activity;
    private ShortVideoPageFragment pageFragment;

    /**
     * Captured once at construction, so progress scales against the screen width at that moment,
     * not against the widget's own width.
     */
    private final int progressMaxWidth = ViewUtils.getScreenWidth();

    /**
     * Assigned in init after the follow callback is registered; the callback reads it only when an
     * animation ends, and by then it is set.
     */
    private Runnable hideFollowRunnable;
    /**
     * Bound to the thread that constructs the view. setFollowed and recycle clear every pending
     * message on it, not just the hide.
     */
    private Handler handler = new Handler();

    private AnimatorSet luckyMoneyAnimator;

    public ShortVideoWidgets(@NonNull Context context) {
        super(context);
        init();
    }

    public ShortVideoWidgets(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShortVideoWidgets(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Releases the widget. It stops and detaches the follow drawable, ends the lucky-money pulse
     * without its listeners, drops every pending Handler task and then unbinds. After this the
     * bound view fields are null, so no setter or click path may run again.
     */
    public void recycle() {
        mBannerPager.boM();
        if (followAnimation != null) {
            followAnimation.stop();
            followAnimation.clearAnimationCallbacks();
            followAnimation = null;
        }
        if (luckyMoneyAnimator != null) {
            luckyMoneyAnimator.removeAllListeners();
            luckyMoneyAnimator.end();
        }
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    public void setShortVideoPageFragment(ShortVideoPageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    public void setFollowed(boolean followed) {
        // Cancels a hide still pending from an earlier follow animation, so it cannot hide the
        // badge that this call may be about to show.
        handler.removeCallbacksAndMessages(null);
        // The tag stays null until the first call, so only later changes to "followed" animate.
        boolean wasUnfollowed = Boolean.FALSE.equals(mFlFollow.getTag());
        // Three cases. Going from unfollowed to followed plays the plus-to-tick animation, and the
        // badge stays visible until the end callback hides it 500 ms later. A followed state on
        // the first call, or a repeated followed state, hides the badge at once. Unfollowed always
        // shows the static plus icon.
        if (followed) {
            if (wasUnfollowed) {
                if (followAnimation != null) {
                    // The animated drawable is set again here because the unfollowed branch
                    // replaces it with a static image.
                    mIvFollow.setImageDrawable(followAnimation);
                    followAnimation.start();
                }
                mFlFollow.setVisibility(VISIBLE);
            } else {
                mFlFollow.setVisibility(GONE);
            }
        } else {
            mIvFollow.setImageResource(R.drawable.follow_plus2);
            mFlFollow.setVisibility(VISIBLE);
        }
        // Stored as a Boolean tag so the next call can tell whether the state changed.
        mFlFollow.setTag(followed);
    }

    public void setOwnerControlsVisible(boolean owner) {
        ViewUtils.setVisible(mIvMyShortVideos, owner);
        ViewUtils.setVisible(mIvUpload, owner);
        ViewUtils.setVisible(mIvMore, !owner);
        ViewUtils.setInvisible(mIvReport, owner);
    }

    /**
     * Sets the bar width to progress times the captured screen width, truncated. For example, 0.5
     * on a 1080-pixel screen gives 540 pixels. The value is not clamped here, so the caller
     * decides its range.
     */
    public void setProgress(float progress) {
        FrameLayout.LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = (int) (progressMaxWidth * progress);
        mProgressView.setLayoutParams(params);
    }

    /**
     * Either starts the pulsing icon and tells the share icon it is shown, or ends the pulse,
     * hides the icon and tells the share icon it is hidden. Relies on the animator built in init.
     */
    public void setLuckyMoneyAnimating(boolean animating) {
        if (animating) {
            luckyMoneyAnimator.start();
            mIvLuckyMoney.setVisibility(VISIBLE);
            mIconShare.onLuckyMoneyShown();
        } else {
            luckyMoneyAnimator.end();
            mIvLuckyMoney.setVisibility(GONE);
            mIconShare.onLuckyMoneyHidden();
        }
    }

    private void init() {
        // Inflating with attachToRoot true returns this widget, so ButterKnife searches the
        // widget's own children. Binding must come first because every later step uses the bound
        // views.
        unbinder = ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_short_video_widgets, this, true));
        // The hosting Activity must be a ShortVideoActivity; any other host fails this cast during
        // construction.
        activity = (ShortVideoActivity) ViewUtils.getActivity(getContext());
        // Runs during construction, before the first layout pass, so margins changed in place are
        // picked up by that pass.
        applyStatusBarInset();
        ViewUtils.initBanner(mBannerPager);
        // The overflow menu anchors to the more button at its top-right and is filled from the
        // delete menu resource.
        moreMenu = new ShortVideoMoreMenu(activity, mIvMore, Gravity.TOP | Gravity.RIGHT);
        moreMenu.getMenuInflater().inflate(R.menu.delete, moreMenu.getMenu());
        moreMenu.setOnMenuItemClickListener(this::onMoreMenuItemClick);

        // May return null. The follow logic then skips the animation, and the image view is given
        // a null drawable below.
        followAnimation = AnimatedVectorIcon.create(activity, R.drawable.animated_vector_plus_2_tick);
        if (followAnimation != null) {
            followAnimation.registerAnimationCallback(new AnimatableIcon.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // Once plus-to-tick finishes, the badge stays for 500 ms before
                    // hideFollowButton runs.
                    handler.postDelayed(hideFollowRunnable, 500);
                }
            });
        }
        hideFollowRunnable = this::hideFollowButton;

        mIvFollow.setImageDrawable(followAnimation);

        // Pulse: each 2000 ms cycle scales the icon on both axes from 1.0 to 0.85 and back at a
        // constant rate, repeating until ended. The set's duration applies to both children.
        luckyMoneyAnimator = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mIvLuckyMoney, View.SCALE_X, 1.0f, 0.85f, 1.0f);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mIvLuckyMoney, View.SCALE_Y, 1.0f, 0.85f, 1.0f);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        luckyMoneyAnimator.playTogether(animatorX, animatorY);
        luckyMoneyAnimator.setDuration(2000);
        luckyMoneyAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Captures the current video id when the item is chosen, so confirming the dialog later
     * deletes that id even if the page changes meanwhile. A null or empty id shows no dialog.
     * Returns false in every case.
     */
    private boolean onMoreMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            final String currentVideoId = pageFragment.getShortVideoId();
            if (!TextUtils.isEmpty(currentVideoId)) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                builder.setMessage(R.string.delete_confirm).setPositiveButton(R.string.confirm, (dialog, which) -> {
                    confirmDeleteVideo(currentVideoId, dialog, which);
                }).setNegativeButton(R.string.cancel, null).show();
            }
        }
        return false;
    }

    private void confirmDeleteVideo(String videoId, DialogInterface dialog, int which) {
        // Hands the id captured at menu time to the page fragment's deleteVideo.
        pageFragment.deleteVideo(videoId);
    }

    private void hideFollowButton() {
        mFlFollow.setVisibility(GONE);
    }

    /**
     * Pushes the back, upload, my-videos and more buttons down by the status bar height, on KitKat
     * and later. Only direct children are checked. Margins are added rather than set, so a second
     * call would add the height twice.
     */
    private void applyStatusBarInset() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = ViewUtils.getStatusBarHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == R.id.iv_back ||
                    id == R.id.iv_upload ||
                    id == R.id.iv_my_short_videos ||
                    id == R.id.iv_more) {
                FrameLayout.LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.topMargin += statusBarHeight;
            }
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_avatar,
            R.id.icon_comment,
            R.id.icon_share,
            R.id.tv_name,
            R.id.iv_report,
            R.id.iv_upload,
            R.id.iv_more,
            R.id.iv_my_short_videos,
            R.id.fl_follow})
    public void onViewClicked(View view) {
        // Follow, share, report and delete go through pageFragment. Back, comment, avatar and name
        // go through the activity.
        switch (view.getId()) {
            case R.id.fl_follow:
                pageFragment.followCreator();
                break;
            case R.id.iv_back:
                activity.handleBack();
                break;
            case R.id.iv_avatar: {
                // The avatar opens the profile of the current video's creator and does nothing
                // when there is no current video.
                ShortVideo video = activity.currentVideo();
                if (video != null) {
                    UserProfileActivity.start(activity, new UserDataAdapter(video.creator));
                }
                break;
            }
            case R.id.icon_comment:
                activity.refreshComments();
                break;
            case R.id.icon_share:
                pageFragment.shareVideo(null, "ShortVideoShare");
                break;
            case R.id.tv_name:
                // Uses the activity's current fragment rather than pageFragment, and does nothing
                // when there is none.
                ShortVideoPageFragment fragment = activity.currentFragment();
                if (fragment != null) {
                    fragment.refreshListener();
                }
                break;
            case R.id.iv_report:
                // Report needs both a config and a non-empty video id; otherwise the tap is
                // ignored.
                final ShortVideoConfig config = pageFragment.getVideoConfig();
                String videoId = pageFragment.getShortVideoId();
                if (config != null && !TextUtils.isEmpty(videoId)) {
                    final List<Complaint> complaints = config.complaintTypesList;
                    // The dialog's index selects from this same captured list.
                    ViewUtils.showComplaintTypes(activity, complaints, (dialog, which) -> onReportTypeSelected(videoId, complaints, dialog, which));
                }
                break;
            case R.id.iv_more:
                moreMenu.show();
                break;
            case R.id.iv_upload:
                ShortVideoSelectorActivity.start(activity);
                // The analytics event is logged after the selector screen is started.
                Analytics.getInstance().logEvent("ShortVideoOpenSelectorButtonClick");
                break;
            case R.id.iv_my_short_videos:
                MyShortVideosActivity.Companion.start(activity);
                Analytics.getInstance().logEvent("ShortVideoCheckMineButtonClick");
                break;
        }
    }

    private void onReportTypeSelected(String videoId, List<Complaint> complaints, DialogInterface dialog, int which) {
        // which must be a valid index into complaints; it comes from the dialog built over that
        // same list.
        pageFragment.complain(videoId, complaints.get(which).type);
    }
}
