/*
 * Renders each live-group entry of a multitype RecyclerView list whose rows live in a
 * DialogFragment, showing a shimmering placeholder when the wrapper has no live group and the real
 * content when it does. onCreateViewHolder inflates the row and passes the dialog, the shared
 * wrapper list and the event source to the ViewHolder. That holder's click handler routes to the
 * group, logs an event and dismisses the dialog. Every bind path goes through setWrapper, which
 * stores the wrapper on the holder for the click handler and then chooses between showPlaceholder
 * and fillLiveGroup. The living-indicator animation is started or stopped on each bind and stopped
 * when a row is recycled.
 */
package com.obnetix.app.ui.livegroup.adapter;

import com.drakeet.multitype.ItemViewBinder;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.CornerTransform;
import androidx.fragment.app.DialogFragment;
import com.pelmebex.bidding.ImageLoader4;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.RoomGroupSwitch;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupSimpleDetailedViewBinder extends ItemViewBinder<LiveGroupWrapper, LiveGroupSimpleDetailedViewBinder.ViewHolder> {
    private BaseActivity activity;
    private DialogFragment dialog;
    /**
     * Shared with every ViewHolder: its size decides which row hides the bottom border, and the
     * whole list feeds the switch list built on click.
     */
    private List<LiveGroupWrapper> wrappers;
    private String eventSource;

    /**
     * Pixel values are computed once per binder and passed to every cover load, for the real icon
     * and for the placeholder alike.
     */
    private int coverWidth = ViewUtils.dpToPx(79);
    private int coverHeight = ViewUtils.dpToPx(4);

    public LiveGroupSimpleDetailedViewBinder(BaseActivity activity, DialogFragment dialog, List<LiveGroupWrapper> wrappers, String eventSource) {
        this.activity = activity;
        this.wrappers = wrappers;
        this.dialog = dialog;
        this.eventSource = eventSource;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_simple_live_group, parent, false);
        return new ViewHolder(root, dialog, wrappers, eventSource);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroupWrapper item, @NonNull List<?> payloads) {
        // Empty payloads mean a full bind, which super forwards to the two-argument overload
        // below. Otherwise only the first payload is read and cast to LiveGroupWrapper, so texts
        // and indicators refresh without reloading the cover.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            setWrapper(holder, (LiveGroupWrapper) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroupWrapper item) {
        setWrapper(holder, item);
        // The network cover is loaded only for a real group and only while activity.isAlive()
        // holds; placeholder rows get their cover from showPlaceholder instead.
        if (item.liveGroup != null && activity.isAlive()) {
            ImageLoader4.with(activity)
                    .load(item.liveGroup.iconUrl)
                    .transformCorner(coverWidth, coverHeight, CornerTransform.CornerType.ALL)
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover);
        }
    }

    private void setWrapper(ViewHolder holder, LiveGroupWrapper liveGroupWrapper) {
        // The wrapper is stored before rendering so openLiveGroup acts on the latest bind,
        // including payload-only binds.
        holder.liveGroupWrapper = liveGroupWrapper;
        if (liveGroupWrapper.liveGroup == null) {
            showPlaceholder(holder);
        } else {
            fillLiveGroup(holder, liveGroupWrapper);
        }
    }

    private void showPlaceholder(ViewHolder holder) {
        // Placeholder state: the shimmer runs, the living animation stops, and the shadow and real
        // content give way to the holder layout.
        holder.shimmerParent.startShimmerAnimation();
        holder.stopAnimation();
        ImageLoader4.with(activity)
                .load(R.drawable.live_holder)
                .transformCorner(coverWidth, coverHeight, CornerTransform.CornerType.ALL)
                .into(holder.ivCover);
        holder.coverShadow.setVisibility(View.GONE);
        holder.llContent.setVisibility(View.GONE);
        holder.llContentHolder.setVisibility(View.VISIBLE);
    }

    private void fillLiveGroup(ViewHolder holder, LiveGroupWrapper wrapper) {
        holder.shimmerParent.stopShimmerAnimation();
        holder.coverShadow.setVisibility(View.VISIBLE);
        holder.llContent.setVisibility(View.VISIBLE);
        holder.llContentHolder.setVisibility(View.GONE);
        LiveGroup liveGroup = wrapper.liveGroup;
        holder.tvName.setText(liveGroup.name);
        if (liveGroup.shouldShowLevelIcon()) {
            holder.tvLevel.setVisibility(View.VISIBLE);
            // For example, an activityLevel of 5 shows "Lv.5".
            holder.tvLevel.setText("Lv." + liveGroup.activityLevel);
        } else {
            holder.tvLevel.setVisibility(View.GONE);
        }
        // The subtitle prefers the playing accompaniment's name, then a non-empty wrapper slogan,
        // then the creator string built from liveGroup.creator.name. The music note shows only in
        // the first case.
        if (liveGroup.playingAccompany != null) {
            holder.tvSubtitle.setText(liveGroup.playingAccompany.realmGet$name());
            holder.ivMusicNote.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(wrapper.slogan)) {
                holder.tvSubtitle.setText(ViewUtils.getString(R.string.live_group_creator, liveGroup.creator.name));
            } else {
                holder.tvSubtitle.setText(wrapper.slogan);
            }
            holder.ivMusicNote.setVisibility(View.GONE);
        }
        // Game mode takes precedence. Otherwise the indicator shows multiple mode for any
        // showingPlacesCount other than 1 (for example 0 or 4), and a count of exactly 1 hides it.
        if (liveGroup.isGameMode()) {
            holder.flIndicator.setVisibility(View.VISIBLE);
            holder.ivIndicator.setImageResource(R.drawable.live_group_game_mode_indicator);
            holder.tvIndicator.setText(R.string.game_mode);
        } else if (liveGroup.showingPlacesCount != 1) {
            holder.flIndicator.setVisibility(View.VISIBLE);
            holder.ivIndicator.setImageResource(R.drawable.live_group_multi_mode_indicator);
            holder.tvIndicator.setText(R.string.live_group_mode_multiple);
        } else {
            holder.flIndicator.setVisibility(View.GONE);
        }

        // the last item has no bottom border
        if (holder.rI() == wrappers.size() - 1) {
            holder.bottomBorder.setVisibility(View.GONE);
        } else {
            holder.bottomBorder.setVisibility(View.VISIBLE);
        }
        holder.tvName.requestLayout();

        // The animation runs only for a positive onlineUsersCount; zero or a negative count stops
        // it.
        if (liveGroup.onlineUsersCount > 0) {
            holder.startAnimation();
        } else {
            holder.stopAnimation();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stopping here keeps a recycled row from animating until its next bind decides again.
        holder.stopAnimation();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover) ImageView ivCover;
        @BindView(R.id.fl_indicator) FrameLayout flIndicator;
        @BindView(R.id.tv_indicator) TextView tvIndicator;
        @BindView(R.id.iv_indicator) ImageView ivIndicator;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.shimmer_parent) ShimmerLayout shimmerParent;
        @BindView(R.id.tv_level) TextView tvLevel;
        @BindView(R.id.iv_living_indicator) ImageView ivLivingIndicator;
        @BindView(R.id.iv_music_note) ImageView ivMusicNote;
        @BindView(R.id.tv_subtitle) TextView tvSubtitle;
        @BindView(R.id.bottom_border) View bottomBorder;
        @BindView(R.id.ll_content) LinearLayout llContent;
        @BindView(R.id.ll_content_holder) LinearLayout llContentHolder;
        @BindView(R.id.cover_shadow) View coverShadow;

        List<LiveGroupWrapper> wrappers;
        AnimationDrawable livingAnimation;
        LiveGroupWrapper liveGroupWrapper;

        private String eventSource;
        private DialogFragment dialog;

        public ViewHolder(View view, DialogFragment dialog, List<LiveGroupWrapper> wrappers, String eventSource) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast expects the layout's indicator drawable to be an AnimationDrawable. A null
            // drawable leaves livingAnimation null, and startAnimation and stopAnimation then do
            // nothing.
            livingAnimation = (AnimationDrawable) ivLivingIndicator.getDrawable();
            this.wrappers = wrappers;
            this.dialog = dialog;
            this.eventSource = eventSource;
            // The whole shimmer area is clickable, and taps on placeholder rows are ignored by the
            // null check in openLiveGroup.
            shimmerParent.setOnClickListener(this::openLiveGroup);
        }

        private void openLiveGroup(View v) {
            // Routing and logging happen before the dismissal. The dialog is dismissed with state
            // loss allowed, so the dismissal does not fail if it comes after the host has saved
            // its state.
            if (liveGroupWrapper.liveGroup != null) {
                liveGroupWrapper.liveGroup.route(v.getContext(), buildSwitchList(), "COMMAND_OPEN_MASTER_ACTIVITY_WHEN_FINISHED");
                liveGroupWrapper.liveGroup.eventLog(eventSource, rH());
                dialog.dismissAllowingStateLoss();
            }
        }

        private ArrayList<RoomGroupSwitch> buildSwitchList() {
            // The list is rebuilt from the shared wrappers at click time, so it reflects their
            // contents at that moment and not at bind time.
            return RoomGroupSwitch.getSwitchListFromLiveGroupNearby(wrappers);
        }

        public void startAnimation() {
            // These null checks make start and stop safe no-ops when the indicator has no
            // AnimationDrawable.
            if (livingAnimation != null) {
                livingAnimation.start();
            }
        }

        public void stopAnimation() {
            if (livingAnimation != null) {
                livingAnimation.stop();
            }
        }
    }
}
