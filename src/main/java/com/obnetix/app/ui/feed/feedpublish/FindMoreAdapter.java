/*
 * Shows a single fixed row in a RecyclerView and reports taps on it to an optional listener.
 * onCreateViewHolder inflates the row and onBindViewHolder attaches a click handler to its
 * container. That handler goes through handleClick, which reads the listener field at tap time, so
 * a listener set or cleared after binding still takes effect.
 */
package com.obnetix.app.ui.feed.feedpublish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FindMoreAdapter extends RecyclerView.Adapter<FindMoreAdapter.MoreViewHolder> {
    @Nullable
    public OnMoreClickListener listener;

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final LinearLayout container;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_find);
        }

        @NonNull
        public final LinearLayout getContainer() {
            return container;
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * Does nothing when no listener is set; the view argument is not used.
     */
    public static final void handleClick(FindMoreAdapter adapter, View view) {
        OnMoreClickListener onMoreClickListener = adapter.listener;
        if (onMoreClickListener != null) {
            onMoreClickListener.onMoreClick();
        }
    }

    public final void setListener(@Nullable OnMoreClickListener onMoreClickListener) {
        this.listener = onMoreClickListener;
    }

    @Override
    public int getItemCount() {
        // Always one row: the adapter holds no data list, so nothing but the listener varies
        // between binds.
        return 1;
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_more_loacation, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreViewHolder holder, int position) {

        holder.getContainer().setOnClickListener((view) -> {
            FindMoreAdapter.handleClick(FindMoreAdapter.this, view);
        });
    }
}
