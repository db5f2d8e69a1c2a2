package com.obnetix.app.ui.custom.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.pelmebex.bidding.ShareItem;

import java.util.List;

/**
 * Grid of share channels, one icon and name per item. A click reports the item position and the
 * id of the clicked item view (parent_layout).
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int viewId);
    }

    private final List<? extends ShareItem> items;
    /** Width of each item in pixels, or 0 to keep the layout's own width. */
    private final int itemWidth;
    private OnItemClickListener onItemClickListener;

    public ShareAdapter(List<? extends ShareItem> items) {
        this(items, 0);
    }

    public ShareAdapter(List<? extends ShareItem> items, int itemWidth) {
        this.items = items;
        this.itemWidth = itemWidth;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = itemWidth;
            view.setLayoutParams(params);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareItem item = items.get(position);
        holder.ivIcon.setImageResource(item.icon);
        holder.tvChannel.setText(item.title);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, adapterPosition, v.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvChannel;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvChannel = itemView.findViewById(R.id.tv_channel);
        }
    }
}
