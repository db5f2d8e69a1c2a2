/*
 * Renders one live-group row in a MultiType list: the binder inflates the row, fills names, tags,
 * counts and badges from a LiveGroupWrapper, loads a rounded cover image and drives a wave
 * animation. The shared group list and entry string given to the binder are handed to every
 * ViewHolder, which uses them on click to build a switch list, pick a routing call and log the tap
 * with the row's position. Full binds reload the cover; payload binds rebind text and visibility
 * from a replacement wrapper without touching the image.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.ImageRequestOptions;
import com.pelmebex.bidding.RoundingType;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupDetailedViewBinder extends ItemViewBinder<LiveGroupWrapper, LiveGroupDetailedViewBinder.ViewHolder> {

    /**
     * Entry point label; the values "myPage" and "minePortal" switch the click to the routing call
     * that carries a command string.
     */
    public String entry;

    public int coverWidth;
    public int coverRadius;
    public BaseActivity activity;
    public List<LiveGroupWrapper> liveGroupList;

    public LiveGroupDetailedViewBinder(BaseActivity activity, List<LiveGroupWrapper> liveGroupList, String entry) {
        this.entry = entry;
        // 79dp and 4dp converted to pixels once, then reused as size and corner radius for every
        // cover request.
        coverWidth = CommonUtils.dpToPxInt(79.0F);
        coverRadius = CommonUtils.dpToPxInt(4.0F);
        this.activity = activity;
        this.liveGroupList = liveGroupList;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the wave so a recycled row doesn't keep animating before it is rebound.
        holder.stopWave();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_live_group_detailed, parent, false);
        return new ViewHolder(view, liveGroupList, entry);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroupWrapper item, @NonNull List<?> payloads) {
        // With no payloads, MultiType's default forwards to the two-argument bind below, which
        // also reloads the cover.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // Only the first payload is read and it must be a LiveGroupWrapper, otherwise the cast
            // throws; the cover image is left as is.
            bindData(holder, (LiveGroupWrapper) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroupWrapper item) {
        bindData(holder, item);
        // Skips the image request once the activity is destroyed, leaving whatever cover the view
        // already shows.
        if (!activity.isActivityDestroyed()) {
            ImageLoader4
                    .with(activity)
                    .load(item.liveGroup.iconUrl)
                    .apply(ImageRequestOptions.withRoundedCorners(coverWidth, coverRadius, RoundingType.CornerType.ALL))
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover);
        }
    }

    /**
     * Every view gets an explicit visibility on each branch, so a recycled row never keeps the
     * previous item's tag, badge or shadow.
     */
    public final void bindData(ViewHolder holder, LiveGroupWrapper item) {
        holder.item = item;
        LiveGroup liveGroup = item.liveGroup;
        holder.tvName.setText(liveGroup.name);
        if (liveGroup.shouldShowLevelIcon()) {
            holder.tvLevel.setVisibility(View.VISIBLE);
            holder.tvLevel.setText("Lv." + liveGroup.activityLevel);
        } else {
            holder.tvLevel.setVisibility(View.GONE);
        }
        // An empty or null slogan falls back to a formatted creator line, which reads
        // creator.name.
        if (TextUtils.isEmpty(item.slogan)) {
            holder.tvSlogan.setText(CommonUtils.getFormattedString(R.string.live_group_creator, liveGroup.creator.name));
        } else {
            holder.tvSlogan.setText(item.slogan);
        }
        if (liveGroup.playingAccompany == null) {
            holder.llPlayingAccompany.setVisibility(View.GONE);
        } else {
            holder.llPlayingAccompany.setVisibility(View.VISIBLE);
            holder.tvAccompanyName.setText(liveGroup.playingAccompany.realmGet$name());
        }
        // Tag priority: gradual tag, then plain tag, then game mode, then the multi-place
        // indicator, else nothing. For example, with no tags, not game mode and showingPlacesCount
        // 0, the multi indicator shows, since only exactly 1 hides it.
        if (item.gradualTag != null) {
            holder.flIndicator.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.VISIBLE);
            item.gradualTag.bindTextView(holder.tvTag, false);
        } else if (item.tag != null) {
            holder.flIndicator.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.VISIBLE);
            item.tag.bindTextView(holder.tvTag, false);
        } else if (liveGroup.isGameMode()) {
            holder.tvTag.setVisibility(View.GONE);
            holder.flIndicator.setVisibility(View.VISIBLE);
            holder.ivIndicator.setImageResource(R.drawable.live_group_game_mode_indicator);
            holder.tvIndicator.setText(R.string.game_mode);
        } else if (liveGroup.showingPlacesCount != 1) {
            holder.tvTag.setVisibility(View.GONE);
            holder.flIndicator.setVisibility(View.VISIBLE);
            holder.ivIndicator.setImageResource(R.drawable.live_group_multi_mode_indicator);
            holder.tvIndicator.setText(R.string.live_group_mode_multiple);
        } else {
            holder.tvTag.setVisibility(View.GONE);
            holder.flIndicator.setVisibility(View.GONE);
        }
        holder.tvUserCount.setText(String.valueOf(liveGroup.onlineUsersCount));
        holder.tvMicrophoneCount.setText(String.valueOf(liveGroup.waitingAndShowingShowsCount));
        if (TextUtils.isEmpty(item.geoInfo)) {
            holder.tvGeoInfo.setVisibility(View.GONE);
        } else {
            holder.tvGeoInfo.setVisibility(View.VISIBLE);
            holder.tvGeoInfo.setText(item.geoInfo);
        }
        if (item.withTimingRedEnvelope) {
            holder.mIvTimingRedEnvelope.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTimingRedEnvelope.setVisibility(View.GONE);
        }
        holder.tvName.requestLayout();
        // The wave animates only while at least one show is waiting or showing; otherwise it is
        // stopped, which also undoes a start from a previous item.
        if (liveGroup.waitingAndShowingShowsCount > 0) {
            holder.startWave();
        } else {
            holder.stopWave();
        }
        // The bottom shadow appears whenever either overlay below the cover is visible, matching
        // the two checks above.
        if (item.withTimingRedEnvelope || !TextUtils.isEmpty(item.geoInfo)) {
            holder.mBottomShadow.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomShadow.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.fl_indicator)
        FrameLayout flIndicator;
        @BindView(R.id.tv_indicator)
        TextView tvIndicator;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;
        @BindView(R.id.tv_user_count)
        TextView tvUserCount;
        @BindView(R.id.tv_microphone_count)
        TextView tvMicrophoneCount;
        @BindView(R.id.tv_accompany_name)
        TextView tvAccompanyName;
        @BindView(R.id.ll_playing_accompany)
        LinearLayout llPlayingAccompany;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_geo_info)
        TextView tvGeoInfo;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.live_wave)
        LiveWaveView liveWave;
        @BindView(R.id.iv_timing_red_envelope)
        ImageView mIvTimingRedEnvelope;
        @BindView(R.id.bottom_shadow)
        View mBottomShadow;
        /**
         * Set by each bind; the click handler reads the group from it.
         */
        public LiveGroupWrapper item;
        public String entry;
        public List<LiveGroupWrapper> liveGroupList;

        public ViewHolder(View itemView, List<LiveGroupWrapper> liveGroupList, String entry) {
            super(itemView);
            this.entry = entry;
            ButterKnife.bind(this, itemView);
            // Starts visible; bindData then hides it when the item has no geo text.
            tvGeoInfo.setVisibility(View.VISIBLE);
            this.liveGroupList = liveGroupList;

            // The whole row container handles taps, not the root item view.
            llParent.setOnClickListener(o -> onItemClick(o));
        }

        private void onItemClick(View v) {
            if ("myPage".equals(entry) || "minePortal".equals(entry)) {
                // These entries route with an extra command string; all others use the plain
                // switch-list route.
                item.liveGroup.route(v.getContext(), getSwitchList(), "COMMAND_SHOW_RECOMMENDED_ITEMS_BEFORE_DOING_CLOSE");
            } else {
                item.liveGroup.routeWithSwitchList(v.getContext(), getSwitchList());
            }
            // Logs with the position in the current layout, which can differ from the adapter
            // position while updates are pending.
            item.liveGroup.eventLog(entry, getLayoutPosition());
        }

        public void stopWave() {
            liveWave.stopAnim();
        }

        public void startWave() {
            liveWave.startAnim();
        }

        /**
         * Builds a new switch list from the whole shared list on every call, so it reflects the
         * list's contents at tap time.
         */
        public final ArrayList<LiveGroupSwitch> getSwitchList() {
            return LiveGroupSwitch.getSwitchListFromLiveGroupNearby(liveGroupList);
        }
    }
}
