/*
 * Gives typed, final references to the confirm Button, the two RadioItem options and their
 * RadioItemGroup in the activity_live_group_publish_duration_setting layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by ID and
 * builds the instance, and it also accepts a view inflated elsewhere.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;

public final class ActivityLiveGroupPublishDurationSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioItem checkAccMode;

  @NonNull
  public final RadioItem checkCustom;

  @NonNull
  public final RadioItemGroup radioItemGroup;

  /**
   * Stores the four views as given; bind performs the presence checks before calling this.
   */
  public ActivityLiveGroupPublishDurationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull RadioItem checkAccMode, @NonNull RadioItem checkCustom,
      @NonNull RadioItemGroup radioItemGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkAccMode = checkAccMode;
    this.checkCustom = checkCustom;
    this.radioItemGroup = radioItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupPublishDurationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from the inflater, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupPublishDurationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the inflated view, not the parent. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_publish_duration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupPublishDurationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks with id still holding that view's ID. If check_custom is missing,
    // btn_confirm and check_acc_mode succeed, the exception names check_custom, and
    // radio_item_group is left unchecked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_acc_mode;
      RadioItem checkAccMode = ViewBindings.findChildViewById(rootView, id);
      if (checkAccMode == null) {
        break missingId;
      }

      id = R.id.check_custom;
      RadioItem checkCustom = ViewBindings.findChildViewById(rootView, id);
      if (checkCustom == null) {
        break missingId;
      }

      id = R.id.radio_item_group;
      RadioItemGroup radioItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioItemGroup == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root throws ClassCastException.
      return new ActivityLiveGroupPublishDurationSettingBinding((LinearLayout) rootView, btnConfirm,
          checkAccMode, checkCustom, radioItemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
