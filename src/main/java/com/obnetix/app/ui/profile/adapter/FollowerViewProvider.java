/*
 * Displays each UserWithFollowInfo as a row of a multi-type RecyclerView list and lets the user
 * follow or unfollow from it. onCreateViewHolder inflates the row, and the ViewHolder binds its
 * views, gets a SquareService from the app component and wires two clicks. onBindViewHolder stores
 * the user on the holder and fills the views. The follow button's state comes from the stored
 * user's flags, which toggleFollow flips locally after sending the request, and tapping the row
 * background opens that user's profile.
 */
package com.obnetix.app.ui.profile.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.UserWithFollowInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.FollowButton;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.MyProfileStore;

import javax.inject.Inject;

public class FollowerViewProvider extends ItemViewBinder<UserWithFollowInfo, FollowerViewProvider.ViewHolder> {

    public final Activity activity;

    public FollowerViewProvider(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_follow, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserWithFollowInfo user) {
        // Stored first so the click handlers and refreshFollowButton act on the user this row
        // currently shows, since holders are reused across items.
        holder.follower = user;
        holder.squareBorderIconView.loadUser(ImageLoader4.with(activity), user);
        ImageLoader5.loadFitCenter(user.levelIconUrl, holder.ivLevel);
        holder.tvName.setText(user.name);
        // Opaque dark gray in ARGB, set on every bind so a reused row never keeps an earlier
        // color.
        holder.tvName.setTextColor(0xFF333333);
        holder.rectSexAgeView.bindUser(user);
        holder.tvSignature.setText(user.signature);
        // TextUtils.isEmpty is true for null as well as empty text, so either case hides the
        // signature.
        CommonUtils.setViewGone(holder.tvSignature, TextUtils.isEmpty(user.signature));
        // The follow button is hidden on the row whose id MyProfileStore reports as the current
        // user.
        CommonUtils.setViewGone(holder.tvFollow, MyProfileStore.isCurrentUser(user.id));
        holder.refreshFollowButton();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public UserWithFollowInfo follower;
        @BindView(R.id.square_border_icon_view)
        SquareBorderIconView squareBorderIconView;
        @BindView(R.id.fl_user_bg)
        FrameLayout flUserBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_follow)
        FollowButton tvFollow;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @Inject
        SquareService squareService;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before the listeners below are set, or tvFollow and flUserBg
            // would still be null.
            ButterKnife.bind(this, itemView);
            AppComponentHolder.getAppComponent().inject(this);
            tvFollow.setOnClickListener(this::toggleFollow);
            flUserBg.setOnClickListener(this::showUserData);
        }

        private void showUserData(View v) {
            UserProfileNavigator.openUserProfile(v.getContext(), new UserDataAdapter(follower));
        }

        private void toggleFollow(View v) {
            // Example: if isFollowing is true, unfollow is called, the flag becomes false and the
            // button redraws from it.
            final boolean isFollowing = follower.isFollowing;
            if (isFollowing) {
                FollowUtils.unfollow(squareService, follower);
            } else {
                FollowUtils.follow(squareService, follower);
            }
            follower.isFollowing = !isFollowing;
            refreshFollowButton();
        }

        public void refreshFollowButton() {
            tvFollow.setFollowState(follower.isFollowing, follower.isFollowed);
        }
    }
}
