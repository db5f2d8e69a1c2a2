/*
 * Adds optional click and long-click forwarding to a RecyclerView adapter. Subclasses call
 * bindClick or bindLongClick on a row's views while binding. Each call installs a lambda that, at
 * click time, reads the holder's current binding-adapter position and passes it, the clicked View
 * and its id to the listener set on the adapter. Binding does nothing while the matching listener
 * is null, so the listener must be set before rows are bound.
 */
package com.obnetix.app.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.bidding.OnItemClickListener;
import com.pelmebex.bidding.OnItemLongClickListener;

/**
 * Simple solution for handling click and long click events in RecyclerView. See
 * - {@link #setClickListener(OnItemClickListener)},
 * - {@link #setLongClickListener(OnItemLongClickListener)} functions.
 */
public abstract class RecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

	public OnItemClickListener clickListener;
	public OnItemLongClickListener longClickListener;

	/**
	 * @see OnItemLongClickListener for details
	 */
	public void setLongClickListener(OnItemLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	/**
	 * @see OnItemClickListener for details
	 */
	public void setClickListener(OnItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private boolean onItemLongClick(final T holder, final View view, final View v) {
		// A holder whose item was removed or is not yet bound reports NO_POSITION; the long click
		// is then left unconsumed.
		if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
			return false;
		}
		// No header offset is applied here, unlike in onItemClick.
		return longClickListener.onLongClick(view, holder.getBindingAdapterPosition(), view.getId());
	}

	private void onItemClick(final T holder, final View view, final int headerCount, final View v) {
		// A holder with NO_POSITION drops the click rather than reporting a stale or invalid
		// position.
		if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		// headerCount shifts the reported position: binding position 2 with headerCount 1 reports
		// 3.
		clickListener.onClick(view, holder.getBindingAdapterPosition() + headerCount, view.getId());
	}

	public OnItemClickListener getClickListener() {
		return clickListener;
	}

	public void unbindLongClick(View view) {
		if (view == null) {
			return;
		}
		view.setOnLongClickListener(null);
	}

	public void unbindClick(View view) {
		if (view == null) {
			return;
		}
		view.setOnClickListener(null);
	}

	public void bindLongClick(final View view, final T holder) {
		if (view == null || longClickListener == null) {
			return;
		}
		// The holder is captured instead of a position, so the position is read at click time and
		// stays correct after items move.
		view.setOnLongClickListener(v -> onItemLongClick(holder, view, v));
	}

	public void bindClick(final View view, final T holder, final int headerCount) {
		if (view == null || clickListener == null) {
			return;
		}
		view.setOnClickListener(v -> onItemClick(holder, view, headerCount, v));
	}

	public void bindClick(final View view, final T holder) {
		bindClick(view, holder, 0);
	}

	@Override
	public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

	@Override
	public abstract void onBindViewHolder(T holder, int position);

	@Override
	public abstract int getItemCount();

}
