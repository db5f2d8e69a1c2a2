/*
 * Renders one row of the grabbed-luck-money list, showing the user's avatar, name, grab count and
 * a currency marker. The base class calls createViewHolder and bindViewHolder, which pass to typed
 * helpers that cast the holder and the model. mostLuckyUserId is shared by every row this binder
 * binds, so setMostLuckyUserId must be called before rows are bound, or rows must be rebound, for
 * the badge to appear on the right row.
 */
package com.obnetix.app.ui.luckmoney;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.model.data.luckmoney.LuckMoneyGrabbedDetail;

public class GrabViewBinder extends BaseItemViewBinder {

    /**
     * Id of the user whose row shows ivMostLucky. While it is null no row matches, because
     * equals(null) returns false.
     */
    private String mostLuckyUserId;

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object viewModel) {
        // The casts assume this binder only receives GrabbedDetail models and its own holders;
        // anything else throws ClassCastException.
        bindGrabbedDetail((ViewHolder) holder, (LuckMoneyGrabbedDetail.GrabbedDetail) viewModel);
    }

    @NonNull
    protected ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grabbed_detail, parent, false);
        return new ViewHolder(v);
    }

    protected void bindGrabbedDetail(@NonNull ViewHolder holder, @NonNull LuckMoneyGrabbedDetail.GrabbedDetail grabbedDetail) {
        ImageLoader2.loadImage(grabbedDetail.user.photoUrl, holder.ivAvatar);
        holder.tvName.setText(grabbedDetail.user.name);
        // 手气王
        if (grabbedDetail.user.id.equals(mostLuckyUserId)) {
            holder.ivMostLucky.setVisibility(View.VISIBLE);
        } else {
            holder.ivMostLucky.setVisibility(View.GONE);
        }
        // String.valueOf is needed because setText(int) would treat the count as a string resource
        // id.
        holder.tvCount.setText(String.valueOf(grabbedDetail.grabCount));
        // currencyType 0 shows the diamond icon and 1 shows the income text. Any other value
        // leaves both views as this recycled holder last had them.
        if (grabbedDetail.currencyType == 0) {
            holder.ivDiamond.setVisibility(View.VISIBLE);
            holder.tvIncome.setVisibility(View.GONE);
        } else if (grabbedDetail.currencyType == 1) {
            holder.ivDiamond.setVisibility(View.GONE);
            holder.tvIncome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields are package-private so the binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_count) TextView tvCount;
        @BindView(R.id.iv_diamond) ImageView ivDiamond;
        @BindView(R.id.tv_income) TextView tvIncome;
        @BindView(R.id.iv_most_lucky) ImageView ivMostLucky;
        @BindView(R.id.divider) View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMostLuckyUserId(String mostLuckyUserId) {
        this.mostLuckyUserId = mostLuckyUserId;
    }
}
