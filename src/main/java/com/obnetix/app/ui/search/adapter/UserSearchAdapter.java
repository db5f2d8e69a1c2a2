/*
 * Shows searched users as rows, followed by one footer row. The footer either shows progress and
 * requests the next page, or shows a "no more" message. The caller owns the list and the loading
 * flag: setLoadingMore decides what the footer does the next time it is bound. An empty list
 * produces no rows at all, not even the footer. View types are layout ids, so onCreateViewHolder
 * can inflate them directly.
 */
package com.obnetix.app.ui.search.adapter;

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

import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.user.UserWithFollowInfo;
import com.pelmebex.bidding.LoadMoreListener;
import com.obnetix.app.ui.custom.FollowButton;

import java.util.List;

public class UserSearchAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * While this is true, each footer bind calls loadMoreListener, so setLoadMoreListener must be
     * called before the flag is set.
     */
    private boolean loadingMore = false;

    private LoadMoreListener loadMoreListener;

    /**
     * The list is shared with the caller, not copied, and getItemCount and getItemViewType read
     * its current size.
     */
    private List<UserWithFollowInfo> mDataList;

    public UserSearchAdapter(List<UserWithFollowInfo> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // viewType is the layout id from getItemViewType, and any other value gets the footer.
        if (viewType == R.layout.item_follow) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_follow, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_load_more, parent, false);
            return new LoadMoreHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
            int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Only positions below the list size get the item type, so this index is always in
            // range.
            UserWithFollowInfo user = mDataList.get(position);
            ImageLoader2.loadAvatar(user.photoUrl, viewHolder.ivAvatar);
            ImageLoader2.loadLevelIcon(user.levelIconUrl, viewHolder.ivLevel);
            ImageLoader2.loadMedal(user.medalUrl, viewHolder.ivMetal);
            viewHolder.tvName.setText(user.name);
            viewHolder.ivSex.setImageResource(ViewUtils.getSexIconRes(user.sex));
            viewHolder.tvSignature.setText(user.signature);
            // The flag is true when the signature is null or empty.
            ViewUtils.setGone(viewHolder.tvSignature, TextUtils.isEmpty(user.signature));
            // The flag is true only on the signed-in user's own row. user.id must be non-null,
            // because equals is called on it.
            ViewUtils.setGone(viewHolder.tvFollow, user.id.equals(UserSession.getInstance().getUserId()));
            viewHolder.tvFollow.setFollowState(user.isFollowing, user.isFollowed);
            bindClick(viewHolder.flUserBg, viewHolder);
            bindClick(viewHolder.tvFollow, viewHolder);
        }
        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder viewHolder = (LoadMoreHolder) holder;
            // Reaching the footer requests the next page; otherwise the "no more" text is shown
            if (loadingMore) {
                // The listener fires on every footer bind while the flag stays true, until the
                // caller calls setLoadingMore(false).
                loadMoreListener.onLoadMore();
            }
            // The two flags are opposites, so exactly one of the progress bar and the "no more"
            // text is affected.
            ViewUtils.setGone(viewHolder.progressBar, !loadingMore);
            ViewUtils.setGone(viewHolder.tvNoMore, loadingMore);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 users give 0 rows, while 20 users give 21 rows, with the footer at
        // position 20.
        if (mDataList.size() == 0) {
            return 0;
        } else {
            return mDataList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 users, position 19 gets item_follow and position 20 gets item_load_more.
        if (position < mDataList.size()) {
            return R.layout.item_follow;
        } else {
            return R.layout.item_load_more;
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * These package-private fields are filled by the generated binding that ButterKnife.bind runs
     * in the constructor.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.fl_user_bg)
        FrameLayout flUserBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_follow)
        FollowButton tvFollow;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
