/*
 * Binds the dialog_ftl_tutorial layout, whose root must be a FrameLayout, to typed fields. These
 * include a SwitchCompat alongside buttons, layouts, text views, a mask and a close icon. inflate
 * builds the tree and passes the root to bind. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first absent one, so the constructor only ever receives
 * found views. Unlike the two FTL bindings above, no field other than rootView refers to the root
 * itself.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogFtlTutorialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final SwitchCompat gameModeSwitch;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final LinearLayout tutorialLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView ruleTitleText;

  @NonNull
  public final TextView changeToNormalConfirmText;

  @NonNull
  public final TextView descriptionText;

  public DialogFtlTutorialBinding(@NonNull FrameLayout rootView, @NonNull Button bottomButton,
      @NonNull SwitchCompat gameModeSwitch, @NonNull ImageView closeImage,
      @NonNull LinearLayout ruleLayout, @NonNull LinearLayout tutorialLayout,
      @NonNull View maskView, @NonNull TextView ruleTitleText,
      @NonNull TextView changeToNormalConfirmText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.gameModeSwitch = gameModeSwitch;
    this.closeImage = closeImage;
    this.ruleLayout = ruleLayout;
    this.tutorialLayout = tutorialLayout;
    this.maskView = maskView;
    this.ruleTitleText = ruleTitleText;
    this.changeToNormalConfirmText = changeToNormalConfirmText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtlTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtlTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below keeps creating the tree
    // separate from placing it. This means bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_ftl_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtlTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Every lookup first records its id and then checks for null. After a break, the id is the one
    // that failed, for example R.id.tv_description when only the description text is missing.
    missingId: {
      id = R.id.button_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, R.id.button_bottom);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.game_mode_switch;
      // The found view is cast to SwitchCompat on assignment. A view with this id of another type
      // throws ClassCastException here rather than the missing-view error.
      SwitchCompat gameModeSwitch = ViewBindings.findChildViewById(rootView, R.id.game_mode_switch);
      if (gameModeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout ruleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_rule);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.ll_tutorial;
      LinearLayout tutorialLayout = ViewBindings.findChildViewById(rootView, R.id.ll_tutorial);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskView = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitleText = ViewBindings.findChildViewById(rootView, R.id.rule_title);
      if (ruleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_change_to_normal_confirm;
      // Only a null result breaks out: a view that exists but is hidden or empty still counts as
      // found.
      TextView changeToNormalConfirmText = ViewBindings.findChildViewById(rootView, R.id.tv_change_to_normal_confirm);
      if (changeToNormalConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all nine child lookups succeed. A root of
      // another type passes every check and then fails with ClassCastException.
      return new DialogFtlTutorialBinding((FrameLayout) rootView, bottomButton, gameModeSwitch,
          closeImage, ruleLayout, tutorialLayout, maskView, ruleTitleText, changeToNormalConfirmText,
          descriptionText);
    }
    // The id is turned into its full resource name, so the message reads like one ending in
    // id/tv_description rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
