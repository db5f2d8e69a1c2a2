/*
 * Attaches the layout's views to a caller-supplied parent and holds the one LiveWaveView child
 * found there. inflate requires a non-null parent because that parent becomes the binding's root.
 * bind works on any existing view that contains a column_anim child.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;

public final class LayoutRankLiveShowAnimBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LiveWaveView columnAnim;

  public LayoutRankLiveShowAnimBinding(@NonNull View rootView,
      @NonNull LiveWaveView columnAnim) {
    this.rootView = rootView;
    this.columnAnim = columnAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankLiveShowAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so bind
    // below searches parent's descendants for column_anim.
    inflater.inflate(R.layout.layout_rank_live_show_anim, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRankLiveShowAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_anim;
      LiveWaveView columnAnim = ViewBindings.findChildViewById(rootView, id);
      if (columnAnim == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root here.
      return new LayoutRankLiveShowAnimBinding(rootView, columnAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
