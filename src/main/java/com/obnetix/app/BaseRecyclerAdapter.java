package com.obnetix.app;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The common base of the app's hand-written RecyclerView adapters (chat, gifts, contributors,
 * search, joint audience, lucky money help): each subclass keeps its own list and view holders.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
