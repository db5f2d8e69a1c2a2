/*
 * Binds the three ContributorUserPhoto views of circle_image_group_view, whose content is inflated
 * directly into a caller's ViewGroup. Because of this, the binding's root is that parent rather
 * than a view created from the layout. inflate adds the layout under the parent, then bind
 * searches the parent for the three photos. If one is missing, bind throws with the first missing
 * id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;

public final class CircleImageGroupViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ContributorUserPhoto photo1;

  @NonNull
  public final ContributorUserPhoto photo2;

  @NonNull
  public final ContributorUserPhoto photo3;

  public CircleImageGroupViewBinding(@NonNull View rootView,
      @NonNull ContributorUserPhoto photo1, @NonNull ContributorUserPhoto photo2,
      @NonNull ContributorUserPhoto photo3) {
    this.root = rootView;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CircleImageGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. This layout can only be
    // placed into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the result to parent because parent is non-null. Its return
    // value, the parent itself, is ignored, and parent is passed to bind directly.
    inflater.inflate(R.layout.circle_image_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CircleImageGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run photo 1, 2, 3, and id keeps the last one tried, so a break reports the first
      // photo that is absent.
      id = R.id.contributor_user_photo1;
      ContributorUserPhoto photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.contributor_user_photo2;
      ContributorUserPhoto photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.contributor_user_photo3;
      ContributorUserPhoto photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      // rootView becomes root as is, with no cast. Any View works as the root, as long as all
      // three photos are among its children.
      return new CircleImageGroupViewBinding(rootView, photo1, photo2, photo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
