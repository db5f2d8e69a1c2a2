/*
 * Renders a recommended live group as a square cover card with its name, activity count, city and
 * an optional level badge, loading images through the hosting fragment. The binder shares a mixed
 * item list with every holder it creates. bindItem fills the card and stores the item as the
 * holder's group. On tap the holder keeps only the LiveGroup entries of that list as switch
 * targets and routes to the tapped group.
 */
package com.obnetix.app.ui.livegroup.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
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
import com.obnetix.app.CropType;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.model.data.livegroup.RecommendLiveGroup;
import com.obnetix.app.ui.custom.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendLiveGroupViewBinder extends BaseItemViewBinder {

    private Fragment fragment;
    // Two columns with 4dp gaps
    private int itemSize = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(4.0F) * 4) / 2;
    private int spacing = ViewUtils.dpToPx(3.0F);

    /**
     * Typed as Object because the list can hold rows that are not groups; the holder filters it on
     * tap.
     */
    private List<Object> groups;

    public RecommendLiveGroupViewBinder(Fragment fragment, List<Object> groups) {
        this.fragment = fragment;
        this.groups = groups;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live_group, parent, false);
        return new ViewHolder(root, groups);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull RecommendLiveGroup item) {
        // Status 1 picks the online count with are_playing; every other value shows members with
        // are_joined.
        if (item.status == 1) {
            holder.tvDescription.setText(ViewUtils.getString(R.string.are_playing, item.onlineUsersCount));
        } else {
            holder.tvDescription.setText(ViewUtils.getString(R.string.are_joined, item.membersCount));
        }
        holder.tvName.setText(item.name);
        // Loads only while the fragment is attached, since the request is tied to the fragment;
        // otherwise the cover is left as it was.
        if (fragment.isAdded()) {
            ImageLoader4.with(fragment)
                    .load(item.iconUrl)
                    .transform(itemSize, spacing, CropType.CornerType.ALL)
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover);
        }
        holder.mTvCity.setText(item.city);
        // A RecommendLiveGroup fits the LiveGroup field, so it is a LiveGroup subtype and the
        // click handler can route it directly.
        holder.liveGroup = item;
        if (item.shouldShowLevelIcon()) {
            holder.mTvLevel.setVisibility(View.VISIBLE);
            holder.mTvLevel.setText("Lv." + item.activityLevel);
        } else {
            // Hidden explicitly so that a recycled card does not keep the badge of a previous
            // group.
            holder.mTvLevel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The cast requires every item routed to this binder to be a RecommendLiveGroup.
        bindItem((ViewHolder) holder, (RecommendLiveGroup)item);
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

        private List<Object> groups;

        public ViewHolder(View view, List<Object> groups) {
            super(view);
            // Must run before rlParent and mIvLiveGroup are used below, as both are null until
            // bound.
            ButterKnife.bind(this, view);
            this.groups = groups;
            rlParent.setOnClickListener(v -> liveGroup.route(v.getContext(), getLiveGroupSwitches()));
            // Unlike the nearby card, this variant shows the live-group icon; bindItem leaves it
            // as set here.
            mIvLiveGroup.setVisibility(View.VISIBLE);
        }

        // Mixed list: only live group entries become switch targets
        private ArrayList<LiveGroupSwitch> getLiveGroupSwitches() {
            if (groups == null || groups.isEmpty()) {
                return null;
            }
            ArrayList<LiveGroupSwitch> liveGroupSwitches = new ArrayList<>();
            for (Object object : groups) {
                // Rows that are not groups are skipped, while RecommendLiveGroup items pass as
                // LiveGroup subtypes. A header plus two groups yields two switches, and a
                // non-empty list with no groups yields an empty list rather than null.
                if (object instanceof LiveGroup) {
                    liveGroupSwitches.add(new LiveGroupSwitch(((LiveGroup)object)));
                }
            }
            return liveGroupSwitches;
        }

    }

}
