/*
 * Renders a ranked list of Contributor entries in a RecyclerView, followed by a single load-more
 * footer. getItemViewType picks a layout id for each position, onCreateViewHolder inflates that
 * layout and builds the matching holder, and onBindViewHolder fills it from mDataList at the same
 * position. In the default style the first entry is a larger top card and later entries show
 * medals or rank numbers, while plainStyle uses the normal row for every entry. The owner drives
 * paging through setLoading and setLoadMoreListener, and the footer calls the listener back while
 * loading is set.
 */
package com.obnetix.app.ui.profile.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BaseRecyclerAdapter;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.LoadMoreListener;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.db.Contributor;

import java.util.List;

public class ContributorAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Footer holder that shows either a progress bar or the no-more text.
     */
    public static class LoadMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        @BindView(R.id.tv_no_more)
        TextView tvNoMore;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The "no more" text is made visible once, when the footer is created. Binding
            // toggles it together with the progress bar.
            ViewUtils.setVisible(tvNoMore, true);
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.iv_top_contributor)
        ImageView ivTopContributor;
        @BindView(R.id.tv_income)
        TextView ivIncome;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class TopContributorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_gold)
        ImageView ivPhotoGold;
        @BindView(R.id.tv_name_gold)
        TextView tvNameGold;
        @BindView(R.id.tv_count_gold)
        TextView tvCountGold;
        @BindView(R.id.fl_gold)
        FrameLayout flGold;
        @BindView(R.id.ll_week_info)
        LinearLayout llWeekInfo;
        @BindView(R.id.iv_level_gold)
        ImageView ivLevelGold;
        @BindView(R.id.iv_sex)
        ImageView ivSex;


        public TopContributorHolder(View itemView, String rank_type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The week info block is hidden only when the rank type is exactly "week"; a null or
            // any other rank type leaves it visible.
            ViewUtils.setVisible(llWeekInfo, !"week".equals(rank_type));
        }
    }

    /**
     * Read only when the footer is bound, so changing it does not update a footer already on
     * screen.
     */
    private boolean loading = false;
    /**
     * Must be set before the footer is bound with loading true, since the bind calls it directly.
     */
    private LoadMoreListener loadMoreListener;
    /**
     * The caller's list is kept as is, so its later changes show up in counts and binds once the
     * adapter is notified.
     */
    private List<Contributor> mDataList;
    private String rankType;
    /**
     * When true, every entry uses the normal row and the silver and bronze avatar rings are
     * skipped.
     */
    private boolean plainStyle;

    public ContributorAdapter(List<Contributor> contributors, String rankType, boolean plainStyle) {
        mDataList = contributors;
        this.rankType = rankType;
        this.plainStyle = plainStyle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        // The view type is the layout id returned by getItemViewType, so each case inflates that
        // same layout.
        switch (viewType) {
            case R.layout.item_contributor_normal:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contributor_normal, parent, false);
                NormalViewHolder normalViewHolder = new NormalViewHolder(view);
                viewHolder = normalViewHolder;
                break;
            case R.layout.item_contributor_top:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contributor_top, parent, false);
                // rankType is applied when the holder is created, so the week info visibility is
                // fixed per holder and not changed on bind.
                TopContributorHolder topContributorHolder = new TopContributorHolder(view, rankType);
                viewHolder = topContributorHolder;
                break;
            case R.layout.item_load_more:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                LoadMoreHolder loadMoreHolder = new LoadMoreHolder(view);
                viewHolder = loadMoreHolder;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only position 0 yields a top card, and the position check ties the bind to the first
        // entry's data.
        if (holder instanceof TopContributorHolder && position == 0) {
            Contributor contributor = mDataList.get(position);
            TopContributorHolder topContributorHolder = (TopContributorHolder) holder;
            ImageLoader2.loadAvatar(contributor.realmGet$photoUrl(), topContributorHolder.ivPhotoGold, R.drawable.avatar_holder);
            ImageLoader2.loadLevelIcon(contributor.realmGet$levelIconUrl(), topContributorHolder.ivLevelGold);
            topContributorHolder.tvCountGold.setText(String.valueOf(contributor.realmGet$count()));
            // The top card passes the name to ViewUtils.ellipsize with a limit of 10, while normal
            // rows show the full name.
            topContributorHolder.tvNameGold.setText(ViewUtils.ellipsize(contributor.realmGet$name(), 10));
            topContributorHolder.tvNameGold.setTextColor(0xFF666666);
            // The contributor is stored as the view's tag, alongside the click listener set on the
            // same view below.
            topContributorHolder.flGold.setTag(contributor);
            topContributorHolder.ivSex.setImageResource(ViewUtils.getSexIcon(contributor.realmGet$sex()));
            setItemClickListener(topContributorHolder.flGold, ((TopContributorHolder) holder));
        }
        if (holder instanceof NormalViewHolder) {
            Contributor contributor = mDataList.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            ImageLoader2.loadAvatar(contributor.realmGet$photoUrl(), normalViewHolder.ivAvatar);
            ImageLoader2.loadLevelIcon(contributor.realmGet$levelIconUrl(), normalViewHolder.ivLevel);
            normalViewHolder.tvName.setText(contributor.realmGet$name());
            normalViewHolder.ivIncome.setText(normalViewHolder.ivIncome.getContext().getString(R.string.income_num_space, ViewUtils.formatNumber(contributor.realmGet$count())));
            normalViewHolder.ivSex.setImageResource(ViewUtils.getSexIcon(contributor.realmGet$sex()));
            normalViewHolder.flParent.setTag(contributor);

            // Positions 0 to 2 show a medal image in place of the rank number; position 0 reaches
            // this branch only in plainStyle, since otherwise it is a top card.
            if (position == 0) {
                normalViewHolder.tvIndex.setVisibility(View.GONE);
                normalViewHolder.ivTopContributor.setVisibility(View.VISIBLE);
                normalViewHolder.ivTopContributor.setImageResource(R.drawable.contributor_gold);
                normalViewHolder.ivAvatar.setBackgroundColor(Color.TRANSPARENT);
            } else if (position == 1) {
                normalViewHolder.tvIndex.setVisibility(View.GONE);
                normalViewHolder.ivTopContributor.setVisibility(View.VISIBLE);
                normalViewHolder.ivTopContributor.setImageResource(R.drawable.contributor_silver);
                // The silver ring is applied only outside plainStyle.
                if (!plainStyle) {
                    normalViewHolder.ivAvatar.setBackgroundResource(R.drawable.shape_circle_silver);
                }
            } else if (position == 2) {
                normalViewHolder.tvIndex.setVisibility(View.GONE);
                normalViewHolder.ivTopContributor.setVisibility(View.VISIBLE);
                normalViewHolder.ivTopContributor.setImageResource(R.drawable.contributor_bronze);
                if (!plainStyle) {
                    normalViewHolder.ivAvatar.setBackgroundResource(R.drawable.shape_circle_bronze);
                }
            } else {
                normalViewHolder.tvIndex.setVisibility(View.VISIBLE);
                normalViewHolder.ivTopContributor.setVisibility(View.GONE);
                // Ranks are one-based: position 3 displays 4.
                normalViewHolder.tvIndex.setText(String.valueOf(position + 1));
                normalViewHolder.ivAvatar.setBackgroundColor(Color.TRANSPARENT);
            }
            setItemClickListener(normalViewHolder.flParent, holder);
        }

        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder viewHolder = (LoadMoreHolder) holder;
            // loadMore is called on each bind of the footer while loading is set. The progress bar
            // follows that flag and the "no more" text shows only when not loading.
            if (loading) {
                loadMoreListener.loadMore();
            }
            ViewUtils.setVisible(viewHolder.progressBar, loading);
            ViewUtils.setVisible(viewHolder.tvNoMore, !loading);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows at all, so the footer is hidden too; with 5 contributors
        // the count is 6 and position 5 is the footer.
        if (mDataList.isEmpty()) {
            return 0;
        }
        // one extra row for the load-more footer
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 entries and plainStyle false, position 0 is the top card, positions 1
        // and 2 are normal rows, and position 3 is the footer.
        if (position < mDataList.size()) {
            if (position == 0 && !plainStyle) {
                return R.layout.item_contributor_top;
            } else {
                return R.layout.item_contributor_normal;
            }
        }
        return R.layout.item_load_more;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Only stores the flag; the footer reflects it the next time it is bound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
