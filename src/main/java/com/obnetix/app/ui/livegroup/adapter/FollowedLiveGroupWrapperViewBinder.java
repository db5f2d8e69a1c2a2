/*
 * Renders one list row that holds a horizontal strip of followed live groups. onCreateViewHolder
 * inflates the row, and the ViewHolder builds one nested MultiTypeAdapter over its own liveGroups
 * list. That same list is shared with the item binder and the item decoration. onBindViewHolder
 * passes the wrapper's data to updateLiveGroups, which refills that list in place, so the adapter,
 * binder and decoration all see the current contents.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.FollowedLiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class FollowedLiveGroupWrapperViewBinder extends ItemViewBinder<FollowedLiveGroupWrapper,
        FollowedLiveGroupWrapperViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_followed_live_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 @NonNull FollowedLiveGroupWrapper item) {
        holder.updateLiveGroups(item.data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This one instance is handed to the adapter, CircleLiveGroupViewBinder and
         * CircleItemDecoration, so it must be changed in place and never reassigned.
         */
        public List<LiveGroup> liveGroups = new ArrayList<>();

        public MultiTypeAdapter adapter;

        @BindView(R.id.rv_live_groups)
        RecyclerView rvLiveGroups;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding has to happen before the setup below, because that setup dereferences
            // rvLiveGroups.
            ButterKnife.bind(this, itemView);

            adapter = new MultiTypeAdapter(liveGroups);
            adapter.register(LiveGroup.class, new CircleLiveGroupViewBinder(liveGroups, "mainFollow"));
            rvLiveGroups.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            rvLiveGroups.setAdapter(adapter);
            rvLiveGroups.addItemDecoration(new CircleLiveGroupViewBinder.CircleItemDecoration(liveGroups));
        }

        /**
         * Unwraps each wrapper into its liveGroup, so three wrappers give three entries. A null
         * list throws on iteration.
         */
        public void updateLiveGroups(List<LiveGroupWrapper> wrappers) {
            liveGroups.clear();
            for (LiveGroupWrapper wrapper : wrappers) {
                liveGroups.add(wrapper.liveGroup);
            }
            adapter.notifyDataSetChanged();
            // The strip goes back to its first item because a reused holder would otherwise keep
            // the scroll offset from the row it showed before.
            rvLiveGroups.scrollToPosition(0);
        }
    }
}
