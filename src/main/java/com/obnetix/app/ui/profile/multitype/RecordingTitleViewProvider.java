/*
 * Shows the heading above a user's recordings in a multitype list, built from a string resource
 * formatted with the item's count. The holder binds its one TextView with ButterKnife when
 * created, and every bind rewrites the text.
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
import com.pelmebex.bidding.RecordingTitle;
import com.drakeet.multitype.ItemViewBinder;

public class RecordingTitleViewProvider extends ItemViewBinder<RecordingTitle, RecordingTitleViewProvider.ViewHolder> {

    @NonNull
    @Override
    public RecordingTitleViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recording_title, parent, false);
        return new RecordingTitleViewProvider.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordingTitleViewProvider.ViewHolder holder, @NonNull RecordingTitle item) {
        // The count is the format argument of my_recording_shows_title, so with a count of 5 the
        // resource's placeholder becomes 5; the holder's own context resolves the resource.
        holder.tvTitle.setText(holder.tvTitle.getContext().getString(R.string.my_recording_shows_title, item.count));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
