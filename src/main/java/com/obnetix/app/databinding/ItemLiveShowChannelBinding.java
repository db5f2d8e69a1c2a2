/*
 * Wraps the item_live_show_channel layout in a ViewBinding; the layout's root is its only
 * TextView. Both inflate overloads end in bind, which makes no child lookups, so root and
 * tvLiveShowChannel hold the same TextView instance.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemLiveShowChannelBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvLiveShowChannel;

  public ItemLiveShowChannelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLiveShowChannel) {
    this.root = rootView;
    this.tvLiveShowChannel = tvLiveShowChannel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveShowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the flag below.
    // attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_live_show_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShowChannelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the text view itself, so no id lookup is made. A root that is not a
    // TextView fails this cast with ClassCastException.
    TextView tvLiveShowChannel = (TextView) rootView;

    return new ItemLiveShowChannelBinding((TextView) rootView, tvLiveShowChannel);
  }
}
