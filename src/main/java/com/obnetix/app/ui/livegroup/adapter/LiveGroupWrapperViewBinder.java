/*
 * Displays a LiveGroupWrapper, which is a LiveGroup plus an optional tag and geo text, as a grid
 * card in a MultiType list. onCreateViewHolder gives each ViewHolder the shared wrapper list and
 * the log page name. A full bind fills the texts and loads the wrapped group's cover, while a
 * payload bind refreshes only the texts. fillViews stores the wrapper on the holder. A tap reads
 * it to route into the wrapped group, passing a switch list built from all wrappers, and logs the
 * tap with the adapter position.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.text.TextUtils;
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
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.RoomGroupSwitch;
import com.obnetix.app.ui.custom.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupWrapperViewBinder extends ItemViewBinder<LiveGroupWrapper, LiveGroupWrapperViewBinder.ViewHolder> {

    /**
     * Uses the same arithmetic as LiveGroupViewBinder: for example, a 1080 px screen with dp(4.0F)
     * at 12 gives (1080 - 48) / 2 = 516.
     */
    private int itemWidth;
    private int itemSpacing;
    private String logPage;
    private BaseActivity activity;
    private List<LiveGroupWrapper> wrappers;

    public LiveGroupWrapperViewBinder(BaseActivity activity, List<LiveGroupWrapper> wrappers, String logPage) {
        this.logPage = logPage;
        // Half of the screen width left after the 4dp gaps
        itemWidth = (ViewUtils.getScreenWidth() - ViewUtils.dp(4.0F) * 4) / 2;
        itemSpacing = ViewUtils.dp(3.0F);
        this.activity = activity;
        this.wrappers = wrappers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // Uses the same layout as LiveGroupViewBinder, but this holder's binding also requires
        // tv_geo_info and tv_tag in it.
        View root = inflater.inflate(R.layout.item_live_group_2, parent, false);
        return new ViewHolder(root, wrappers, logPage);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,
                                        @NonNull LiveGroupWrapper wrapper,
                                        @NonNull List<?> payloads) {
        // The first payload must be a LiveGroupWrapper or the cast throws, and any further
        // payloads are ignored. An empty list takes the base class full-bind path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, wrapper, payloads);
        } else {
            // A payload update only refreshes the texts, not the cover image
            fillViews(viewHolder, (LiveGroupWrapper) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,
                             @NonNull LiveGroupWrapper wrapper) {
        fillViews(viewHolder, wrapper);
        // Skipped for a destroyed activity, which leaves the cover unchanged. The URL comes from
        // the wrapped group, so wrapper.liveGroup must be non-null here, as fillViews already
        // requires.
        if (!activity.isActivityDestroyed()) {
            ImageLoader4.with(activity)
                       .load(wrapper.liveGroup.iconUrl)
                       .transform(itemWidth, itemSpacing, CornerTransform.CornerType.ALL)
                       .placeholder(R.drawable.live_holder)
                       .into(viewHolder.ivCover);
        }
    }

    private void fillViews(ViewHolder viewHolder, LiveGroupWrapper wrapper) {
        viewHolder.wrapper = wrapper;
        LiveGroup liveGroup = wrapper.liveGroup;
        viewHolder.tvName.setText(liveGroup.name);

        if (liveGroup.shouldShowLevelIcon()) {
            viewHolder.tvLevel.setVisibility(View.VISIBLE);
            viewHolder.tvLevel.setText("Lv." + liveGroup.activityLevel);
        } else {
            viewHolder.tvLevel.setVisibility(View.GONE);
        }

        viewHolder.tvUserCount.setText(String.valueOf(liveGroup.onlineUsersCount));
        viewHolder.tvMicrophoneCount.setText(String.valueOf(liveGroup.waitingShowCount));

        // A null tag hides the label. Otherwise the tag writes into mTvTag itself before the label
        // is shown.
        if (wrapper.tag != null) {
            wrapper.tag.bindTextView(viewHolder.mTvTag, false);
            viewHolder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvTag.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and empty geo text alike, so both hide the label.
        if (TextUtils.isEmpty(wrapper.geoInfo)) {
            viewHolder.mTvGeoInfo.setVisibility(View.GONE);
        } else {
            viewHolder.mTvGeoInfo.setVisibility(View.VISIBLE);
            viewHolder.mTvGeoInfo.setText(wrapper.geoInfo);
        }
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
        @BindView(R.id.tv_geo_info)
        TextView mTvGeoInfo;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        List<LiveGroupWrapper> wrappers;
        LiveGroupWrapper wrapper;
        String logPage;

        public ViewHolder(View itemView, List<LiveGroupWrapper> wrappers, String logPage) {
            super(itemView);
            this.logPage = logPage;
            ButterKnife.bind(this, itemView);
            // The initial visible state is overridden by fillViews on every bind.
            mTvGeoInfo.setVisibility(View.VISIBLE);
            this.wrappers = wrappers;
            llParent.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            wrapper.liveGroup.routeWithSwitchList(v.getContext(), getSwitchList());
            // The position is -1 (RecyclerView.NO_POSITION) if the holder has left the adapter by
            // the time of the tap.
            wrapper.liveGroup.eventLog(logPage, getAdapterPosition());
        }

        private ArrayList<RoomGroupSwitch> getSwitchList() {
            // Uses the nearby variant over the full wrapper list. The plain binder instead passes
            // LiveGroups to getSwitchListFromLiveGroup.
            return RoomGroupSwitch.getSwitchListFromLiveGroupNearby(wrappers);
        }
    }
}
