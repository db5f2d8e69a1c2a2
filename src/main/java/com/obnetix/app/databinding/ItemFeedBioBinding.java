/*
 * Turns the feed bio item layout into an object with its icon, container and text fields. inflate
 * builds the view tree and passes the root to bind. bind finds the two children by id and treats
 * the root as the bio container, then builds the binding. If a child is missing, it throws with
 * that id instead of returning.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemFeedBioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.iv_bio_tag. bio comes from R.id.tv_bio.
   */
  @NonNull
  public final ImageView bioTag;

  /**
   * This is the same LinearLayout as rootView, obtained by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout bioParent;

  @NonNull
  public final TextView bio;

  public ItemFeedBioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBioTag,
      @NonNull LinearLayout llBioParent, @NonNull TextView tvBio) {
    this.rootView = rootView;
    this.bioTag = ivBioTag;
    this.bioParent = llBioParent;
    this.bio = tvBio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_feed_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bio_tag;
      ImageView ivBioTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBioTag == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException only after iv_bio_tag was found.
      LinearLayout llBioParent = (LinearLayout) rootView;

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      return new ItemFeedBioBinding((LinearLayout) rootView, ivBioTag, llBioParent, tvBio);
    }
    // id holds R.id.iv_bio_tag or R.id.tv_bio, whichever lookup failed first, and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
