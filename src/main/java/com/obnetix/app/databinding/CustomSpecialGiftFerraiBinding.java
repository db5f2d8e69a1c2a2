/*
 * Holds typed references to every view with an id in the custom_special_gift_ferrai layout: two
 * car groups of body, wheel, light and red-point images, plus one text view for each group.
 * inflate creates the layout and hands the result to bind. bind looks up each required id in a
 * fixed order and either builds the binding from all of them or throws a NullPointerException
 * naming the first id it could not find. No state is shared between instances, and the class only
 * collects references without changing any view.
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

public final class CustomSpecialGiftFerraiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout carOne;

  @NonNull
  public final ImageView carOneBackWheel;

  @NonNull
  public final ImageView carOneBody;

  @NonNull
  public final ImageView carOneFrontWheel;

  @NonNull
  public final ImageView carOneLeftLight;

  @NonNull
  public final FrameLayout carOneLight;

  @NonNull
  public final ImageView carOneRedpoint;

  @NonNull
  public final ImageView carOneRightLight;

  @NonNull
  public final FrameLayout carTwo;

  @NonNull
  public final ImageView carTwoBackWheel;

  @NonNull
  public final ImageView carTwoBody;

  @NonNull
  public final ImageView carTwoFrontWheel;

  @NonNull
  public final ImageView carTwoLeftLight;

  @NonNull
  public final FrameLayout carTwoLight;

  @NonNull
  public final ImageView carTwoRedpoint;

  @NonNull
  public final ImageView carTwoRightLight;

  /**
   * Only the second group has this view; the first group has no counterpart in this binding.
   */
  @NonNull
  public final ImageView carTwoVentPipe;

  @NonNull
  public final TextView roomGiftCarOneSendPerson;

  @NonNull
  public final TextView roomGiftCarTwoSendPerson;

  /**
   * Only stores references; bind supplies every argument, and it checks each lookup for null
   * before calling this.
   */
  public CustomSpecialGiftFerraiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carOne, @NonNull ImageView carOneBackWheel, @NonNull ImageView carOneBody,
      @NonNull ImageView carOneFrontWheel, @NonNull ImageView carOneLeftLight,
      @NonNull FrameLayout carOneLight, @NonNull ImageView carOneRedpoint,
      @NonNull ImageView carOneRightLight, @NonNull FrameLayout carTwo,
      @NonNull ImageView carTwoBackWheel, @NonNull ImageView carTwoBody,
      @NonNull ImageView carTwoFrontWheel, @NonNull ImageView carTwoLeftLight,
      @NonNull FrameLayout carTwoLight, @NonNull ImageView carTwoRedpoint,
      @NonNull ImageView carTwoRightLight, @NonNull ImageView carTwoVentPipe,
      @NonNull TextView roomGiftCarOneSendPerson, @NonNull TextView roomGiftCarTwoSendPerson) {
    this.rootView = rootView;
    this.carOne = carOne;
    this.carOneBackWheel = carOneBackWheel;
    this.carOneBody = carOneBody;
    this.carOneFrontWheel = carOneFrontWheel;
    this.carOneLeftLight = carOneLeftLight;
    this.carOneLight = carOneLight;
    this.carOneRedpoint = carOneRedpoint;
    this.carOneRightLight = carOneRightLight;
    this.carTwo = carTwo;
    this.carTwoBackWheel = carTwoBackWheel;
    this.carTwoBody = carTwoBody;
    this.carTwoFrontWheel = carTwoFrontWheel;
    this.carTwoLeftLight = carTwoLeftLight;
    this.carTwoLight = carTwoLight;
    this.carTwoRedpoint = carTwoRedpoint;
    this.carTwoRightLight = carTwoRightLight;
    this.carTwoVentPipe = carTwoVentPipe;
    this.roomGiftCarOneSendPerson = roomGiftCarOneSendPerson;
    this.roomGiftCarTwoSendPerson = roomGiftCarTwoSendPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpecialGiftFerraiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params are not resolved against any parent
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpecialGiftFerraiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens through addView below, so the view returned is
    // the layout's own root rather than the parent. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.custom_special_gift_ferrai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpecialGiftFerraiBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so that after a break the exception can name the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.car_one;
      // findChildViewById searches the descendants of rootView; a view whose id matches only
      // rootView itself is not found.
      FrameLayout carOne = ViewBindings.findChildViewById(rootView, id);
      if (carOne == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first failure: if car_one is found but
      // car_one_back_wheel is not, id still holds car_one_back_wheel when the block exits, so the
      // message names that view.
      id = R.id.car_one_back_wheel;
      ImageView carOneBackWheel = ViewBindings.findChildViewById(rootView, id);
      if (carOneBackWheel == null) {
        break missingId;
      }

      id = R.id.car_one_body;
      ImageView carOneBody = ViewBindings.findChildViewById(rootView, id);
      if (carOneBody == null) {
        break missingId;
      }

      id = R.id.car_one_front_wheel;
      ImageView carOneFrontWheel = ViewBindings.findChildViewById(rootView, id);
      if (carOneFrontWheel == null) {
        break missingId;
      }

      id = R.id.car_one_left_light;
      ImageView carOneLeftLight = ViewBindings.findChildViewById(rootView, id);
      if (carOneLeftLight == null) {
        break missingId;
      }

      id = R.id.car_one_light;
      FrameLayout carOneLight = ViewBindings.findChildViewById(rootView, id);
      if (carOneLight == null) {
        break missingId;
      }

      id = R.id.car_one_redpoint;
      ImageView carOneRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (carOneRedpoint == null) {
        break missingId;
      }

      id = R.id.car_one_right_light;
      ImageView carOneRightLight = ViewBindings.findChildViewById(rootView, id);
      if (carOneRightLight == null) {
        break missingId;
      }

      // The second group's lookups follow the same order and the same stop-on-first-null rule as
      // the first group's.
      id = R.id.car_two;
      FrameLayout carTwo = ViewBindings.findChildViewById(rootView, id);
      if (carTwo == null) {
        break missingId;
      }

      id = R.id.car_two_back_wheel;
      ImageView carTwoBackWheel = ViewBindings.findChildViewById(rootView, id);
      if (carTwoBackWheel == null) {
        break missingId;
      }

      id = R.id.car_two_body;
      ImageView carTwoBody = ViewBindings.findChildViewById(rootView, id);
      if (carTwoBody == null) {
        break missingId;
      }

      id = R.id.car_two_front_wheel;
      ImageView carTwoFrontWheel = ViewBindings.findChildViewById(rootView, id);
      if (carTwoFrontWheel == null) {
        break missingId;
      }

      id = R.id.car_two_left_light;
      ImageView carTwoLeftLight = ViewBindings.findChildViewById(rootView, id);
      if (carTwoLeftLight == null) {
        break missingId;
      }

      id = R.id.car_two_light;
      FrameLayout carTwoLight = ViewBindings.findChildViewById(rootView, id);
      if (carTwoLight == null) {
        break missingId;
      }

      id = R.id.car_two_redpoint;
      ImageView carTwoRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (carTwoRedpoint == null) {
        break missingId;
      }

      id = R.id.car_two_right_light;
      ImageView carTwoRightLight = ViewBindings.findChildViewById(rootView, id);
      if (carTwoRightLight == null) {
        break missingId;
      }

      id = R.id.car_two_vent_pipe;
      ImageView carTwoVentPipe = ViewBindings.findChildViewById(rootView, id);
      if (carTwoVentPipe == null) {
        break missingId;
      }

      // The two text views are checked last, and a missing one is just as fatal as a missing
      // image.
      id = R.id.room_gift_car_one_send_person;
      TextView roomGiftCarOneSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftCarOneSendPerson == null) {
        break missingId;
      }

      id = R.id.room_gift_car_two_send_person;
      TextView roomGiftCarTwoSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftCarTwoSendPerson == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new CustomSpecialGiftFerraiBinding((FrameLayout) rootView, carOne, carOneBackWheel,
          carOneBody, carOneFrontWheel, carOneLeftLight, carOneLight, carOneRedpoint,
          carOneRightLight, carTwo, carTwoBackWheel, carTwoBody, carTwoFrontWheel, carTwoLeftLight,
          carTwoLight, carTwoRedpoint, carTwoRightLight, carTwoVentPipe, roomGiftCarOneSendPerson,
          roomGiftCarTwoSendPerson);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message; it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
