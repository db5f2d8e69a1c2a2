/*
 * Shows a live room's top audience members as RecyclerView rows. For each RoomTopAudience,
 * onBindViewHolder picks one of two badge modes fixed at construction: a contribution figure
 * through bindContribution, or a crown and border through bindCrown keyed on the audience type. It
 * then shows either the anonymous placeholder or the user's bordered icon with a medal, and passes
 * the row to the base adapter's bindClick. onViewRecycled clears the icon view using the same
 * activity-based loader that loaded it.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.ImageLoader4;

import java.util.List;

public class AudienceAdapter extends RecyclerAdapter<AudienceAdapter.ViewHolder> {

    /**
     * Read on every bind and on every item count, so it must not be null.
     */
    public List<RoomTopAudience> audiences;

    /**
     * Passed to ImageLoader4.with both when loading user icons and when clearing them on recycle.
     */
    public Activity activity;

    /**
     * When true, a non-empty liveGroupMedalUrl takes precedence over medalUrl for the medal image.
     */
    public boolean showLiveGroupMedalUrl;

    /**
     * True shows contribution figures and hides crowns. False hides the figure and lets bindCrown
     * decide the crown.
     */
    public boolean showContribution;

    /**
     * Defaults to ignoring the live group medal and showing contribution figures.
     */
    public AudienceAdapter(Activity activity, List<RoomTopAudience> audiences) {
        this(activity, audiences, false, true);
    }

    public AudienceAdapter(Activity activity, List<RoomTopAudience> audiences, boolean showLiveGroupMedalUrl, boolean showContribution) {
        this.audiences = audiences;
        this.activity = activity;
        this.showLiveGroupMedalUrl = showLiveGroupMedalUrl;
        this.showContribution = showContribution;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Runs after the base recycle handling and hands clearImages a loader built from the same
        // activity that loadUser receives.
        holder.mSquareBorderIconView.clearImages(
                ImageLoader4.with(activity));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_audience, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoomTopAudience audience = audiences.get(position);
        String type = audience.getType();
        int level = audience.getContribution();
        // Contribution mode hides the crown and border first. For a non-anonymous user, the
        // border's visibility is set again further down from photoBorderUrl.
        if (showContribution) {
            holder.ivCrown.setVisibility(View.GONE);
            holder.crownBorder.setVisibility(View.GONE);
            bindContribution(level, type, holder);
        } else {
            holder.tvConsumption.setVisibility(View.GONE);
            bindCrown(type, holder);
        }
        // The anonymous branch also clears the medal image, so a reused holder does not keep the
        // previous user's medal.
        if (audience.isAnonymous()) {
            holder.contributorUserPhoto.setVisibility(View.VISIBLE);
            holder.mSquareBorderIconView.setVisibility(View.GONE);
            holder.ivMetal.setImageDrawable(null);
        } else {
            holder.contributorUserPhoto.setVisibility(View.GONE);
            holder.mSquareBorderIconView.setVisibility(View.VISIBLE);
            LiveRoomUser user = audience.getUser();
            holder.mSquareBorderIconView.loadUser(ImageLoader4.with(activity), user);
            // Whatever the badge mode set, the crown border ends up visible for a non-anonymous
            // user only when photoBorderUrl is null.
            if (user.photoBorderUrl != null) {
                holder.crownBorder.setVisibility(View.GONE);
            } else {
                holder.crownBorder.setVisibility(View.VISIBLE);
            }
            // Medal order is the group medal if enabled and non-empty, then medalUrl if non-empty,
            // then cleared. For example, with the flag on, an empty group URL and a set medalUrl,
            // medalUrl is loaded.
            if (showLiveGroupMedalUrl && !TextUtils.isEmpty(user.liveGroupMedalUrl)) {
                ImageLoader5.loadFitCenter(user.liveGroupMedalUrl, holder.ivMetal);
            } else if (!TextUtils.isEmpty(user.medalUrl)) {
                ImageLoader5.loadFitCenter(user.medalUrl, holder.ivMetal);
            } else {
                holder.ivMetal.setImageDrawable(null);
            }
        }
        bindClick(holder.flParent, holder);
    }

    /**
     * For example, "all_rank_no_2" shows the silver crown and border. A null or empty type hides
     * both. Any other non-empty type makes both visible but leaves their image and background as
     * last set on this holder.
     */
    public final void bindCrown(@Nullable String type, ViewHolder holder) {
        if (TextUtils.isEmpty(type)) {
            holder.ivCrown.setVisibility(View.GONE);
            holder.crownBorder.setVisibility(View.GONE);
        } else {
            holder.ivCrown.setVisibility(View.VISIBLE);
            holder.crownBorder.setVisibility(View.VISIBLE);
            switch (type) {
                case "all_rank_no_1":
                    holder.ivCrown.setImageResource(R.drawable.crown_gold);
                    holder.crownBorder.setBackgroundResource(R.drawable.shape_rc_crown_border_gold);
                    break;
                case "all_rank_no_2":
                    holder.ivCrown.setImageResource(R.drawable.crown_silver);
                    holder.crownBorder.setBackgroundResource(R.drawable.shape_rc_crown_border_silver);
                    break;
                case "all_rank_no_3":
                    holder.ivCrown.setImageResource(R.drawable.crown_copper);
                    holder.crownBorder.setBackgroundResource(R.drawable.shape_rc_crown_border_copper);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A level at or below zero hides the figure. Above 1000000 the level is integer-divided by
     * 10000 and formatted through num_w, so 1234567 passes 123. Otherwise formatNumber gets the
     * full value, including exactly 1000000. A null type sets white text on the black background;
     * a non-null type changes only the background and keeps the current text color.
     */
    public final void bindContribution(int level, @Nullable String type, ViewHolder holder) {
        if (level <= 0) {
            holder.tvConsumption.setVisibility(View.GONE);
        } else {
            holder.tvConsumption.setVisibility(View.VISIBLE);
            String consumption = level > 1000000 ?
                    CommonUtils.getFormattedString(R.string.num_w, level / 10000) :
                    CommonUtils.formatNumber(level);
            holder.tvConsumption.setText(consumption);
            if (type == null) {
                holder.tvConsumption.setTextColor(Color.WHITE);
                holder.tvConsumption.setBackgroundResource(R.drawable.shape_rc_black50);
            } else {
                switch (type) {
                    case "all_rank_no_1":
                        holder.tvConsumption.setBackgroundResource(R.drawable.shape_rc_corner_100_be9c40_85);
                        break;
                    case "all_rank_no_2":
                        holder.tvConsumption.setBackgroundResource(R.drawable.shape_rc_corner_100_7f9fce_85);
                        break;
                    case "all_rank_no_3":
                        holder.tvConsumption.setBackgroundResource(R.drawable.shape_rc_corner_100_c7813f_85);
                        break;
                    default:
                        holder.tvConsumption.setBackgroundResource(R.drawable.shape_rc_black50);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return audiences.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;

        @BindView(R.id.contributor_user_photo)
        ContributorUserPhoto contributorUserPhoto;

        @BindView(R.id.square_border_icon_view)
        SquareBorderIconView mSquareBorderIconView;

        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        @BindView(R.id.tv_consumption)
        TextView tvConsumption;

        @BindView(R.id.iv_crown)
        ImageView ivCrown;

        @BindView(R.id.crown_border)
        View crownBorder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder is configured once per holder, and each bind only toggles its
            // visibility.
            contributorUserPhoto.showAnonymousUI();
        }
    }
}
