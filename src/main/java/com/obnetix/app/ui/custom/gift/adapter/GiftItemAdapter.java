/*
 * Renders each GiftItem as one row inflated from item_gift, reading from the list it is given,
 * which it shares with the caller. bindGift first limits the gift image's aspect ratio. A
 * lucky-money item gets fixed art and text. A gift gets its images, cost, name or exp text, and a
 * red frame with a looping animation when selected. Because rows are recycled, each branch resets
 * the views the other branch changes. Every row's flParent is then wired to the base class's click
 * handling. An item with neither luckyMoney nor gift keeps whatever its recycled views last
 * showed.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.BaseRecyclerAdapter;
import com.obnetix.app.GiftItem;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;

import java.util.List;

public class GiftItemAdapter extends BaseRecyclerAdapter {
    private List<GiftItem> mDataList;
    private int itemWidth;
    private Fragment fragment;

    public GiftItemAdapter(Fragment fragment, List<GiftItem> dataList) {
        mDataList = dataList;
        this.fragment = fragment;
        // Width of one column: the screen minus 20dp, split four ways. If dpToPx(20) gives 60 on a
        // 1080px screen, that is (1080 - 60) / 4 = 255.
        this.itemWidth = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(20)) / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    public void bindGift(ViewHolder holder, final int position) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivGift.getLayoutParams();
        // 限制礼物图片宽高比不超过1.35
        if ((float) itemWidth / params.height > 1.35f) {
            params.width = (int) (params.height * 1.35f);
            holder.ivGift.setLayoutParams(params);
        }
        GiftItem item = mDataList.get(position);
        // Resets everything the gift branch may have set on a recycled row: padding, diamond, cost
        // colour and text, lian icon, background, tag image and animation.
        if (item.luckyMoney) {
            holder.ivGift.setImageResource(R.drawable.lucky_money);
            holder.ivGift.setPadding(ViewUtils.dpToPx(10), ViewUtils.dpToPx(6), ViewUtils.dpToPx(6), ViewUtils.dpToPx(2));
            holder.ivDiamond.setVisibility(View.GONE);
            // Colours are ARGB ints with full alpha.
            holder.tvCost.setTextColor(0xFFFF3B57);
            holder.tvCost.setText(R.string.lucky_money);
            holder.tvExp.setText(R.string.gong_xi_fa_cai);
            holder.ivLian.setVisibility(View.GONE);
            holder.flParent.setBackgroundResource(R.color.transparent);
            holder.ivTag.setImageDrawable(null);
            holder.stopGiftAnimation();
        } else if (item.gift != null) {
            // Undoes the lucky-money settings on a recycled row before loading this gift's data.
            holder.ivDiamond.setVisibility(View.VISIBLE);
            holder.tvCost.setTextColor(0xFFF8E71C);
            holder.ivGift.setPadding(0, 0, 0, 0);
            ImageLoader4.with(fragment)
                    .load(item.gift.realmGet$imageUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivGift);
            ImageLoader4.with(fragment)
                    .load(item.gift.realmGet$tagUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(holder.ivTag);
            holder.tvCost.setText(String.valueOf(item.gift.realmGet$cost()));
            // The lian icon is hidden only for giftType 1.
            ViewUtils.setVisible(holder.ivLian, item.gift.realmGet$giftType() != 1);
            // The selected flag, set by the fragment's selectGift and clearCheck, picks both the
            // frame and the text shown below.
            holder.flParent.setBackgroundResource(item.selected ? R.drawable.shape_re_transparent_red : R.color.transparent);
            if (item.selected) {
                holder.tvExp.setText(ViewUtils.getString(R.string.gift_exp, item.gift.realmGet$exp()));
                holder.startGiftAnimation();
            } else {
                holder.tvExp.setText(item.gift.realmGet$name());
                holder.stopGiftAnimation();
            }
        }
        // Runs for every row, so the fragment receives taps on flParent whatever the item type.
        bindClickListener(holder.flParent, holder);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        bindGift(((ViewHolder) holder), position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_diamond) ImageView ivDiamond;
        @BindView(R.id.iv_gift) ImageView ivGift;
        @BindView(R.id.tv_cost) TextView tvCost;
        @BindView(R.id.fl_parent) FrameLayout flParent;
        @BindView(R.id.iv_lian) ImageView ivLian;
        @BindView(R.id.tv_exp) TextView tvExp;
        @BindView(R.id.iv_tag) ImageView ivTag;
        /**
         * Loaded once per holder and reused each time the row is bound as selected.
         */
        private Animation mAnimation;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Caps the gift image's maximum width at 20dp.
            ivGift.setMaxWidth(ViewUtils.dpToPx(20));
            mAnimation = AnimationUtils.loadAnimation(ivGift.getContext(), R.anim.gift_anim);
        }

        public void startGiftAnimation() {
            ivGift.startAnimation(mAnimation);
        }

        public void stopGiftAnimation() {
            // Scale is reset after cancelling so the image returns to normal size when a row is
            // unselected or reused.
            mAnimation.cancel();
            ivGift.setScaleX(1f);
            ivGift.setScaleY(1f);
        }
    }
}
