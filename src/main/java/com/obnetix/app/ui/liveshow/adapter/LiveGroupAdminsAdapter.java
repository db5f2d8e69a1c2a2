/*
 * Lists live-group admins in a RecyclerView, one item_assistant row per LiveGroupAdmin, showing
 * the user's avatar, level icon, name, sex/age view and a medal. showOperateButton is set at
 * construction and is also a public field. For each row it is passed, negated, to
 * CommonUtils.setViewGone for the cancel text. Avatar and cancel clicks go to the base
 * RecyclerAdapter through bindClick.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.livegroup.LiveGroupAdmin;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;

import java.util.List;

public class LiveGroupAdminsAdapter extends RecyclerAdapter<LiveGroupAdminsAdapter.ViewHolder> {

    public List<LiveGroupAdmin> admins;
    public boolean showOperateButton;

    public LiveGroupAdminsAdapter(List<LiveGroupAdmin> admins) {
        // The single-argument form passes true for showOperateButton.
        this(admins, true);
    }

    public LiveGroupAdminsAdapter(List<LiveGroupAdmin> admins, boolean showOperateButton) {
        this.admins = admins;
        this.showOperateButton = showOperateButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LiveGroupAdmin admin = admins.get(position);
        // A null admin.user throws NullPointerException as soon as its fields are read below.
        BaseUser user = admin.user;
        ImageLoader5.loadAvatar(user.photoUrl, holder.ivAvatar);
        ImageLoader5.loadFitCenter(user.levelIconUrl, holder.ivLevel);
        holder.tvName.setText(user.name);
        holder.rectSexAgeView.bindUser(user);
        // Applied on every bind rather than once per holder, because holders are reused and the
        // public showOperateButton field can change between binds.
        CommonUtils.setViewGone(holder.tvCancel, !showOperateButton);
        // The group medal wins when present. TextUtils.isEmpty treats null and empty alike, so an
        // admin whose liveGroupMedalUrl is null falls back to user.medalUrl.
        if (TextUtils.isEmpty(admin.liveGroupMedalUrl)) {
            ImageLoader5.loadCenterCrop(user.medalUrl, holder.ivMetal);
        } else {
            ImageLoader5.loadCenterCrop(admin.liveGroupMedalUrl, holder.ivMetal);
        }

        bindClick(holder.ivAvatar, holder);
        bindClick(holder.tvCancel, holder);
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what fills tvSignature; placed earlier, the
            // field would still be null. The signature is hidden for every row of this adapter.
            tvSignature.setVisibility(View.GONE);
        }
    }
}
