/*
 * Displays a LiveGroup as a grid card in a MultiType list. onCreateViewHolder inflates the card
 * and gives each ViewHolder the shared group list and the log page name. A full bind fills the
 * texts and loads the cover image, while a payload bind refreshes only the texts. fillViews also
 * stores the bound group on the holder. When the card is tapped, the holder reads that group to
 * route into it, passing a switch list built from the whole group list, and logs the tap with its
 * adapter position.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.CornerTransform;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.RoomGroupSwitch;
import com.obnetix.app.ui.custom.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupViewBinder extends ItemViewBinder<LiveGroup, LiveGroupViewBinder.ViewHolder> {

    /**
     * Width handed to the image loader. For example, if the screen is 1080 px and dp(4.0F) returns
     * 12, this is (1080 - 48) / 2 = 516.
     */
    private int itemWidth;
    private int itemSpacing;
    private String logPage;
    private BaseActivity activity;
    /**
     * The same list reference is given to every ViewHolder, so the switch list built on a tap
     * reflects the list's contents at tap time.
     */
    private List<LiveGroup> liveGroups;

    public LiveGroupViewBinder(BaseActivity activity, List<LiveGroup> liveGroups, String logPage) {
        this.logPage = logPage;
        // Half of the screen width left after the 4dp gaps
        itemWidth = (ViewUtils.getScreenWidth() - ViewUtils.dp(4.0F) * 4) / 2;
        itemSpacing = ViewUtils.dp(3.0F);
        this.activity = activity;
        this.liveGroups = liveGroups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live_group_2, parent, false);
        return new ViewHolder(root, liveGroups, logPage);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,
                                        @NonNull LiveGroup liveGroup,
                                        @NonNull List<?> payloads) {
        // Only the first payload is used, and it must be a LiveGroup or the cast throws. An empty
        // payload list takes the base class path, which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, liveGroup, payloads);
        } else {
            // A payload update only refreshes the texts, not the cover image
            fillViews(viewHolder, (LiveGroup) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,
                             @NonNull LiveGroup liveGroup) {
        fillViews(viewHolder, liveGroup);
        // When the activity is destroyed, the load is skipped and the cover is left as it was.
        if (!activity.isActivityDestroyed()) {
            ImageLoader4.with(activity)
                       .load(liveGroup.iconUrl)
                       .transform(itemWidth, itemSpacing, CornerTransform.CornerType.ALL)
                       .placeholder(R.drawable.live_holder)
                       .into(viewHolder.ivCover);
        }
    }

    private void fillViews(ViewHolder viewHolder, LiveGroup liveGroup) {
        // Kept so that onItemClick acts on the group most recently bound to this recycled holder.
        viewHolder.liveGroup = liveGroup;
        viewHolder.tvName.setText(liveGroup.name);

        if (liveGroup.shouldShowLevelIcon()) {
            viewHolder.tvLevel.setVisibility(View.VISIBLE);
            // For example, activityLevel 5 gives "Lv.5"; GONE in the other branch also removes the
            // label's space from the layout.
            viewHolder.tvLevel.setText("Lv." + liveGroup.activityLevel);
        } else {
            viewHolder.tvLevel.setVisibility(View.GONE);
        }

        viewHolder.tvUserCount.setText(String.valueOf(liveGroup.onlineUsersCount));
        viewHolder.tvMicrophoneCount.setText(String.valueOf(liveGroup.waitingShowCount));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.iv_cover)
        SquareImageView ivCover;
        @BindView(R.id.tv_user_count)
        TextView tvUserCount;
        @BindView(R.id.tv_microphone_count)
        TextView tvMicrophoneCount;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_name)
        TextView tvName;

        List<LiveGroup> liveGroups;
        LiveGroup liveGroup;
        String logPage;

        public ViewHolder(View itemView, List<LiveGroup> liveGroups, String logPage) {
            super(itemView);
            this.logPage = logPage;
            // Must run before the listener is set, because this is what fills llParent.
            ButterKnife.bind(this, itemView);
            this.liveGroups = liveGroups;
            llParent.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            liveGroup.routeWithSwitchList(v.getContext(), getSwitchList());
            // Relies on fillViews having set liveGroup. The position is -1
            // (RecyclerView.NO_POSITION) if the holder has left the adapter by the time of the
            // tap.
            liveGroup.eventLog(logPage, getAdapterPosition());
        }

        private ArrayList<RoomGroupSwitch> getSwitchList() {
            return RoomGroupSwitch.getSwitchListFromLiveGroup(liveGroups);
        }
    }
}
