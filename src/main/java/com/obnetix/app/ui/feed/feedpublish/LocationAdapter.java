/*
 * Lists location points as selectable rows and reports which row was tapped. Row text comes from
 * poiList, while the selected row is read from the owning activity's getSelectedPosition on every
 * bind, so the adapter keeps no selection state of its own. A tap goes from the row's click
 * handler through handleItemClick to the optional listener. A partial rebind with a TRUE payload
 * restyles a row without touching its text or click handler.
 */
package com.obnetix.app.ui.feed.feedpublish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import androidx.annotation.Nullable;
import com.obnetix.app.model.data.geo.LocationPoi;
import androidx.annotation.NonNull;

import java.util.List;

public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    @NonNull
    public final BaseFeedPublishActivity activity;
    /**
     * Kept by reference as passed to the constructor, so getItemCount follows the list's current
     * size.
     */
    @NonNull
    public final List<LocationPoi> poiList;
    @Nullable
    public OnLocationClickListener listener;

    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView nameText;
        @NonNull
        public final LinearLayout container;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_location);
            container = itemView.findViewById(R.id.ll_location);
        }

        @NonNull
        public final TextView getNameText() {
            return nameText;
        }

        @NonNull
        public final LinearLayout getContainer() {
            return container;
        }
    }

    public interface OnLocationClickListener {
        void onLocationClick(int index);
    }

    public LocationAdapter(@NonNull BaseFeedPublishActivity activity, @NonNull List<LocationPoi> poiList) {
        this.activity = activity;
        this.poiList = poiList;
    }

    /**
     * Passes the holder's current adapter position rather than the position captured at bind time,
     * so a row that moved since binding still reports its real index. RecyclerView gives
     * NO_POSITION (-1) when the row is no longer in the adapter, and that value is forwarded
     * unchanged.
     */
    public static final void handleItemClick(LocationAdapter adapter, LocationViewHolder holder, View view) {
        OnLocationClickListener onLocationClickListener = adapter.listener;
        if (onLocationClickListener != null) {
            onLocationClickListener.onLocationClick(holder.getBindingAdapterPosition());
        }
    }

    public final void setListener(@Nullable OnLocationClickListener onLocationClickListener) {
        this.listener = onLocationClickListener;
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_publish_loaction, parent, false);

        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder. A non-empty list whose first item is not TRUE leaves the
        // row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (Boolean.TRUE.equals(payloads.get(0))) {
            // A TRUE payload only refreshes the selection style
            updateItemStyle(holder, position == activity.getSelectedPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        final LocationPoi locationPoi = poiList.get(position);

        holder.getNameText().setText(locationPoi.getName());
        // Example: if getSelectedPosition returns 2, only row 2 is bound with the selected style
        // and every other row gets the plain style.
        updateItemStyle(holder, position == activity.getSelectedPosition());

        holder.getContainer().setOnClickListener((view) -> {
            LocationAdapter.handleItemClick(LocationAdapter.this, holder, view);
        });
    }

    /**
     * Sets both the background and the text color in each branch, so a recycled holder never keeps
     * the style of the row it showed before.
     */
    public final void updateItemStyle(LocationViewHolder holder, boolean selected) {
        if (selected) {
            holder.getContainer().setBackgroundResource(R.drawable.shape_rc_ffebee_corners3);
            // ORing with 0xFF000000 sets the alpha byte to FF, so setTextColor always receives an
            // opaque ARGB int.
            holder.getNameText().setTextColor(0xFFFF3B57 | 0xFF000000);
        } else {
            holder.getContainer().setBackgroundResource(R.drawable.shape_rc_f5_corners3);
            holder.getNameText().setTextColor(0xFF666666 | 0xFF000000);
        }
    }
}
