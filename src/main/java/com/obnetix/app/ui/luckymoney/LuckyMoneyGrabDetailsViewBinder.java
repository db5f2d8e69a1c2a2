/*
 * Binds one grabbed-detail record to a list row: avatar, name, grab count, a most-lucky tag and a
 * currency shown either as an icon or as text. The owner sets the most lucky user id, and each row
 * compares its user id against it. Rows are reused, so each bind sets visibility explicitly. The
 * holder keeps the layout's original currency drawable so it can be put back.
 */
package com.obnetix.app.ui.luckymoney;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;
import com.pelmebex.bidding.ImageLoader5;
import com.drakeet.multitype.ItemViewBinder;

public class LuckyMoneyGrabDetailsViewBinder extends ItemViewBinder<LuckyMoneyGrabbedDetail.GrabbedDetail, LuckyMoneyGrabDetailsViewBinder.ViewHolder> {
    /**
     * Null until set, and while null no row shows the most-lucky tag, because equals with null is
     * false.
     */
    public String mostLuckyUserId;

    public void setMostLuckyUserId(String mostLuckyUserId) {
        this.mostLuckyUserId = mostLuckyUserId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's context rather than with the passed inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grabbed_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LuckyMoneyGrabbedDetail.GrabbedDetail item) {
        ImageLoader5.loadAvatar(item.user.photoUrl, viewHolder.ivAvatar);
        viewHolder.tvName.setText(item.user.name);
        // Both branches set visibility because a recycled row may still show the tag from a
        // previous user.
        if(item.user.id.equals(mostLuckyUserId)){
            viewHolder.tvMostLucky.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvMostLucky.setVisibility(View.GONE);
        }
        // The count is shown as plain decimal text, so 12 becomes "12".
        viewHolder.tvCount.setText(String.valueOf(item.grabCount));

        // The currency type decides whether the currency icon or the currency text is shown
        switch (item.currencyType){
            case 0:
                viewHolder.ivCurrency.setVisibility(View.VISIBLE);
                viewHolder.ivCurrency.setImageDrawable(viewHolder.defaultCurrency);
                viewHolder.tvCurrency.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.ivCurrency.setVisibility(View.GONE);
                viewHolder.tvCurrency.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.ivCurrency.setVisibility(View.VISIBLE);
                // Only this case sets an image resource. Case 0 restores the layout's image and
                // case 1 hides the icon.
                viewHolder.ivCurrency.setImageResource(R.drawable.lucky_money_reward_gold);
                viewHolder.tvCurrency.setVisibility(View.GONE);
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_currency)
        ImageView ivCurrency;
        @BindView(R.id.tv_currency)
        TextView tvCurrency;
        @BindView(R.id.tv_most_lucky)
        TextView tvMostLucky;
        @BindView(R.id.divider)
        View divider;
        /**
         * The icon the layout defines for iv_currency, kept so currency type 0 can restore it.
         */
        Drawable defaultCurrency;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind call could replace the image, so it holds
            // the layout's own icon.
            defaultCurrency = ivCurrency.getDrawable();
        }
    }
}
