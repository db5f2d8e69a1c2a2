/*
 * Shows a list of ComboGift entries in a RecyclerView, one row per gift with its hit-combo count
 * and its name. onCreateViewHolder inflates item_combo_gift and lets ButterKnife bind the row
 * views into a ViewHolder. onBindViewHolder fills those views from the gift at that position and
 * passes the row's FrameLayout to the base class's bindClick. The adapter reads the gifts list
 * directly, so the item count and content follow that list.
 */
package com.obnetix.app.ui.custom.gift.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.db.ComboGift;

import java.util.List;

public class ComboGiftItemAdapter extends RecyclerAdapter<ComboGiftItemAdapter.ViewHolder> {

    public List<ComboGift> gifts;

    public ComboGiftItemAdapter(List<ComboGift> gifts) {
        this.gifts = gifts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_gift, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComboGift gift = gifts.get(position);
        holder.tvCount.setText(String.valueOf(gift.realmGet$hitCombo()));
        holder.tvName.setText(gift.realmGet$name());
        // The divider separates a row from the one above it, so the first row hides it. The else
        // branch is still needed because a recycled holder may come back with its divider hidden.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        bindClick(holder.flParent, holder);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ComboGiftItemAdapter$ViewHolder_ViewBinding, so
            // the views are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
