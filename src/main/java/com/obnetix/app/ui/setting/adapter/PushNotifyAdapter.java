/*
 * Shows a list of followed users, each row with an avatar, name, sex icon, signature and a
 * push-notification switch. Rows appear only while enabled is true. Flipping a switch reports the
 * row's user id and the new state to the PushSwitchListener given at construction. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which delegate to inflateViewHolder and bindItem.
 */
package com.obnetix.app.ui.setting.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.follow.Following;
import com.obnetix.app.utils.ImageLoader;
import com.obnetix.app.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PushNotifyAdapter extends RecyclerAdapter {

    public interface PushSwitchListener {
        void onSwitchChanged(String id, boolean isChecked);
    }

    private PushSwitchListener listener;
    private List<Following> followings = new ArrayList<>();
    /**
     * Defaults to false, so getItemCount returns 0 and no rows show until setEnabled(true).
     */
    private boolean enabled;

    public PushNotifyAdapter(List<Following> followings, PushSwitchListener listener) {
        // Stores the caller's list reference itself, replacing the initial empty list, so later
        // changes to that list appear on the next bind.
        this.followings = followings;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2130968705, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        final Following following = followings.get(position);

        ImageLoader.loadImage(following.photoUrl, holder.ivAvatar);
        holder.tvName.setText(following.name);
        ViewUtils.setVisible(holder.tvSignature, true);
        holder.ivSex.setImageResource(ViewUtils.getSexIcon(following.sex));
        // A recycled holder still carries the previous row's listener, so it is removed before
        // setChecked. Otherwise restoring this row's state would report the old user's id to the
        // listener.
        holder.switchUser.setOnCheckedChangeListener(null);
        holder.switchUser.setChecked(following.receiveLiveShowPush);

        // following is final and captured, so each switch reports the id of the row it was last
        // bound to.
        holder.switchUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onSwitchChanged(following.id, isChecked);
            }
        });

        // The avatar's own view id is passed as the third argument to the RecyclerAdapter click
        // hookup.
        bindItemClick(holder.ivAvatar, position, holder.ivAvatar.getId());
    }

    @Override
    public int getItemCount() {
        return enabled ? followings.size() : 0;
    }

    /**
     * This only stores the flag and sends no change notification, so the visible rows change on
     * the RecyclerView's next refresh.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.iv_sex)
        ImageView ivSex;

        @BindView(R.id.tvSignature)
        TextView tvSignature;

        @BindView(R.id.switch_user)
        SwitchCompat switchUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
