/*
 * RecyclerView adapter for the contributor list of ContributorsFragment. Positions inside the data
 * list use the anonymous contributor layout, and any position past it shows a load-more footer.
 * View types are the layout resource ids themselves, so onCreateViewHolder inflates by type and
 * onBindViewHolder dispatches by holder class. Binding the footer asks for the next page while
 * more data remains.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.ui.profile.ContributorsFragment;

import java.util.List;

public final class ContributorsAdapter extends BaseContributorAdapter {

    public ContributorsAdapter(@NonNull List<? extends Contributor> mDataList, @NonNull ContributorsFragment mFragment) {
        super(mDataList, mFragment);
        // These null checks run only after the superclass constructor has taken the arguments,
        // because super must come first in Java.
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        Intrinsics.checkNotNullParameter(mFragment, "mFragment");
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 contributors, positions 0 to 9 get the contributor row and position 10 gets the
        // footer.
        return position < getDataList().size() ? R.layout
                .user_with_contributor_anonymous_item : R.layout.item_load_more;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnonymousContributorViewHolder) {
            // Safe to index here because this holder type is only created for positions below the
            // data list size.
            final Contributor contributor = getDataList().get(position);
            bindHolderPosition(position, (AnonymousContributorViewHolder) holder);
            ((AnonymousContributorViewHolder) holder).bind(getFragment(), contributor);
        } else if (holder instanceof LoadMoreHolder) {
            // Binding the footer is the load trigger: it fires only while hasMore is true and a
            // listener is set, and each rebind of the footer can fire it again.
            if (hasMore && loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
            final LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // The no-more text and the progress bar get opposite flags, so their visibility always
            // follows hasMore in opposite ways.
            CommonUtils.setViewGone(loadMoreHolder.tvNoMore, hasMore);
            CommonUtils.setViewGone(loadMoreHolder.progressBar, !hasMore);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.user_with_contributor_anonymous_item:
                final View anonymousView = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.user_with_contributor_anonymous_item, parent, false);
                holder = new AnonymousContributorViewHolder(anonymousView);
                break;
            case R.layout.item_load_more:
                final View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R
                        .layout.item_load_more, parent, false);
                holder = new LoadMoreHolder(loadMoreView);
                break;
            // Only the two layout ids returned by getItemViewType are valid; any other type fails
            // at once.
            default:
                throw new RuntimeException("wrong view type in LiveGroupContributorAdapter");
        }
        return holder;
    }
}
