/*
 * Renders each HotLiveShow as a ranked row in a multitype list. The show's creator supplies the
 * avatar, level icon, name and sex icon, and the item itself supplies the hot value string. The
 * binder keeps the activity it was built with and hands it to every holder. A row click then opens
 * the creator's profile dialog through that activity's support fragment manager. onBindViewHolder
 * stores the item on the holder, so the click acts on the item last bound to that recycled row.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ImageLoader2;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.model.data.liveshow.HotLiveShow;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;

public class RankDetailViewBinder extends ItemViewBinder<HotLiveShow, RankDetailViewBinder.ViewHolder> {
    private BaseActivity activity;

    public RankDetailViewBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_live_show_rank, parent, false);
        return new ViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotLiveShow item) {
        // Requires item.liveShow and its creator to be present; every value shown below comes from
        // that creator except the hot value and the rank.
        LiveUser liveUser = item.liveShow.creator;
        ImageLoader2.loadAvatar(liveUser.photoUrl, holder.ivAvatar);
        ImageLoader2.load(liveUser.levelIconUrl, holder.ivLevel);
        holder.tvName.setText(liveUser.name);
        holder.ivSex.setImageResource(ViewUtils.getSexIconRes(liveUser.sex));
        holder.tvHotValue.setText(item.getHotValueStr());
        // The rank number is three more than holder.rH() returns; for example, a return of 0 shows
        // "3".
        holder.tvRank.setText(String.valueOf(holder.rH() + 3));
        // Set on every bind, so a recycled holder opens the profile for its current item and not
        // for an earlier one.
        holder.hotLiveShow = item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.tv_hot_value)
        TextView tvHotValue;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        private BaseActivity activity;
        HotLiveShow hotLiveShow;

        public ViewHolder(View itemView, BaseActivity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            // Each row hides its divider as soon as it is created, and binding never shows it
            // again.
            bottomDivider.setVisibility(View.GONE);
            flParent.setOnClickListener(v -> showProfile(v));
        }

        private void showProfile(View view) {
            // Reads hotLiveShow at click time, so it depends on onBindViewHolder having run for
            // this holder.
            LiveShowProfileDialog.showDialog(activity.getSupportFragmentManager(), new UserDataAdapter(hotLiveShow.liveShow.creator));
        }
    }
}
