/*
 * Lists live-group admins in a RecyclerView using the item_assistant row layout. Each row shows
 * the admin user's avatar, level icon, name, sex icon and a medal, plus an optional cancel button.
 * createItemHolder creates rows and bindItemHolder fills them from mDataList by position. The list
 * is held by reference, so getItemCount tracks the caller's list. The holder declares the same ids
 * as AssistantAdapter's holder, which is what lets both share one layout.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.model.data.livegroup.LiveGroupAdmin;

import java.util.List;

public class LiveGroupAdminsAdapter extends RecyclerAdapter {

    private List<LiveGroupAdmin> mDataList;
    /**
     * Applied on every bind. The one-argument constructor sets it to true.
     */
    private boolean showCancel;

    public LiveGroupAdminsAdapter(List<LiveGroupAdmin> list) {
        this(list, true);
    }

    public LiveGroupAdminsAdapter(List<LiveGroupAdmin> list, boolean showCancel) {
        mDataList = list;
        this.showCancel = showCancel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_assistant, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemHolder(ViewHolder holder, int position) {
        LiveGroupAdmin admin = mDataList.get(position);
        // Every displayed field except the group medal comes from admin.user, so it must be
        // non-null or binding throws NullPointerException.
        LiveUser user = admin.user;
        ImageLoader2.loadAvatar(user.photoUrl, holder.ivAvatar);
        ImageLoader2.loadLevelIcon(user.levelIconUrl, holder.ivLevel);
        holder.tvName.setText(user.name);
        holder.ivSex.setImageResource(ViewUtils.getSexIcon(user.sex));
        ViewUtils.setHidden(holder.tvCancel, !showCancel);
        // An empty or null group medal URL falls back to the user's own medal. For example, an
        // admin with liveGroupMedalUrl "" shows user.medalUrl.
        if (TextUtils.isEmpty(admin.liveGroupMedalUrl)) {
            ImageLoader2.loadMedal(user.medalUrl, holder.ivMetal);
        } else {
            ImageLoader2.loadMedal(admin.liveGroupMedalUrl, holder.ivMetal);
        }

        bindClickListener(holder.ivAvatar, holder);
        bindClickListener(holder.tvCancel, holder);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.iv_sex) ImageView ivSex;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_signature) TextView tvSignature;
        @BindView(R.id.tv_cancel) TextView tvCancel;
        @BindView(R.id.iv_level) ImageView ivLevel;
        @BindView(R.id.iv_metal) ImageView ivMetal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hidden once at creation; bindItemHolder never fills it.
            tvSignature.setVisibility(View.GONE);
        }
    }
}
