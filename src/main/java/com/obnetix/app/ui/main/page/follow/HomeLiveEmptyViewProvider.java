/*
 * Shows the empty-state row of a multitype list. The provider keeps the same data list the list is
 * built from. On each bind, it looks up the empty item's position in that list to decide whether
 * the spacer above the row is shown.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.HomeLiveEmpty;
import com.drakeet.multitype.ItemViewBinder;

import java.util.List;

public class HomeLiveEmptyViewProvider extends ItemViewBinder<HomeLiveEmpty, HomeLiveEmptyViewProvider.ViewHolder> {
    public List<Object> dataList;

    public HomeLiveEmptyViewProvider(List<Object> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HomeLiveEmptyViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_main_live_empty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLiveEmptyViewProvider.ViewHolder holder, @NonNull HomeLiveEmpty homeLiveEmpty) {
        // indexOf compares with equals, so only an item at position 0 hides the spacer. A later
        // position, or -1 when the item is absent from the list, shows it. Both branches set
        // visibility, so recycled rows are reset.
        if (dataList.indexOf(homeLiveEmpty) == 0) {
            holder.topMargin.setVisibility(View.GONE);
        } else {
            holder.topMargin.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_margin)
        View topMargin;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
