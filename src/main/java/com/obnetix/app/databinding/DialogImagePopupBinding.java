/*
 * Wraps the dialog_image_popup layout: a FrameLayout root holding a close frame, a
 * RoundFrameLayout around an image, and a mask view. inflate builds the tree and passes the root
 * to bind. bind resolves the four children by id in order and throws a NullPointerException naming
 * the first one absent; otherwise every field is set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;

public final class DialogImagePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeLayout;

  /**
   * bind casts the view found under fl_iv to this project class, so the layout must declare a
   * RoundFrameLayout, or a subclass of it, for that id.
   */
  @NonNull
  public final RoundFrameLayout imageLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final View maskView;

  public DialogImagePopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closeLayout, @NonNull RoundFrameLayout imageLayout,
      @NonNull ImageView adImage, @NonNull View maskView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.imageLayout = imageLayout;
    this.adImage = adImage;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the flag below decides whether it is added to parent.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break here jumps to the throw with id set to the failed lookup. Because fl_close is
    // checked first, a popup missing every child reports fl_close.
    missingId: {
      id = R.id.fl_close;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, R.id.fl_close);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.fl_iv;
      RoundFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.fl_iv);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskView = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (maskView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a root of another type passes all
      // four lookups and then fails with ClassCastException.
      return new DialogImagePopupBinding((FrameLayout) rootView, closeLayout, imageLayout, adImage,
          maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
