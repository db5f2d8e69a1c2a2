/*
 * MultiType item binder for rows that each show one live group with a push-notification switch.
 * onBindViewHolder draws the group icon, a VIP or normal badge, the name and the switch state from
 * the LiveGroupPushSetting. Toggling the switch updates that setting object and passes the group
 * id and new state to the owning activity's updateRoomPushSetting. The activity is held for the
 * binder's lifetime and is used both for image loading and for that update call.
 */
package com.obnetix.app.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupPushSetting;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;

public class LiveGroupPushSettingAdapter extends ItemViewBinder<LiveGroupPushSetting, LiveGroupPushSettingAdapter.ViewHolder> {
    public LiveGroupPushSettingActivity activity;

    public LiveGroupPushSettingAdapter(LiveGroupPushSettingActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates through the parent's context rather than the supplied inflater; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_group_push_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull LiveGroupPushSetting liveGroupPushSetting) {
        final LiveGroup liveGroup = liveGroupPushSetting.liveGroup;
        // Image loading is skipped once the activity is finishing or destroyed, which leaves the
        // avatar showing whatever it held before; the other fields are still set.
        if (!activity.isFinishedOrDestroyed()) {
            ImageLoader4.with(activity).load(liveGroup.iconUrl).circleCrop().into(holder.ivAvatar);
        }
        // Any group type other than LIVE_GROUP_TYPE_VIP gets the normal badge.
        holder.ivLevel.setImageResource(liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP ? R.drawable.live_group_vip : R.drawable.live_group_normal);
        holder.tvName.setText(liveGroup.name);
        // a recycled holder still carries the previous item's listener
        holder.switchUser.setOnCheckedChangeListener(null);
        // The checked state is set while the listener is null, so this programmatic change does
        // not reach onReceivePushChanged or send an update.
        holder.switchUser.setChecked(liveGroupPushSetting.receivePush);
        holder.switchUser.setOnCheckedChangeListener((buttonView, isChecked) -> onReceivePushChanged(holder, liveGroupPushSetting, liveGroup, buttonView, isChecked));
    }

    /**
     * The local receivePush flag changes only while the holder still has an adapter position, but
     * the change is forwarded to the activity in every case. For example, a toggle on a holder at
     * NO_POSITION still calls updateRoomPushSetting while the model keeps its old receivePush.
     */
    public final void onReceivePushChanged(final ViewHolder holder, LiveGroupPushSetting liveGroupPushSetting, final LiveGroup liveGroup, CompoundButton buttonView, boolean isChecked) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            liveGroupPushSetting.receivePush = isChecked;
        }
        activity.updateRoomPushSetting(liveGroup.id, isChecked);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.switch_user)
        SwitchCompat switchUser;
        @BindView(R.id.iv_level)
        ImageView ivLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
