/*
 * Shows one live show as a strip item on a profile page, with a cover photo, audience count, city,
 * an optional title and a running live animation. onCreateViewHolder pads the inflated view,
 * onBindViewHolder fills it from a LiveShow and starts the animation, and onViewRecycled stops it
 * again. The holder keeps the bound LiveShow so that a tap on the cover enters that show with
 * profileCover as its source.
 */
package com.obnetix.app.ui.profile.multitype;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.ui.custom.LivingAnimView;
import com.obnetix.app.ui.custom.RoundImageView;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.CommonUtils;
import com.drakeet.multitype.ItemViewBinder;

public class UserLiveShowViewProvider extends ItemViewBinder<LiveShow, UserLiveShowViewProvider.ViewHolder> {


    /**
     * Pairs with startAnim in onBindViewHolder, so a holder leaving here no longer
     * runs its animation.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        //停止直播间横条Item的播放动画
        holder.livingAnimView.stopAnim();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_profile_live, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The right padding is half the screen width in pixels (the width shifted right by one),
        // so a 1080 px wide screen reserves 540 px on the right; the left, top and bottom paddings
        // are 15, 15 and 20 dp.
        view.setPadding(CommonUtils.dpToPxInt(15.0F), CommonUtils.dpToPxInt(15.0F), CommonUtils.getScreenWidth() >> 1, CommonUtils.dpToPxInt(20.0F));
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveShow item) {
        // Stored first so that the cover click, which reads liveShow, acts on the show now on
        // screen.
        holder.liveShow = item;
        holder.tvAudiencesCount.setText(String.valueOf(item.audiencesCount));
        ImageLoader5.loadPlaceholder(item.creator.photoUrl, holder.ivCover, R.drawable.live_holder);
        holder.tvCity.setText(item.city);
        holder.tvNameTitle.setText(item.title);

        // TextUtils.isEmpty treats null and empty titles alike, so both pass true to setViewGone.
        CommonUtils.setViewGone(holder.tvNameTitle, TextUtils.isEmpty(item.title));
        holder.livingAnimView.startAnim();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_audiences_count)
        TextView tvAudiencesCount;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.living_anim_view)
        LivingAnimView livingAnimView;

        public LiveShow liveShow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivCover.setOnClickListener(this::onCoverClick);
        }

        private void onCoverClick(View view) {
            //点击直播间横条，从个人主页进直播间的相应统计
            liveShow.enterLiveShow(view.getContext(), "profileCover", -1);
        }
    }
}
