/*
 * Renders a followed live group as a round avatar with its name in a RecyclerView list, and opens
 * the group when tapped. The binder inflates the item layout and hands each holder the shared
 * source tag and group list. On every bind it writes the group into the holder. The holder's click
 * handler later reads that group, builds a switch list from the shared list, routes to the group
 * and then logs the tap with the source tag.
 */
package com.obnetix.app.ui.livegroup.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;

import java.util.ArrayList;
import java.util.List;

public class FollowedLiveGroupViewBinder extends BaseItemViewBinder {

    private BaseActivity activity;
    private String source;
    private List<LiveGroup> liveGroups;

    private int avatarSize;

    public FollowedLiveGroupViewBinder(BaseActivity activity, List<LiveGroup> liveGroups, String source) {
        // Converted once per binder and reused as the pixel size passed to override for every icon
        // load.
        avatarSize = ViewUtils.dpToPx(55.0F);
        this.activity = activity;
        this.source = source;
        this.liveGroups = liveGroups;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_live_group_circle, parent, false);
        return new ViewHolder(root, source, liveGroups);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull LiveGroup item) {
        holder.tvName.setText(item.name);
        // Once the host activity is destroyed the icon load is skipped, so the name is still set
        // but the avatar view is left untouched.
        if (!activity.isDestroyed()) {
            ImageLoader4.with(activity)
                    .load(item.iconUrl)
                    .override(avatarSize)
                    .placeholder(R.drawable.live_holder_circle)
                    .into(holder.ivAvatar);
        }
        // Set on every bind because holders are recycled; the click handler reads this field at
        // tap time, so it routes to the item currently shown.
        holder.liveGroup = item;
        // Groups with nobody online get a plain grey ring instead of the live ring
        if (item.onlineUsersCount == 0) {
            holder.flAvatarParent.setBackgroundResource(R.drawable.shape_circle_c9_stroke);
        } else {
            // Both branches set the background, so a recycled holder that last showed an empty
            // group does not keep the grey ring.
            holder.flAvatarParent.setBackgroundResource(R.drawable.live_group_circle_bg);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Casts without a check; the adapter must route only LiveGroup items here, or the cast
        // throws ClassCastException.
        bindItem((ViewHolder) holder, (LiveGroup) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        @BindView(R.id.fl_avatar_parent)
        FrameLayout flAvatarParent;

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView tvName;

        LiveGroup liveGroup;

        String source;

        List<LiveGroup> liveGroups;

        public ViewHolder(View itemView, String source, List<LiveGroup> liveGroups) {
            super(itemView);
            this.source = source;
            // Must run before the listener is attached below, since llParent stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            this.liveGroups = liveGroups;
            // The lambda reads liveGroup when tapped, not now, so it depends on bindItem having
            // run for this holder.
            llParent.setOnClickListener(v -> {
                // The switch list is built fresh on each tap from the list reference shared with
                // the binder, so later changes to that list are picked up.
                liveGroup.route(v.getContext(), getLiveGroupSwitches());
                Analytics.getInstance().trackLiveGroupClick(this.source);
            });
        }

        // Builds the list the opened group can switch through; null when there is nothing to switch to
        private ArrayList<LiveGroupSwitch> getLiveGroupSwitches() {
            if (liveGroups == null || liveGroups.isEmpty()) {
                return null;
            }
            ArrayList<LiveGroupSwitch> liveGroupSwitches = new ArrayList<>();
            // Adds one switch per group in list order, including the tapped group itself; three
            // followed groups give three entries.
            for (LiveGroup liveGroup : liveGroups) {
                liveGroupSwitches.add(new LiveGroupSwitch(liveGroup));
            }
            return liveGroupSwitches;
        }

    }

}
