/*
 * Renders the NoMoreState footer row in a MultiType list. Each bind drives the progress bar from
 * the loading flag. The hint text shows only when loading has stopped and hasNoMore is true. The
 * holder's two fields are filled through ButterKnife in its constructor, and in a staggered grid
 * the row is set to span every column.
 */
package com.obnetix.app.common.multitypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.NoMoreState;

public class LoadMoreViewProvider extends ItemViewBinder<NoMoreState, LoadMoreViewProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_load_more, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoMoreState loadMore) {
        CommonUtils.setViewGone(holder.progressBar, !loadMore.isLoading());
        if (!loadMore.isLoading() && loadMore.hasNoMore()) {
            holder.tvNoMore.setVisibility(View.VISIBLE);
            // A null hint keeps whatever text the view already has, which on a recycled holder may
            // be a hint from an earlier bind.
            if (loadMore.getHintText() != null) {
                holder.tvNoMore.setText(loadMore.getHintText());
            }
        } else {
            holder.tvNoMore.setVisibility(View.GONE);
        }
        // Style is applied whether or not the hint is visible; with a null style the colour and
        // size from a previous bind on this holder stay in place. setTextSize(float) reads its
        // value in sp.
        if (loadMore.getStyle() != null) {
            holder.tvNoMore.setTextColor(loadMore.getStyle().getTextColor());
            holder.tvNoMore.setTextSize(loadMore.getStyle().getTextSize());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.tv_no_more)
        TextView tvNoMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 加载更多会占据整行
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
