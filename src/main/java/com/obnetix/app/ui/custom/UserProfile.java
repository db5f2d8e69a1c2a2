/*
 * Renders a user's profile header: avatar, name, gender and level icons, id text, four counters, a
 * follow button and an optional live-show entry. Data comes either from a stored User through
 * bindUser or from a UserDataAdapter through bindUserData, and both record the user id that the
 * counter clicks later need. Clicks on the following and followers counters open the matching list
 * screens and log an analytics event, while the edit icon opens the own-profile editor. Follow
 * state is kept in a field so hosts can read it back after changing it.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.obnetix.app.ImageLoader2;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.events.live.NewFollowersEvent;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.User;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.main.MainActivity;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.MyProfileMainActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.HashMap;
import java.util.Map;

public class UserProfile extends LinearLayout {

    @BindView(R.id.followers_num) ProfileData mFollowersNum;
    @BindView(R.id.following_num) ProfileData mFollowingNum;
    @BindView(R.id.consumption) ProfileData mConsumption;
    @BindView(R.id.income) ProfileData mIncome;

    @BindView(R.id.ll_living) LinearLayout mLlLiving;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.iv_sex) ImageView mIvSex;
    @BindView(R.id.tv_square_id) TextView mTvSquareId;
    @BindView(R.id.fl_follow) FrameLayout mFlFollow;
    @BindView(R.id.iv_edit_profile) ImageView mIvEditProfile;
    @BindView(R.id.tv_follow) TextView mTvFollow;
    @BindView(R.id.iv_follow_state) ImageView mIvFollowState;
    @BindView(R.id.iv_level) ImageView mIvLevel;
    @BindView(R.id.iv_metal) ImageView mIvMetal;

    private Context mContext;
    /**
     * Set by bindUser and bindUserData; while it is empty, clicks on the two counters do nothing.
     */
    private String mUserId;

    /**
     * Holds the last value passed to setFollowedState, the only place it changes.
     */
    private boolean followed = false;

    public UserProfile(Context context) {
        super(context);
        init();
    }

    public UserProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserProfile(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @OnClick({R.id.following_num, R.id.followers_num, R.id.iv_edit_profile})
    public void onClick(View view) {
        // Label sent with the analytics event: "me" under MainActivity, "userProfile" under
        // UserProfileActivity, and empty under any other host.
        String from = "";
        if (getContext() instanceof MainActivity) {
            from = "me";
        } else if (getContext() instanceof UserProfileActivity) {
            from = "userProfile";
        }

        switch (view.getId()) {
            case R.id.iv_edit_profile:
                MyProfileMainActivity.start(getContext());
                break;
            case R.id.following_num:
                if (TextUtils.isEmpty(mUserId)) return;
                FollowingActivity.start(mContext, mUserId);
                Analytics.trackEvent(getContext(), "ProfileFollowingClick", "from", from);
                break;

            case R.id.followers_num:
                if (TextUtils.isEmpty(mUserId)) return;
                FollowersActivity.start(mContext, mUserId);
                // Unlike the following route, this route also notifies EventBus subscribers with
                // NewFollowersEvent(false).
                EventBus.getDefault().post(new NewFollowersEvent(false));
                Analytics.trackEvent(getContext(), "ProfileFollowersClick", "from", from);
                break;
        }
    }

    /**
     * Only the two counters are affected, and the edit icon stays clickable; calling
     * setOnClickListener on these views afterwards makes them clickable again.
     */
    public void setItemViewsClickable(boolean clickable) {
        mFollowingNum.setClickable(clickable);
        mFollowersNum.setClickable(clickable);
    }

    private void init() {
        mContext = getContext();
        // With attachToRoot true, inflate returns this view, and ButterKnife binds it through
        // UserProfile_ViewBinding, which also attaches the listeners that reach onClick.
        ButterKnife.bind(LayoutInflater.from(mContext).inflate(R.layout.custom_user_profile, this, true));
    }

    public void bindUser(@NonNull User user) {
        // A null user leaves every view as it was.
        if (user == null) return;
        mUserId = user.realmGet$id();
        setAvatar(user.realmGet$photoUrl());
        setTvName(user.realmGet$name());
        mIvSex.setImageResource(ViewUtils.getSexIcon(user.realmGet$sex()));
        mTvSquareId.setText(mContext.getString(R.string.square_id_holder, user.realmGet$squareId()));
        mFollowingNum.setData(user.realmGet$followingCount());
        mFollowersNum.setData(user.realmGet$followersCount());
        mIncome.setData(user.realmGet$income());
        mConsumption.setData(user.realmGet$consumption());
        ImageLoader2.loadLevelIcon(user.realmGet$levelIconUrl(), mIvLevel);
        // The medal is loaded only for other users; for the signed-in user, mIvMetal keeps
        // whatever it showed before.
        if (!UserSession.getInstance().getUserId().equals(user.realmGet$id())) {
            ImageLoader2.loadMedal(user.realmGet$medalUrl(), mIvMetal);
        }
    }

    public void bindUserData(@NonNull UserDataAdapter adapter) {
        mUserId = adapter.userId;
        setAvatar(adapter.photoUrl);
        setTvName(adapter.userName);
        mIvSex.setImageResource(ViewUtils.getSexIcon(adapter.sex));

        ImageLoader2.loadLevelIcon(adapter.levelIconUrl, mIvLevel);

        if (!UserSession.getInstance().getUserId().equals(adapter.userId)) {
            ImageLoader2.loadMedal(adapter.medalUrl, mIvMetal);
        }

        // The id text and counters are filled only when the adapter describes a user; otherwise
        // they keep their earlier values.
        if (adapter.isUser()) {
            mTvSquareId.setText(mContext.getString(R.string.square_id_holder, adapter.squareId));
            mFollowingNum.setData(adapter.followingCount);
            mFollowersNum.setData(adapter.followersCount);
            mIncome.setData(adapter.income);
            mConsumption.setData(adapter.consumption);
        }
        // setFollowedState already passes hidden = true to setFollowHidden, and the next call
        // passes it again; only setFollowVisible(true) afterwards sets the frame VISIBLE directly.
        if (adapter.hasFollowState()) {
            setFollowedState(adapter.isFollowing);
            setFollowHidden(true);
        }
    }

    private void setTvName(String name) {
        if (TextUtils.isEmpty(name)) {
            mTvName.setText("");
        } else {
            // Every space is removed before the length limit, so "Ann Lee" goes to
            // ViewUtils.ellipsize as "AnnLee" with a limit of 10.
            String userName = name.replaceAll(" ", "");
            mTvName.setText(ViewUtils.ellipsize(userName, 10));
        }
    }

    public void setAvatar(String url) {
        // getContext() is cast to Activity here; isDestroyed exists only from API 17
        // (JELLY_BEAN_MR1), so older devices skip that check and always load the avatar.
        Activity activity = (Activity) getContext();
        // Only load while the hosting activity is still alive.
        if (activity != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
            ImageLoader2.loadAvatar(url, mIvAvatar);
        }
    }

    /**
     * Sets GONE directly, whereas setFollowHidden goes through ViewUtils.setViewVisible.
     */
    public void setFollowVisible(boolean visible) {
        if (visible) {
            mFlFollow.setVisibility(VISIBLE);
        } else {
            mFlFollow.setVisibility(GONE);
        }
    }

    public void setFollowHidden(boolean hidden) {
        ViewUtils.setViewVisible(mFlFollow, !hidden);
    }

    public void setBtnFollowClickListener(OnClickListener listener) {
        mFlFollow.setOnClickListener(listener);
    }

    public void setAvatarOnClickListener(OnClickListener listener) {
        mIvAvatar.setOnClickListener(listener);
    }

    public void hideEditProfile() {
        ViewUtils.showView(mIvEditProfile, false);
    }

    /**
     * Each call also passes hidden = true to setFollowHidden, so a caller that wants the button
     * shown has to call setFollowVisible(true) afterwards.
     */
    public void setFollowedState(boolean followed) {
        this.followed = followed;
        setFollowHidden(true);
        mFlFollow.setBackgroundResource(followed ? R.drawable.shape_rc_d8 : R.drawable.selector_rc_red_gradient);
        mTvFollow.setText(followed ? R.string.followed : R.string.follow);
        // The icon and its height change together: follow_check is 12 dp tall and follow_plus is
        // 15 dp, the height being set on the next line.
        mIvFollowState.setImageResource(followed ? R.drawable.follow_check : R.drawable.follow_plus);
        ((LayoutParams) mIvFollowState.getLayoutParams()).height = ViewUtils.dp(followed ? 12.0F : 15.0F);
    }

    public boolean isFollowed() {
        return followed;
    }

    public void bindLiveShow(LiveShow liveShow) {
        // Dereferences liveShow, so it must not be null; whether the entry is shown depends on the
        // checks in setLiveEntry.
        setLiveEntry(liveShow.id, liveShow.pullUrl, liveShow.creator);
    }

    public void applyLiveStyle() {
        mTvName.setTextColor(Color.WHITE);
        mTvSquareId.setTextColor(Color.WHITE);
        mIvEditProfile.setColorFilter(Color.WHITE);
        mFollowingNum.setTextColor(Color.WHITE);
        mFollowersNum.setTextColor(Color.WHITE);
        mIncome.setTextColor(Color.WHITE);
        mConsumption.setTextColor(Color.WHITE);
        mIvAvatar.setBackgroundResource(R.drawable.shape_circle_white);
        // The 2 dp padding insets the avatar image, so the white circle background shows as a ring
        // around it.
        int padding = ViewUtils.dp(2.0F);
        mIvAvatar.setPadding(padding, padding, padding, padding);
    }

    /**
     * Opens the live player from the clicked view's context, then logs "EnterLiveShow" with the
     * entry point, the show id and the creator's id.
     */
    private static void enterLiveShow(final String liveShowId, final String pullUrl, final BaseUser creator, View view) {
        LivePullActivity.start(view.getContext(), liveShowId, pullUrl, creator);
        Map<String, String> properties = new HashMap<>();
        properties.put("entry", "profileTitle");
        properties.put("liveShowId", liveShowId);
        properties.put("anchorId", creator.id);
        Analytics.getInstance().trackEvent("EnterLiveShow", properties);
    }

    private void setLiveEntry(final String liveShowId, final String pullUrl, final BaseUser creator) {
        // No entry appears for a missing creator or for the signed-in user's own show; once shown,
        // the entry stays visible, and a later call only replaces its listener.
        if (creator == null || UserSession.getInstance().getUserId().equals(creator.id)) return;
        mLlLiving.setVisibility(VISIBLE);
        mLlLiving.setOnClickListener(v -> enterLiveShow(liveShowId, pullUrl, creator, v));
    }
}
