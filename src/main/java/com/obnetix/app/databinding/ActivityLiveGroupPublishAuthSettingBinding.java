/*
 * Gives typed, final references to the two RadioItem options, the RadioItemGroup and the confirm
 * Button of the activity_live_group_publish_auth_setting layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by ID and builds the instance,
 * and it also accepts a view inflated elsewhere.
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

public final class ActivityLiveGroupPublishAuthSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioItem all;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioItem onlyFollowers;

  @NonNull
  public final RadioItemGroup radioItemGroup;

  /**
   * No checks are made here; bind is what guarantees the four views are present before this runs.
   */
  public ActivityLiveGroupPublishAuthSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioItem all, @NonNull Button btnConfirm, @NonNull RadioItem onlyFollowers,
      @NonNull RadioItemGroup radioItemGroup) {
    this.rootView = rootView;
    this.all = all;
    this.btnConfirm = btnConfirm;
    this.onlyFollowers = onlyFollowers;
    this.radioItemGroup = radioItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupPublishAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupPublishAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while attach stays false so the
    // returned root is the inflated view. The add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_publish_auth_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupPublishAuthSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it at the first missing view. With
    // only_followers absent, all and btn_confirm succeed and the message names only_followers.
    missingId: {
      id = R.id.all;
      RadioItem all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.only_followers;
      RadioItem onlyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (onlyFollowers == null) {
        break missingId;
      }

      id = R.id.radio_item_group;
      RadioItemGroup radioItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioItemGroup == null) {
        break missingId;
      }

      return new ActivityLiveGroupPublishAuthSettingBinding((LinearLayout) rootView, all, btnConfirm,
          onlyFollowers, radioItemGroup);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
