/*
 * Shows LiveUser entries in a RecyclerView, one item_assistant row each, with avatar, level icon,
 * medal, name, sex icon and an optional cancel button. onCreateViewHolder inflates a row, and the
 * ViewHolder constructor binds its views. onBindViewHolder then fills those views from mDataList
 * at the given position. The list is kept by reference, so getItemCount follows the caller's list,
 * and the caller must notify the adapter after changing it.
 */
package com.obnetix.app.ui.live.adapter;

import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class AssistantAdapter extends RecyclerAdapter {

    private List<LiveUser> mDataList;
    /**
     * Applied to every row on each bind. It is true when the one-argument constructor is used.
     */
    private boolean showCancel;

    public AssistantAdapter(List<LiveUser> list) {
        this(list, true);
    }

    public AssistantAdapter(List<LiveUser> list, boolean showCancel) {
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

    /**
     * The position must be within mDataList. ivSex shows whatever drawable id ViewUtils.getSexIcon
     * returns for user.sex. The avatar and cancel views are handed to bindClickListener together
     * with this holder on every bind.
     */
    public void bindItemHolder(ViewHolder holder, int position) {
        LiveUser user = mDataList.get(position);
        ImageLoader2.loadAvatar(user.photoUrl, holder.ivAvatar);
        ImageLoader2.loadLevelIcon(user.levelIconUrl, holder.ivLevel);
        ImageLoader2.loadMedal(user.medalUrl, holder.ivMetal);
        holder.tvName.setText(user.name);
        holder.ivSex.setImageResource(ViewUtils.getSexIcon(user.sex));
        // The flag is applied again on each bind, so a reused row always reflects this adapter's
        // setting.
        ViewUtils.setHidden(holder.tvCancel, !showCancel);

        bindClickListener(holder.ivAvatar, holder);
        bindClickListener(holder.tvCancel, holder);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_sex) ImageView ivSex;
        @BindView(R.id.tv_signature) TextView tvSignature;
        @BindView(R.id.tv_cancel) TextView tvCancel;
        @BindView(R.id.iv_level) ImageView ivLevel;
        @BindView(R.id.iv_metal) ImageView ivMetal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // tvSignature is bound but hidden once here, and bindItemHolder never fills it, so
            // rows show no signature.
            tvSignature.setVisibility(View.GONE);
        }
    }
}
