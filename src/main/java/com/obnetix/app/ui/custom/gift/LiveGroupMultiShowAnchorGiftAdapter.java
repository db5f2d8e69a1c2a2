package com.obnetix.app.ui.custom.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.databinding.ItemLiveGroupMultiAnchorGiftBinding;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.pelmebex.bidding.ImageLoader5;

import java.util.List;

/**
 * Rows of the anchors on stage that a gift can go to: seat number, avatar, medal and name, with a
 * send button whose clicks reach the click listener under the id tv_send.
 */
public class LiveGroupMultiShowAnchorGiftAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {

    private final Fragment fragment;
    private final List<LiveGroupShowingPlaceSync> showingPlaces;

    public LiveGroupMultiShowAnchorGiftAdapter(Fragment fragment, List<LiveGroupShowingPlaceSync> showingPlaces) {
        this.fragment = fragment;
        this.showingPlaces = showingPlaces;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLiveGroupMultiAnchorGiftBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemLiveGroupMultiAnchorGiftBinding binding = viewHolder.binding;
        LiveGroupShowingPlaceSync place = showingPlaces.get(position);
        binding.tvIndex.setText(String.valueOf(place.order + 1));
        if (place.show != null && place.show.actor != null) {
            binding.tvName.setText(place.show.actor.name);
            ImageLoader5.loadAvatar(place.show.actor.photoUrl, binding.ivAvatar);
            ImageLoader5.loadCenterCrop(place.show.actor.medalUrl, binding.ivMedal);
        } else {
            binding.tvName.setText(null);
            binding.ivAvatar.setImageDrawable(null);
            binding.ivMedal.setImageDrawable(null);
        }
        binding.bottomDivider.setVisibility(position == showingPlaces.size() - 1 ? View.GONE : View.VISIBLE);
        bindClick(binding.tvSend, holder);
    }

    @Override
    public int getItemCount() {
        return showingPlaces.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLiveGroupMultiAnchorGiftBinding binding;

        ViewHolder(ItemLiveGroupMultiAnchorGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
