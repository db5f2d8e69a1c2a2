/*
 * Renders EmptyItem entries in a multitype RecyclerView list. onCreateViewHolder inflates
 * item_main_live_empty and wraps it in a ViewHolder whose field ButterKnife fills.
 * onBindViewHolder casts the item and decides whether the top margin shows. It reads the list
 * passed in at construction, so that list should hold the items being bound.
 */
package com.obnetix.app.ui.main.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.EmptyItem;
import com.drakeet.multitype.ItemViewBinder;

import java.util.List;

public class MainLiveEmptyViewProvider extends ItemViewBinder {

  /**
   * This is the caller's list itself, not a copy, so position checks see its current contents.
   */
  private List<Object> items;

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createViewHolder(inflater, parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // The casts assume the adapter routes only EmptyItem here; any other item type throws
    // ClassCastException.
    bindItem((ViewHolder) holder, (EmptyItem) item);
  }

  public MainLiveEmptyViewProvider(List<Object> items) {
    this.items = items;
  }

  @NonNull
  protected MainLiveEmptyViewProvider.ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                                  @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_main_live_empty, parent, false);
    return new ViewHolder(root);
  }

  protected void bindItem(@NonNull ViewHolder holder, @NonNull EmptyItem emptyItem) {
    // indexOf uses equals and returns the first match, so an item at position 0 hides its margin.
    // An item absent from the list gives -1 and shows the margin.
    if (items.indexOf(emptyItem) == 0) {
      holder.topMargin.setVisibility(View.GONE);
    } else {
      holder.topMargin.setVisibility(View.VISIBLE);
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.top_margin)
    View topMargin;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
