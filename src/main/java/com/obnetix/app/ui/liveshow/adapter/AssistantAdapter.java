/*
 * Shows a list of users as assistant rows in a RecyclerView. Each holder is inflated from
 * item_assistant, and each bind fills avatar, level icon, medal, name and the RectSexAgeView from
 * the BaseUser at that position. A flag chosen at construction decides the cancel text's
 * visibility. Clicks on the avatar and the cancel text are passed to the base adapter's bindClick.
 */
package com.obnetix.app.ui.liveshow.adapter;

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
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;

import java.util.List;

public class AssistantAdapter extends RecyclerAdapter<AssistantAdapter.ViewHolder> {

    /**
     * Stored as the caller's list reference and read on every bind and count, so it must not be
     * null.
     */
    public List<BaseUser> users;

    public boolean showOperateButton;

    /**
     * Defaults to showing the cancel text.
     */
    public AssistantAdapter(List<BaseUser> users) {
        this(users, true);
    }

    /**
     * 本类的引用页面有不展示删除助手的ui
     */
    public AssistantAdapter(List<BaseUser> users, boolean showOperateButton) {
        this.users = users;
        this.showOperateButton = showOperateButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must lie within users, or get throws.
        BaseUser user = users.get(position);
        ImageLoader5.loadAvatar(user.photoUrl, holder.ivAvatar);
        ImageLoader5.loadFitCenter(user.levelIconUrl, holder.ivLevel);
        ImageLoader5.loadFitCenter(user.medalUrl, holder.ivMetal);


        holder.tvName.setText(user.name);
        holder.rectSexAgeView.bindUser(user);

        // The flag is negated here, so with showOperateButton false the call receives true for the
        // cancel text.
        CommonUtils.setViewGone(holder.tvCancel, !showOperateButton);

        bindClick(holder.ivAvatar, holder);
        bindClick(holder.tvCancel, holder);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;

        @BindView(R.id.tv_signature)
        TextView tvSignature;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        @BindView(R.id.iv_level)
        ImageView ivLevel;

        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The signature view is hidden once here, and onBindViewHolder never touches it, so it
            // stays hidden on every row.
            tvSignature.setVisibility(View.GONE);
        }
    }
}
