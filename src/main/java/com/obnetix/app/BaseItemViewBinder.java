package com.obnetix.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * A multitype binder whose subclasses write createViewHolder and bindItem (or bindViewHolder)
 * instead of the library's onCreateViewHolder/onBindViewHolder.
 */
public abstract class BaseItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    @NonNull
    protected abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected void bindItem(@NonNull VH holder, @NonNull T item) {
    }

    protected void bindViewHolder(@NonNull VH holder, @NonNull T item) {
        bindItem(holder, item);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, T item) {
        bindViewHolder(holder, item);
    }
}
