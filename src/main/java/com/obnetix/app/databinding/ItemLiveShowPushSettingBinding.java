/*
 * Binds the item_live_show_push_setting layout to typed fields: a FrameLayout root, a divider
 * view, an inner FrameLayout and a SwitchCompat. Both inflate overloads end in bind. bind looks up
 * each required child by id. It either returns a binding with every field filled or throws, naming
 * the first id it could not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveShowPushSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flUserBg;

  @NonNull
  public final SwitchCompat switchUser;

  public ItemLiveShowPushSettingBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout flUserBg,
      @NonNull SwitchCompat switchUser) {
    this.root = rootView;
    this.bottomDivider = bottomDivider;
    this.flUserBg = flUserBg;
    this.switchUser = switchUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveShowPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShowPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; addView then attaches
    // the view when asked. A null parent with attachToParent set to true makes addView fail.
    View root = inflater.inflate(R.layout.item_live_show_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShowPushSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Children are checked in a fixed order: bottom_divider, fl_user_bg, switch_user. Breaking out
    // of this labeled block skips the constructor and leaves id at the failing lookup. For
    // example, if bottom_divider is found but fl_user_bg is not, id equals R.id.fl_user_bg, the
    // message names that entry, and switch_user is never looked up.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fl_user_bg;
      // The cast is unchecked. A view with this id but of another type throws ClassCastException,
      // not the missing-view error.
      FrameLayout flUserBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUserBg == null) {
        break missingId;
      }

      id = R.id.switch_user;
      SwitchCompat switchUser = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchUser == null) {
        break missingId;
      }

      return new ItemLiveShowPushSettingBinding((FrameLayout) rootView, bottomDivider, flUserBg,
          switchUser);
    }
    // getResourceName turns the numeric id back into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
