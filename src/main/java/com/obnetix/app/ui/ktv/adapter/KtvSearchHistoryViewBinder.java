package com.obnetix.app.ui.ktv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.R;
import com.obnetix.app.databinding.ItemKtvSearchHistoryBinding;
import com.obnetix.app.model.db.KtvSearchHistory;

/**
 * One row of the KTV search history: a click on the row hands R.id.tv_title (search the keyword
 * again), a click on the delete icon hands R.id.iv_delete, each with the row's adapter position.
 */
public class KtvSearchHistoryViewBinder
        extends ItemViewBinder<KtvSearchHistory, KtvSearchHistoryViewBinder.ViewHolder> {

    public interface OnHistoryActionListener {
        void onHistoryAction(View view, int position, int action);
    }

    private final OnHistoryActionListener listener;

    public KtvSearchHistoryViewBinder(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemKtvSearchHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, KtvSearchHistory item) {
        holder.binding.tvKeyword.setText(item.keyword);
        holder.binding.flParent.setOnClickListener(v -> dispatch(v, holder, R.id.tv_title));
        holder.binding.ivDelete.setOnClickListener(v -> dispatch(v, holder, R.id.iv_delete));
    }

    private void dispatch(View view, ViewHolder holder, int action) {
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onHistoryAction(view, position, action);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemKtvSearchHistoryBinding binding;

        ViewHolder(ItemKtvSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
