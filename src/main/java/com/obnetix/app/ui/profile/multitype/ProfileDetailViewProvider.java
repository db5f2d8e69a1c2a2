/*
 * Shows one profile detail row in a multitype list as a title text and a content text.
 * onCreateViewHolder inflates item_profile_detail without attaching it to the parent, leaving that
 * to the RecyclerView, and the holder's ButterKnife bind fills the two TextViews that
 * onBindViewHolder then writes from the item's itemTitle and itemContent.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.ProfileDetail;
import com.drakeet.multitype.ItemViewBinder;

public class ProfileDetailViewProvider extends ItemViewBinder<ProfileDetail, ProfileDetailViewProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_profile_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProfileDetail item) {
        // Both texts are overwritten on every bind, so a recycled holder keeps nothing from its
        // earlier row.
        holder.mTvItem.setText(item.itemTitle);
        holder.mTvContent.setText(item.itemContent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView mTvItem;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
