/*
 * Renders the audience members of a live show as avatar items, each with an optional crown and
 * medal. Rows are inflated from item_live_audience and bound from mDataList by position. On
 * recycling, a row's avatar image is cleared and any Glide request on it is cancelled, so a reused
 * row does not show a previous member's photo. mActivity is used only for that Glide cleanup.
 * photoSize is computed once at construction and used for every photo load.
 */
package com.obnetix.app.ui.live.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.live.ShowAudience;

import java.util.List;

public class AudienceAdapter extends RecyclerAdapter {

    private List<ShowAudience> mDataList;
    private Activity mActivity;
    /**
     * Pixel size of a 34 dp avatar, taken from ViewUtils.dpToPx and passed to every loadPhoto
     * call.
     */
    private int photoSize;
    /**
     * When true, a non-empty group medal URL takes precedence over the personal one. It is false
     * with the two-argument constructor.
     */
    private boolean useGroupMedal;

    public AudienceAdapter(Activity activity, List<ShowAudience> list) {
        this(activity, list, false);
    }

    public AudienceAdapter(Activity activity, List<ShowAudience> list, boolean useGroupMedal) {
        mDataList = list;
        mActivity = activity;
        photoSize = ViewUtils.dpToPx(34.0F);
        this.useGroupMedal = useGroupMedal;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Routed through recycleViewHolder, which still calls the superclass hook first.
        recycleViewHolder((ViewHolder) holder);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewtype) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_live_audience,
                parent,
                false
        ));
    }

    public void bindItemHolder(ViewHolder holder, int position) {
        ShowAudience audience = mDataList.get(position);
        ImageLoader2.loadPhoto(audience.photoUrl, holder.ivAudiencePhoto, photoSize);
        // The crown is only shown for the top three ranks
        if (audience.type == null) {
            ViewUtils.setGone(holder.ivCrown, true);
        } else {
            ViewUtils.setGone(holder.ivCrown, false);
            // Matched by exact string: for example, "all_rank_no_2" picks the silver crown, while
            // any other non-null value hides the crown again in default. A null type never reaches
            // this switch, where it would throw NullPointerException.
            switch (audience.type) {
                case "all_rank_no_1":
                    holder.ivCrown.setImageResource(R.drawable.live_crown_gold);
                    break;
                case "all_rank_no_2":
                    holder.ivCrown.setImageResource(R.drawable.live_crown_silver);
                    break;
                case "all_rank_no_3":
                    holder.ivCrown.setImageResource(R.drawable.live_crown_bronze);
                    break;
                default:
                    ViewUtils.setGone(holder.ivCrown, true);
                    break;
            }
        }

        // Medal order is the group medal if enabled and set, then the personal medal. Otherwise
        // the drawable is cleared, so a recycled row does not keep the last member's medal.
        if (useGroupMedal && !TextUtils.isEmpty(audience.liveGroupMedalUrl)) {
            ImageLoader2.loadMedal(audience.liveGroupMedalUrl, holder.ivMetal);
        } else if (!TextUtils.isEmpty(audience.medalUrl)) {
            ImageLoader2.loadMedal(audience.medalUrl, holder.ivMetal);
        } else {
            holder.ivMetal.setImageDrawable(null);
        }
        bindClickListener(holder.ivAudiencePhoto, holder);
    }

    public void recycleViewHolder(ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.ivAudiencePhoto.setImageDrawable(null);
        // Glide.with rejects a destroyed Activity with an exception, so the request is cleared
        // only while the activity is still alive.
        if (!ImageLoader2.isActivityDestroyed(mActivity)) {
            Glide.with(mActivity).clear(holder.ivAudiencePhoto);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_audience_photo) ImageView ivAudiencePhoto;
        @BindView(R.id.iv_crown) ImageView ivCrown;
        @BindView(R.id.iv_metal) ImageView ivMetal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
