/*
 * Gives typed access to the item_noble_level_up_broadcast layout, whose root is itself a
 * NobleLevelUpStickyView with no child views to bind. inflate builds the view and passes it to
 * bind, which only checks for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;

public final class ItemNobleLevelUpBroadcastBinding implements ViewBinding {
  @NonNull
  public final NobleLevelUpStickyView rootView;

  /**
   * Same object as rootView; both come from the one cast root.
   */
  @NonNull
  public final NobleLevelUpStickyView nobleLevelUpSticky;

  public ItemNobleLevelUpBroadcastBinding(@NonNull NobleLevelUpStickyView rootView,
      @NonNull NobleLevelUpStickyView nobleLevelUpSticky) {
    this.rootView = rootView;
    this.nobleLevelUpSticky = nobleLevelUpSticky;
  }

  @Override
  @NonNull
  public NobleLevelUpStickyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleLevelUpBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleLevelUpBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noble_level_up_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleLevelUpBroadcastBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. Since there are no child
    // lookups, this binding has no missing-ID path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is some other view type, this cast throws ClassCastException.
    NobleLevelUpStickyView nobleLevelUpSticky = (NobleLevelUpStickyView) rootView;

    return new ItemNobleLevelUpBroadcastBinding((NobleLevelUpStickyView) rootView, nobleLevelUpSticky);
  }
}
