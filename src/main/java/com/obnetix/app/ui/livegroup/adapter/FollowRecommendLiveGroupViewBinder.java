/*
 * Shows each RecommendLiveGroup as a card with a rounded cover, name, user count and a timed
 * red-envelope marker. A full bind sets the text and loads the cover. A bind with a payload
 * redraws only the text fields, using the payload object. The holder shares the binder's mixed
 * dataSource list and uses it on a tap to build the switch list and log the item's position under
 * "followRecommend".
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.model.data.livegroup.RecommendLiveGroup;
import com.obnetix.app.ui.custom.SquareImageView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.ImageRequestOptions;
import com.pelmebex.bidding.RoundingType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FollowRecommendLiveGroupViewBinder extends ItemViewBinder<RecommendLiveGroup, FollowRecommendLiveGroupViewBinder.ViewHolder> {

    /**
     * Holds mixed item types; holders keep this same list object for switch lists and click
     * indexes.
     */
    public List<Object> dataSource;
    /**
     * Half the screen after four 4dp gaps; on a 1080px screen at density 3 this is (1080 - 12*4) /
     * 2 = 516. It is computed once, when the binder is built.
     */
    public int coverWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(4f) * 4) / 2;
    /**
     * Serves as the image loader's lifecycle owner and as the attached-state check.
     */
    public Fragment fragment;

    public FollowRecommendLiveGroupViewBinder(Fragment fragment, List<Object> dataSource) {
        this.fragment = fragment;
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live_group, parent, false);
        return new ViewHolder(root, dataSource);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, RecommendLiveGroup item, @NotNull List<?> payloads) {
        // No payloads means a full bind; super passes it on to the two-argument overload below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // Only the first payload is used and must be a RecommendLiveGroup, or the cast throws.
            // The cover is not reloaded on this path.
            bindLiveGroup(holder, (RecommendLiveGroup) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendLiveGroup recommendLiveGroup) {
        bindLiveGroup(holder, recommendLiveGroup);
        // The cover load is skipped when the fragment is not attached, so the holder keeps its old
        // image.
        if (fragment.isAdded()) {
            ImageLoader4
                    .with(fragment)
                    .load(recommendLiveGroup.liveGroup.iconUrl)
                    .apply(ImageRequestOptions.withRoundedCorners(coverWidth, CommonUtils.dpToPxInt(10f), RoundingType.CornerType.ALL))
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover);
        }
    }

    public final void bindLiveGroup(ViewHolder holder, RecommendLiveGroup item) {
        LiveGroup liveGroup = item.liveGroup;
        // Status 1 shows the online count and any other status shows the member count; with status
        // 1, 12 online and 40 members, the card shows "12".
        if (liveGroup.status == 1) {
            holder.mTvUserCount.setText(String.valueOf(liveGroup.onlineUsersCount));
        } else {
            holder.mTvUserCount.setText(String.valueOf(liveGroup.membersCount));
        }

        if (item.withTimingRedEnvelope) {
            holder.mIvTimingRedEnvelope.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTimingRedEnvelope.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.liveGroup.name);
        // Both references are refreshed on every bind because the click handler reads them.
        holder.liveGroup = item.liveGroup;
        holder.recommendLiveGroup = item;
    }

    /**
     * Static, so it gets dataSource through its constructor instead of from the binder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        SquareImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_users_count)
        TextView mTvUserCount;
        @BindView(R.id.rl_live_group_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_city)
        TextView mTvCity;
        @BindView(R.id.iv_live_group)
        ImageView mIvLiveGroup;
        @BindView(R.id.iv_timing_red_envelope)
        ImageView mIvTimingRedEnvelope;

        public LiveGroup liveGroup;
        RecommendLiveGroup recommendLiveGroup;
        public List<Object> dataSource;

        public ViewHolder(View itemView, List<Object> dataSource) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.dataSource = dataSource;
            rlParent.setOnClickListener(this::handleClick);
            // Set once at creation and never changed by binding, so every card shows the group
            // icon and hides the city.
            mIvLiveGroup.setVisibility(View.VISIBLE);
            mTvCity.setVisibility(View.GONE);
        }

        private void handleClick(View view) {
            // Relies on a bind having set liveGroup before the tap.
            liveGroup.routeWithSwitchList(view.getContext(), getSwitchList());
            // The position comes from the mixed list via indexOf, which gives -1 if the item has
            // been removed.
            liveGroup.eventLog("followRecommend", dataSource.indexOf(recommendLiveGroup));
        }

        public final ArrayList<LiveGroupSwitch> getSwitchList() {
            // Builds the list again from the whole dataSource on each tap.
            return LiveGroupSwitch.getSwitchList(dataSource);
        }
    }
}
