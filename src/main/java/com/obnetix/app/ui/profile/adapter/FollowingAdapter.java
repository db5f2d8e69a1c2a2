/*
 * Fills a RecyclerView with followed users followed by one footer row. getItemCount adds the
 * footer row only when the list has entries, and getItemViewType returns layout resource ids, so
 * onCreateViewHolder can inflate straight from the type. A user row gets its avatar, level icon,
 * name, signature and follow state, and its user area and follow button go through bindClick.
 * Binding the footer calls the load-more listener while showLoadMore is true and shows either the
 * spinner or the no-more text. Callers must set the listener before the footer can bind with
 * showLoadMore on.
 */
package com.obnetix.app.ui.profile.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.user.FollowingUserInfo;
import com.obnetix.app.ui.custom.FollowButton;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.LoadMoreListener;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.MyProfileStore;

import java.util.List;

/**
 * 关注的人列表的adapter
 */

public class FollowingAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's list without copying, so positions always index the current contents of
     * that list.
     */
    public List<FollowingUserInfo> items;
    public final Activity activity;
    /**
     * Decides what the footer does when bound: true fires loadMoreListener and shows the spinner,
     * false shows the no-more text.
     */
    public boolean showLoadMore = false;
    /**
     * Must be set whenever showLoadMore is true, because the footer bind calls it directly.
     */
    public LoadMoreListener loadMoreListener;

    public FollowingAdapter(List<FollowingUserInfo> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no footer appears at all. For example, 3 users give 4
        // rows: positions 0 to 2 are users and position 3 is the footer.
        if (items.size() == 0) {
            return 0;
        }
        // one extra row for the load-more footer
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer, so only items.size() itself can
        // reach the else branch given getItemCount.
        if (position < items.size()) {
            return R.layout.item_follow;
        } else {
            return R.layout.item_load_more;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder newHolder = (ItemViewHolder) holder;
            // Only user rows reach this lookup, so position is always below items.size().
            final FollowingUserInfo user = items.get(position);
            newHolder.squareBorderIconView.loadUser(ImageLoader4.with(activity), user);
            ImageLoader5.loadFitCenter(user.levelIconUrl, newHolder.ivLevel);
            newHolder.tvName.setText(user.name);
            // The colour is set on every bind, so a recycled row never keeps a colour from an
            // earlier use.
            newHolder.tvName.setTextColor(-13421773);
            newHolder.rectSexAgeView.bindUser(user);

            newHolder.tvSignature.setText(user.signature);
            // The signature view is hidden when the signature is null or empty, and shown again
            // otherwise, because recycled rows carry over visibility.
            CommonUtils.setViewGone(newHolder.tvSignature, TextUtils.isEmpty(user.signature));
            // The follow button is hidden on the row of the signed-in user, since following
            // oneself is not offered.
            CommonUtils.setViewGone(newHolder.tvFollow, MyProfileStore.isCurrentUser(user.id));
            newHolder.tvFollow.setFollowState(user.isFollowing, user.isFollowed);
            bindClick(newHolder.flUserBg, newHolder);
            bindClick(newHolder.tvFollow, newHolder);
        }
        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder newHolder = (LoadMoreHolder) holder;
            // Every bind of the footer while showLoadMore is true calls the listener again, so
            // each time the footer scrolls into view another load is requested until the caller
            // turns showLoadMore off.
            if (showLoadMore) {
                loadMoreListener.onLoadMore();
            }
            // Exactly one of the spinner and the no-more text is visible, chosen by the same flag.
            CommonUtils.setViewGone(newHolder.progressBar, !showLoadMore);
            CommonUtils.setViewGone(newHolder.tvNoMore, showLoadMore);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the user row inflates the footer, matching the two values
        // getItemViewType can return.
        if (viewType == R.layout.item_follow) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
            ItemViewHolder holder = new ItemViewHolder(item);
            return holder;
        } else {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new LoadMoreHolder(item);
        }

    }

    /**
     * Holds the views of one user row; ButterKnife.bind fills the annotated fields through the
     * matching generated binding class.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder with the spinner and the no-more text, both switched in onBindViewHolder.
     */
    public static class LoadMoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.tv_no_more)
        TextView tvNoMore;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
