/*
 * RecyclerView adapter that shows a list of users as blocked-list rows. Each row is inflated from
 * item_black_list, and its views are found by ButterKnife in the holder constructor.
 * onBindViewHolder then fills them from the BaseUser at that position: avatar, level and medal
 * images, name, sex/age badge and signature. The block button and the user area are each passed to
 * bindClick, inherited from RecyclerAdapter, together with the holder.
 */
package com.obnetix.app.ui.setting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import java.util.ArrayList;
import java.util.List;

public class BlackAdapter extends RecyclerAdapter<BlackAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so both the items and the
     * item count come from that same list object.
     */
    public List<BaseUser> users = new ArrayList<>();

    public BlackAdapter(List<BaseUser> users) {
        this.users = users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes users directly, so it must stay below users.size(), which is the count
        // getItemCount reports.
        BaseUser baseUser = users.get(position);
        ImageLoader5.loadAvatar(baseUser.photoUrl, holder.ivAvatar);
        ImageLoader5.loadFitCenter(baseUser.levelIconUrl, holder.ivLevel);
        ImageLoader5.loadCenterCrop(baseUser.medalUrl, holder.ivMetal);
        holder.ivName.setText(baseUser.name);
        holder.rectSexAgeView.bindUser(baseUser);
        holder.tvSignature.setText(baseUser.signature);
        // The flag is true for a null or empty signature per TextUtils.isEmpty. It is computed on
        // every bind, not only for empty ones, because a recycled holder may still carry an
        // earlier row's state.
        CommonUtils.setViewGone(holder.tvSignature,TextUtils.isEmpty(baseUser.signature));
        bindClick(holder.tvBlack,holder);
        bindClick(holder.flUserBg,holder);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_user_bg)
        FrameLayout flUserBg;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView ivName;
        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_black)
        TextView tvBlack;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        /**
         * Binding in the constructor means the view lookups run once per inflated row rather than
         * once per bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
