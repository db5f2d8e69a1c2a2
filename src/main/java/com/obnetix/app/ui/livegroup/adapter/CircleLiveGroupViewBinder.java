/*
 * Shows each LiveGroup as a round avatar with its name, and opens the group when it is tapped. The
 * binder keeps the full group list and an entry string, and each ViewHolder copies both when it is
 * created. A tap builds a switch list from all groups, routes to the tapped group and logs its
 * index under entry, then tells the optional listener. The click reads the group that
 * onBindViewHolder stored on the holder, so a holder must be bound before it can be tapped.
 * CircleItemDecoration takes the same list and adds padding at both ends of the row.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.graphics.Rect;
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
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class CircleLiveGroupViewBinder extends ItemViewBinder<LiveGroup, CircleLiveGroupViewBinder.ViewHolder> {
    /**
     * 55dp in pixels, passed to the image loader's override so icons load at avatar size.
     */
    public int avatarSize;
    public String entry;
    /**
     * Holders reuse this same list object for the switch list and the click index, so later edits
     * to the list are seen by clicks.
     */
    public List<LiveGroup> liveGroups;
    /**
     * Optional; while it is null, a tap only routes and logs.
     */
    public OnLiveGroupClickListener clickListener;

    public CircleLiveGroupViewBinder(List<LiveGroup> liveGroups, String entry) {
        avatarSize = CommonUtils.dpToPxInt(55f);
        this.entry = entry;
        this.liveGroups = liveGroups;
    }

    public void setClickListener(OnLiveGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live_group_circle, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroup liveGroup) {
        holder.tvName.setText(liveGroup.name);
        // The cast assumes the item's context resolves to a BaseActivity. The icon load is skipped
        // when that activity is finishing or destroyed.
        BaseActivity baseActivity = (BaseActivity) CommonUtils.getActivity(holder.itemView.getContext());
        if (!baseActivity.isDestroyedOrFinishing()) {
            ImageLoader4.with(baseActivity).load(liveGroup.iconUrl).override(avatarSize).placeholder(R.drawable.live_holder_circle).into(holder.ivAvatar);
        }
        // The click handler reads this field, so every bind must refresh it.
        holder.liveGroup = liveGroup;
        // Zero online users gets the plain stroked ring; any other count gets the live background.
        if (liveGroup.onlineUsersCount == 0) {
            holder.flAvatarParent.setBackgroundResource(R.drawable.shape_circle_c9_stroke);
        } else {
            holder.flAvatarParent.setBackgroundResource(R.drawable.live_group_circle_bg);
        }
    }

    /**
     * Inner class, so the constructor can read entry and liveGroups from the binder; reassigning
     * those binder fields later does not reach holders already created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_avatar_parent)
        FrameLayout flAvatarParent;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public String entry;
        public List<LiveGroup> liveGroups;
        public LiveGroup liveGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            entry = CircleLiveGroupViewBinder.this.entry;
            liveGroups = CircleLiveGroupViewBinder.this.liveGroups;
            ButterKnife.bind(this, itemView);
            llParent.setOnClickListener(view -> {
                // The constant goes first so a null entry takes the else branch instead of
                // throwing. Only "mainFollow" passes the extra command string to route.
                if ("mainFollow".equals(entry)) {
                    liveGroup.route(view.getContext(), getSwitchList(), "COMMAND_SHOW_RECOMMENDED_ITEMS_BEFORE_DOING_CLOSE");
                } else {
                    liveGroup.routeWithSwitchList(view.getContext(), getSwitchList());
                }
                // List.indexOf gives -1 when the group is no longer in the list.
                liveGroup.eventLog(entry, liveGroups.indexOf(liveGroup));
                if (clickListener != null) {
                    clickListener.onLiveGroupClick(liveGroup);
                }
            });
        }

        public final ArrayList<LiveGroupSwitch> getSwitchList() {
            // Builds a new list from every group on each call, so it reflects the list at tap
            // time.
            return LiveGroupSwitch.getSwitchListFromLiveGroup(liveGroups);
        }
    }

    public interface OnLiveGroupClickListener {
        void onLiveGroupClick(LiveGroup liveGroup);
    }

    // Adds spacing before the first item and after the last one.
    public static class CircleItemDecoration extends RecyclerView.ItemDecoration {
        public int space;
        public List<LiveGroup> liveGroups;

        public CircleItemDecoration(List<LiveGroup> liveGroups) {
            // 6dp in pixels.
            space = CommonUtils.dpToPxInt(6f);
            this.liveGroups = liveGroups;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A layout position, compared with the size of the shared list, so that list must
            // match the adapter's items.
            int position = parent.getChildLayoutPosition(view);

            // With 5 groups, position 0 gets left padding, position 4 gets right padding, and
            // positions 1 to 3 get none. With a single group, position 0 matches this branch
            // first, so it gets only left padding.
            if (position == 0) {
                outRect.left = space;
                outRect.right = 0;
            } else if (position == liveGroups.size() - 1) {
                outRect.left = 0;
                outRect.right = space;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }
}
