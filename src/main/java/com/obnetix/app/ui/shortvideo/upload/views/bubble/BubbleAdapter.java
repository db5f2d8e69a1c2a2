/*
 * Shows a list of bubble entries as image tiles in a RecyclerView, loading each tile's icon from
 * the app's assets with Glide. The adapter itself handles all item clicks. On each click it finds
 * the item's adapter position through the RecyclerView saved when the first view holder was made,
 * then passes the view and position to an optional listener.
 */
package com.obnetix.app.ui.shortvideo.upload.views.bubble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnetix.app.R;
import com.obnetix.app.model.data.shortvideo.BubbleInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/** 气泡页面 adapter */
public class BubbleAdapter extends RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder>
        implements View.OnClickListener {
    public List<BubbleInfo> bubbles;

    public WeakReference<RecyclerView> recyclerViewRef;
    public OnItemClickListener itemClickListener;

    public BubbleAdapter(List<BubbleInfo> bubbles) {
        this.bubbles = bubbles;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public BubbleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (recyclerViewRef == null) {
            // The parent is assumed to be the RecyclerView itself. Only the first one seen is
            // kept, and the weak reference does not stop that view from being collected.
            recyclerViewRef = new WeakReference<>((RecyclerView) parent);
        }
        // Inflating with a null root means layout params from the item layout's root are not
        // applied here.
        View itemView = View.inflate(parent.getContext(), R.layout.item_bubble_img, null);
        return new BubbleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BubbleViewHolder holder, int position) {
        // The adapter is the one click listener for every item, and setting it on each bind also
        // covers recycled holders.
        holder.itemView.setOnClickListener(this);
        String iconPath = "file:///android_asset/" + bubbles.get(position).getIconPath();
        Glide.with(holder.itemView.getContext()).load(iconPath).into(holder.iconView);
    }

    @Override
    public int getItemCount() {
        return bubbles.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            RecyclerView recyclerView = recyclerViewRef.get();
            if (recyclerView != null) {
                // The position is read at click time, not fixed at bind, so it follows later
                // changes. It can be RecyclerView.NO_POSITION (-1), and that value is passed on
                // unchanged.
                int pos = recyclerView.getChildAdapterPosition(v);
                itemClickListener.onItemClick(v, pos);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public static class BubbleViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public BubbleViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.bubble_iv_img);
        }
    }
}
