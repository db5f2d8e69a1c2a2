/*
 * Holds typed references to the seven views with ids in the custom_special_gift_porsche layout:
 * one car group of body, wheel, light and red-point images plus a text view. inflate creates the
 * layout and passes its root to bind. bind looks up each id in order and either returns a complete
 * binding or throws a NullPointerException naming the first id that was absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomSpecialGiftPorscheBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout carThree;

  @NonNull
  public final ImageView carThreeBackWheel;

  @NonNull
  public final ImageView carThreeBody;

  @NonNull
  public final ImageView carThreeFrontWheel;

  @NonNull
  public final ImageView carThreeLight;

  @NonNull
  public final ImageView carThreeRedpoint;

  @NonNull
  public final TextView roomGiftCarThreeSendPerson;

  /**
   * Only stores references; bind has already confirmed that none of them is null.
   */
  public CustomSpecialGiftPorscheBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carThree, @NonNull ImageView carThreeBackWheel,
      @NonNull ImageView carThreeBody, @NonNull ImageView carThreeFrontWheel,
      @NonNull ImageView carThreeLight, @NonNull ImageView carThreeRedpoint,
      @NonNull TextView roomGiftCarThreeSendPerson) {
    this.rootView = rootView;
    this.carThree = carThree;
    this.carThreeBackWheel = carThreeBackWheel;
    this.carThreeBody = carThreeBody;
    this.carThreeFrontWheel = carThreeFrontWheel;
    this.carThreeLight = carThreeLight;
    this.carThreeRedpoint = carThreeRedpoint;
    this.roomGiftCarThreeSendPerson = roomGiftCarThreeSendPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpecialGiftPorscheBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpecialGiftPorscheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the view is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_special_gift_porsche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpecialGiftPorscheBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to the missing view's id, and
    // control jumps to the throw at the end.
    missingId: {
      id = R.id.car_three;
      FrameLayout carThree = ViewBindings.findChildViewById(rootView, id);
      if (carThree == null) {
        break missingId;
      }

      id = R.id.car_three_back_wheel;
      ImageView carThreeBackWheel = ViewBindings.findChildViewById(rootView, id);
      if (carThreeBackWheel == null) {
        break missingId;
      }

      id = R.id.car_three_body;
      ImageView carThreeBody = ViewBindings.findChildViewById(rootView, id);
      if (carThreeBody == null) {
        break missingId;
      }

      id = R.id.car_three_front_wheel;
      ImageView carThreeFrontWheel = ViewBindings.findChildViewById(rootView, id);
      if (carThreeFrontWheel == null) {
        break missingId;
      }

      id = R.id.car_three_light;
      ImageView carThreeLight = ViewBindings.findChildViewById(rootView, id);
      if (carThreeLight == null) {
        break missingId;
      }

      id = R.id.car_three_redpoint;
      ImageView carThreeRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (carThreeRedpoint == null) {
        break missingId;
      }

      id = R.id.room_gift_car_three_send_person;
      TextView roomGiftCarThreeSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftCarThreeSendPerson == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root view to be a
      // FrameLayout.
      return new CustomSpecialGiftPorscheBinding((FrameLayout) rootView, carThree, carThreeBackWheel,
          carThreeBody, carThreeFrontWheel, carThreeLight, carThreeRedpoint,
          roomGiftCarThreeSendPerson);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
