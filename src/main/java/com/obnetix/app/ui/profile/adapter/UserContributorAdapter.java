/*
 * Feeds a RecyclerView with contributors, optionally showing the first one as a large highlighted
 * row, then the footer row. View types are layout resource ids: position 0 may get the big layout,
 * other list positions get the regular row, and positions past the list get the footer. A full
 * bind fills each row and, for the footer, calls the inherited load-more listener while
 * showLoadMore is set. A partial bind with contributorPayload only calls the holder's bind with
 * the contributor again, leaving the extra big-row setup and the click wiring as they were.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.profile.ContributorsFragment;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserContributorAdapter extends BaseContributorAdapter {
    /**
     * Passed to every big-row holder at creation; only the value "week" keeps its week info
     * section visible.
     */
    public String showType;
    public Fragment fragment;
    public String userId;
    /**
     * When true, position 0 uses the big layout; when false, every contributor uses the regular
     * row.
     */
    public boolean bigThemeFirst;
    public List<Contributor> contributors;
    // payload that rebinds only the contributor data of a row
    public static int contributorPayload = 1;

    public UserContributorAdapter(List<Contributor> contributors, String showType, boolean needFirstItemBigTheme, ContributorsFragment fragment, String userId) {
        super(contributors, fragment);
        this.contributors = contributors;
        this.showType = showType;
        this.bigThemeFirst = needFirstItemBigTheme;
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 contributors and bigThemeFirst true, position 0 is the big row, 1 to
        // 4 are regular rows, and 5 is the footer.
        if (position < contributors.size()) {
            if (position == 0 && this.bigThemeFirst) {
                return R.layout.item_contributor_big_theme;
            }
            return R.layout.user_with_contributor_anonymous_item;
        } else {
            return R.layout.item_load_more;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the superclass's full bind path runs.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is checked, and only when it is the Integer
            // contributorPayload; any other payload leaves the row unchanged.
            if (payloads.get(0) instanceof Integer && (int) payloads.get(0) == contributorPayload) {
                Contributor contributor = contributors.get(position);
                if (holder instanceof BaseContributorHolder) {
                    ((BaseContributorHolder) holder).bind(fragment, contributor, userId);
                }
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cases match the three values getItemViewType can return; any other type throws, so a new
        // layout type needs a case here as well.
        switch (viewType) {
            case R.layout.item_contributor_big_theme: {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contributor_big_theme, parent, false);
                return new BigThemeContributorHolder(item, showType);
            }
            case R.layout.item_load_more: {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(item);
            }
            case R.layout.user_with_contributor_anonymous_item: {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_with_contributor_anonymous_item, parent, false);
                return new NormalViewHolder(item);
            }
            default: {
                throw new RuntimeException("wrong view type in UserContributorAdapter");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The big row is filled only at position 0, the only position where getItemViewType hands
        // out its layout.
        if (holder instanceof BigThemeContributorHolder && position == 0) {
            BigThemeContributorHolder bigThemeContributorHolder = (BigThemeContributorHolder) holder;
            Contributor contributor = contributors.get(position);
            ((BigThemeContributorHolder) holder).bind(fragment, contributor, userId);
            // Income is formatted after bind, and flGold is wired to bindClick, so these parts are
            // skipped by a payload-only rebind.
            bigThemeContributorHolder.tvCountGold.setText(CommonUtils.formatCount(contributor.income));
            bindClick(bigThemeContributorHolder.flGold, bigThemeContributorHolder);
        }
        if (holder instanceof NormalViewHolder) {
            Contributor contributor = contributors.get(position);
            // Row-level setup from the base class runs first, then the holder's own contributor
            // bind.
            bindNormalItem(position, (NormalViewHolder) holder);
            ((NormalViewHolder) holder).bind(fragment, contributor, userId);
        }
        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // Each bind of the footer while showLoadMore is true asks for the next page again;
            // loadMoreListener and showLoadMore are inherited and must be set together.
            if (showLoadMore) {
                loadMoreListener.onLoadMore();
            }
            // Exactly one of the no-more text and the spinner is visible, chosen by showLoadMore.
            CommonUtils.setViewGone(loadMoreHolder.tvNoMore, showLoadMore);
            CommonUtils.setViewGone(loadMoreHolder.progressBar, !showLoadMore);
        }
    }

    /**
     * Large row shown for the first contributor, adding a gold name, an income count and a photo
     * view that switches between normal and anonymous display.
     */
    public static class BigThemeContributorHolder extends BaseContributorAdapter.BaseContributorHolder {
        @BindView(R.id.tv_name_gold)
        TextView tvNameGold;
        @BindView(R.id.tv_count_gold)
        TextView tvCountGold;
        @BindView(R.id.fl_gold)
        FrameLayout flGold;
        @BindView(R.id.ll_week_info)
        LinearLayout llWeekInfo;
        @BindView(R.id.contributor_user_photo)
        ContributorUserPhoto contributorUserPhoto;

        public BigThemeContributorHolder(View itemView, String showType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The week info stays visible only when showType is "week"; it is set once here
            // because showType does not change for the adapter.
            CommonUtils.setViewGone(llWeekInfo, !"week".equals(showType));
        }

        @Override
        public void bindRegularUser(@NotNull Fragment fragment, @NotNull Contributor contributor) {
            super.bindRegularUser(fragment, contributor);
            // The name is cut by CommonUtils.truncateText with a limit of 10, then coloured by VIP
            // status; both colours are set explicitly so a recycled holder never keeps the other.
            tvNameGold.setText(CommonUtils.truncateText(contributor.user.name, 10));
            if (contributor.user.isVip) {
                tvNameGold.setTextColor(-447158);
            } else {
                tvNameGold.setTextColor(-10066330);
            }
            // The avatar is loaded into the photo view's inner image view, then the view is
            // switched back to normal display in case it last showed an anonymous contributor.
            ImageLoader5.loadAvatar(contributor.user.photoUrl, contributorUserPhoto.getIvContributorUser());
            contributorUserPhoto.showNormalUI();
        }

        @Override
        public void bindAnonymousInfo(@NotNull Contributor contributor, @NotNull String userId) {
            super.bindAnonymousInfo(contributor, userId);
            // After the base anonymous binding, the photo view is switched to its anonymous
            // display, which undoes the normal display from a regular-user bind.
            contributorUserPhoto.showAnonymousUI();
        }
    }
}
