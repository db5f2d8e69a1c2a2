/*
 * Renders a nearby live group as a square cover card in a grid, showing its name, activity count,
 * location text and an optional level badge. Each list item wraps a LiveGroup together with geo
 * text. bindItem unwraps it, fills the holder and stores the inner group for the click handler. On
 * tap the holder turns the whole nearby list, shared by reference with the binder, into switch
 * targets and routes to the tapped group.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.CropType;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupNearby;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.ui.custom.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupViewNearbyBinder extends BaseItemViewBinder {

    private Activity mActivity;
    // Two columns with 4dp gaps
    private int itemSize = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(4.0F) * 4) / 2;
    /**
     * Passed with itemSize to the cover transform as its second argument, applied to all corners.
     */
    private int spacing = ViewUtils.dpToPx(3.0F);

    private List<LiveGroupNearby> nearbyGroups;

    public LiveGroupViewNearbyBinder(Activity activity, List<LiveGroupNearby> nearbyGroups) {
        this.mActivity = activity;
        this.nearbyGroups = nearbyGroups;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Same card layout as the recommend binder; attachToRoot is false so the RecyclerView can
        // add the row itself.
        View root = inflater.inflate(R.layout.item_live_group, parent, false);
        return new ViewHolder(root, nearbyGroups);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull LiveGroupNearby item) {
        LiveGroup liveGroup = item.liveGroup;
        // Status 1 shows the online count with are_playing; any other status, including 0, falls
        // back to the member count with are_joined.
        if (liveGroup.status == 1) {
            holder.tvDescription.setText(ViewUtils.getString(R.string.are_playing, liveGroup.onlineUsersCount));
        } else {
            holder.tvDescription.setText(ViewUtils.getString(R.string.are_joined, liveGroup.membersCount));
        }
        holder.tvName.setText(liveGroup.name);
        // While the activity is destroyed no load is started, and the cover view is left as it
        // was.
        if (!ImageLoader2.isActivityDestroyed(mActivity)) {
            ImageLoader4.with(mActivity)
                    .load(liveGroup.iconUrl)
                    .transform(itemSize, spacing, CropType.CornerType.ALL)
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover);
        }
        holder.mTvCity.setText(item.geoInfo);
        // Stores the unwrapped group, not the nearby wrapper, because routing is done on
        // LiveGroup.
        holder.liveGroup = liveGroup;
        if (liveGroup.shouldShowLevelIcon()) {
            holder.mTvLevel.setVisibility(View.VISIBLE);
            // An activityLevel of 5 shows as Lv.5; the else branch hides the badge again on a
            // recycled holder.
            holder.mTvLevel.setText("Lv." + liveGroup.activityLevel);
        } else {
            holder.mTvLevel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items must be LiveGroupNearby; the cast throws for any other type.
        bindItem((ViewHolder) holder, (LiveGroupNearby)item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_live_group_parent)
        RelativeLayout rlParent;

        LiveGroup liveGroup;

        @BindView(R.id.iv_cover)
        SquareImageView ivCover;

        @BindView(R.id.tv_description)
        TextView tvDescription;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_city)
        TextView mTvCity;

        @BindView(R.id.iv_live_group)
        ImageView mIvLiveGroup;

        @BindView(R.id.tv_level)
        TextView mTvLevel;

        private List<LiveGroupNearby> nearbyGroups;

        public ViewHolder(View view, List<LiveGroupNearby> nearbyGroups) {
            super(view);
            this.nearbyGroups = nearbyGroups;
            // Binding comes before the listener and visibility calls below, which dereference
            // rlParent and mIvLiveGroup.
            ButterKnife.bind(this, view);
            rlParent.setOnClickListener(v -> liveGroup.route(v.getContext(), getLiveGroupSwitches()));
            // This variant hides the live-group icon here once; bindItem never touches it, so it
            // stays hidden across recycling.
            mIvLiveGroup.setVisibility(View.GONE);
        }

        // Builds the list the opened group can switch through; null when there is nothing to switch to
        private ArrayList<LiveGroupSwitch> getLiveGroupSwitches() {
            if (nearbyGroups == null || nearbyGroups.isEmpty()) {
                return null;
            }
            ArrayList<LiveGroupSwitch> liveGroupSwitches = new ArrayList<>();
            // Each wrapper contributes its inner group in list order, so four nearby cards give
            // four switches.
            for (LiveGroupNearby liveGroupNearby : nearbyGroups) {
                liveGroupSwitches.add(new LiveGroupSwitch(liveGroupNearby.liveGroup));
            }
            return liveGroupSwitches;
        }

    }

}
