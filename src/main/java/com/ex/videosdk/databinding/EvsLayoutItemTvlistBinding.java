package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutItemTvlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recItemTvList;

  @NonNull
  public final TextView tvItemTvListMore;

  @NonNull
  public final TextView tvItemTvListTitle;

  public EvsLayoutItemTvlistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recItemTvList, @NonNull TextView tvItemTvListMore, @NonNull TextView tvItemTvListTitle) {
    this.rootView = rootView;
    this.recItemTvList = recItemTvList;
    this.tvItemTvListMore = tvItemTvListMore;
    this.tvItemTvListTitle = tvItemTvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_tvlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemTvlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recItemTvList;
      RecyclerView recItemTvList = ViewBindings.findChildViewById(rootView, id);
      if (recItemTvList == null) {
        break missingId;
      }

      id = R.id.tvItemTvListMore;
      TextView tvItemTvListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvListMore == null) {
        break missingId;
      }

      id = R.id.tvItemTvListTitle;
      TextView tvItemTvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvListTitle == null) {
        break missingId;
      }

      return new EvsLayoutItemTvlistBinding((LinearLayout) rootView, recItemTvList, tvItemTvListMore, tvItemTvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
