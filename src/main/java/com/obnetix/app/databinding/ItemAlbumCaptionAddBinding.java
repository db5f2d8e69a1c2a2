/*
 * Binds the item_album_caption_add layout: a FrameLayout root with one LinearLayout child, ll_add,
 * exposed as add. inflate loads the layout and passes the root to bind, which either finds that
 * child and builds the binding or throws naming its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemAlbumCaptionAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout add;

  public ItemAlbumCaptionAddBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCaptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCaptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true requires a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_album_caption_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCaptionAddBinding bind(@NonNull View rootView) {
    // On a missing child, report the id that was being looked up.
    int id;
    // With a single lookup, any break here means ll_add is absent. The code after the block then
    // throws with that id's resource name.
    missingId: {
      id = R.id.ll_add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemAlbumCaptionAddBinding((FrameLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
