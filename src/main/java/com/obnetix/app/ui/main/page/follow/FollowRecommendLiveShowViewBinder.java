/*
 * Renders a recommended live show as a square card with a rounded cover in a multitype list, and
 * opens the show when the card is tapped. The card size and corner transform are computed once per
 * binder and shared by every holder it creates. A full bind fills the texts through bindShow and
 * then loads the creator's photo. A bind with payloads only refreshes the texts. The data list
 * given to the constructor is passed to each holder, which uses it to find the tapped show's
 * position.
 */
package com.obnetix.app.ui.main.page.follow;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.model.data.show.RecommendShowItemsResult;
import com.obnetix.app.model.data.show.wrapper.RecommendLiveShow;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.LiveShowSwitchPayload;
import com.pelmebex.bidding.LiveShowListLauncher;
import com.pelmebex.bidding.RoundingType;

import java.util.List;

public class FollowRecommendLiveShowViewBinder extends ItemViewBinder<RecommendLiveShow, FollowRecommendLiveShowViewBinder.ViewHolder> {
    public LiveShowListLauncher<RecommendShowItemsResult> launcher;
    public int cardWidth;
    public RoundingType cornerTransform;
    public List<Object> dataList;

    public FollowRecommendLiveShowViewBinder(LiveShowListLauncher<RecommendShowItemsResult> launcher, List<Object> dataList) {
        // Two cards per row with three 4dp gaps
        cardWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(4.0F) * 3) / 2;
        cornerTransform = new RoundingType(CommonUtils.dpToPx(10.0F), 0, RoundingType.CornerType.ALL);
        this.dataList = dataList;
        this.launcher = launcher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_live_show, parent, false);
        return new ViewHolder(view, launcher, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendLiveShow item, @NonNull List<?> payloads) {
        // An empty payload list means a full bind, which the library's default forwards to the
        // two-argument method. Otherwise only the first payload is read, and it becomes
        // holder.show in place of item, so a later tap opens the payload's show.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // Partial update: refresh the texts without reloading the cover
            bindShow(holder, (RecommendLiveShow) payloads.get(0));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendLiveShow show) {
        bindShow(holder, show);
        // The cover is decoded at cardWidth by cardWidth, center-cropped and rounded. Glide's DATA
        // disk strategy caches the original fetched data rather than the transformed result.
        ImageLoader4.with(holder.ivCover.getContext())
                .load(show.liveShow.creator.photoUrl)
                .override(cardWidth, cardWidth)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .placeholder(R.drawable.live_holder)
                .transform(cornerTransform)
                .into(holder.ivCover);
    }

    /**
     * Sets the holder's current show and every text and visibility, but leaves the cover
     * untouched. An empty or null title falls back to the creator's name, and the tag view is
     * always hidden.
     */
    public final void bindShow(ViewHolder holder, RecommendLiveShow show) {
        holder.show = show;
        if (TextUtils.isEmpty(show.liveShow.title)) {
            holder.tvName.setText(show.liveShow.creator.name);
        } else {
            holder.tvName.setText(show.liveShow.title);
        }
        holder.tvCity.setText(show.liveShow.city);
        holder.mTvUserCount.setText(String.valueOf(show.liveShow.audiencesCount));
        holder.tvTag.setVisibility(View.GONE);
        // Both branches set visibility, so a recycled holder does not keep the badge of a show it
        // displayed earlier.
        if (show.withTimingRedEnvelope) {
            holder.mIvTimingRedEnvelope.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTimingRedEnvelope.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.ll_live_show_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_users_count)
        TextView mTvUserCount;
        @BindView(R.id.iv_timing_red_envelope)
        ImageView mIvTimingRedEnvelope;
        public RecommendLiveShow show;
        public List<Object> dataList;

        public ViewHolder(View itemView, LiveShowListLauncher<RecommendShowItemsResult> launcher, List<Object> dataList) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.dataList = dataList;
            llParent.setOnClickListener(view -> openShow(launcher, view));
        }

        /**
         * Posts a switch payload carrying the show and launcher, then enters the show with its
         * source label and its index in the shared list. indexOf matches by equals and returns -1
         * for a show that is absent from the list. bindShow must have set holder.show before any
         * tap.
         */
        public final void openShow(LiveShowListLauncher<RecommendShowItemsResult> launcher, View view) {
            new LiveShowSwitchPayload<>(show.liveShow, launcher).postSticky();
            show.liveShow.enterLiveShow(view.getContext(), "followRecommend", dataList.indexOf(show));
        }

    }

}
