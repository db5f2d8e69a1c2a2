/*
 * Shows a list of fast-reply strings in a RecyclerView, one item_live_show_fast_reply row per
 * string. Each ViewHolder gets its tvContent field through ButterKnife. Row clicks go through the
 * base RecyclerAdapter's bindClick.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;

import java.util.List;

public class FastReplyAdapter extends RecyclerAdapter<FastReplyAdapter.ViewHolder> {

    /**
     * Kept by reference and read directly by getItemCount, binding and getReply, so a null list
     * makes getItemCount throw NullPointerException.
     */
    public List<String> replies;

    public FastReplyAdapter(List<String> replies) {
        this.replies = replies;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_show_fast_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvContent.setText(replies.get(position));
        // Registered again on every bind because a recycled holder may now show another position.
        bindClick(holder.tvContent, holder);
    }

    /**
     * Returns the same string bound at that position; an index outside 0 to size minus one throws.
     */
    public String getReply(int position){
        return replies.get(position);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
