/*
 * Binds each LiveGroupInvitedUser to a row with avatar, name, sex tag, level icon and a check
 * mark, and turns taps on the row into check toggles. The activity passed in decides whether
 * another user may be checked and is told about every toggle, while the fragment only scopes
 * avatar image loading. The check icon shows three states from the item's checkedEnabled and
 * isChecked flags, which the fragment's role logic sets.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedUser;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.ImageLoader5;

public class LiveGroupInvitationUserViewBinder extends ItemViewBinder<LiveGroupInvitedUser, LiveGroupInvitationUserViewBinder.ViewHolder> {

    public BaseLiveGroupInvitationActivity activity;
    public Fragment fragment;

    public LiveGroupInvitationUserViewBinder(BaseLiveGroupInvitationActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;

        @BindView(R.id.iv_level)
        ImageView ivLevel;

        @BindView(R.id.fl_parent)
        FrameLayout flParent;

        /**
         * The item last bound to this holder; null until the first bind, and the one the click
         * handler acts on.
         */
        public LiveGroupInvitedUser item;
        public LiveGroupInvitationUserViewBinder viewBinder;
        public BaseLiveGroupInvitationActivity activity;

        public ViewHolder(View itemView, LiveGroupInvitationUserViewBinder viewBinder, BaseLiveGroupInvitationActivity activity) {
            super(itemView);
            this.viewBinder = viewBinder;
            this.activity = activity;
            ButterKnife.bind(this, itemView);
            flParent.setOnClickListener(this::onCheckClicked);
        }

        /**
         * Taps are ignored on disabled users and on holders with no adapter position; checking
         * also needs activity.canInvite(), while unchecking is always allowed.
         */
        private void onCheckClicked(View v) {
            if (item != null) {
                if (!item.checkedEnabled) {
                    return;
                }
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!item.isChecked) {
                    if (!activity.canInvite()) {
                        return;
                    }
                }
                // After flipping, the row is redrawn through the adapter and the activity is told
                // the new state.
                item.isChecked = !item.isChecked;
                viewBinder.getAdapter().notifyItemChanged(position);
                activity.onUserUpdated(item);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_live_group_invited_user, parent, false);
        return new ViewHolder(root, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveGroupInvitedUser item) {
        ImageLoader4.with(fragment)
                .load(item.photoUrl)
                .override(CommonUtils.dpToPxInt(38.0F))
                .into(holder.ivAvatar);
        // The name is cut with a limit of 10 passed to truncateText, and the sex tag gets -1 as
        // its age argument.
        holder.tvName.setText(CommonUtils.truncateText(item.name, 10));
        holder.rectSexAgeView.setSexAndAge(item.sex, -1);
        ImageLoader5.loadFitCenter(item.levelIconUrl, holder.ivLevel);
        // Disabled wins over checked: a disabled user shows the disabled icon even when isChecked
        // is true.
        if (!item.checkedEnabled) {
            holder.ivChecked.setImageResource(R.drawable.circle_checked_disable);
        } else {
            if (item.isChecked) {
                holder.ivChecked.setImageResource(R.drawable.circle_checked);
            } else {
                holder.ivChecked.setImageResource(R.drawable.circle_unchecked);
            }
        }
        // Stored last, so the click handler acts on the item this row now shows.
        holder.item = item;
    }

}
