/*
 * Renders section title rows in the follows page list and handles their "check all" action. The
 * title text is chosen from the title's numeric type, and the shared data list decides whether the
 * row's top spacer shows. Each holder keeps the hosting HomeFollowsFragment so its click handler
 * can reach the activity the fragment is attached to.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.pelmebex.bidding.Analytics;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.MainTitle;

import java.util.List;

public class HomeTitleViewProvider extends ItemViewBinder<MainTitle, HomeTitleViewProvider.ViewHolder> {
    public List<Object> dataList;
    public HomeFollowsFragment fragment;

    public HomeTitleViewProvider(HomeFollowsFragment fragment, List<Object> dataList) {
        this.dataList = dataList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public HomeTitleViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_main_nearby_title_header, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTitleViewProvider.ViewHolder holder, @NonNull MainTitle mainTitle) {
        // Only types 2, 4, 5, 6 and 7 set a text. Any other type leaves tvTitle unchanged, so a
        // recycled holder keeps the title it showed last.
        switch (mainTitle.type) {
            case 4:
                holder.tvTitle.setText(R.string.friend_mv);
                break;
            case 7:
                holder.tvTitle.setText(R.string.short_video);
                break;
            case 6:
                holder.tvTitle.setText(R.string.live_group);
                break;
            case 5:
                holder.tvTitle.setText(R.string.live);
                break;
            case 2:
                holder.tvTitle.setText(R.string.guess_like);
                break;
        }
        // The spacer is hidden only for a title at index 0 of a non-empty list. A title at index
        // 3, for example, or one not found (-1), keeps the spacer visible.
        if (dataList.isEmpty() || dataList.indexOf(mainTitle) != 0) {
            holder.topMargin.setVisibility(View.VISIBLE);
        } else {
            holder.topMargin.setVisibility(View.GONE);
        }
        // "Check all" is only offered on the live group title
        holder.tvLiveGroupCheckAll.setVisibility(mainTitle.type == 6 ? View.VISIBLE : View.GONE);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.top_margin)
        View topMargin;
        @BindView(R.id.tv_live_group_check_all)
        TextView tvLiveGroupCheckAll;

        public HomeFollowsFragment fragment;

        public ViewHolder(View itemView, HomeFollowsFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.fragment = fragment;
            // The listener is attached once per holder. It reads the fragment rather than the
            // bound title, so its effect does not depend on which row the holder currently shows.
            tvLiveGroupCheckAll.setOnClickListener(view -> onCheckAllClick(view));

        }

        private void onCheckAllClick(View view) {
            // getContext returns null once the fragment is detached, and in that case the click
            // does nothing. Otherwise the context must be a LaoYouAppActivity, or the cast throws.
            // The event is logged only after the refresh call.
            LaoYouAppActivity context = (LaoYouAppActivity) fragment.getContext();
            if (null != context) {
                context.refreshAppUi();
                Analytics.logEvent("FollowedKaraokeRoomTitleClick");
            }
        }
    }

}
