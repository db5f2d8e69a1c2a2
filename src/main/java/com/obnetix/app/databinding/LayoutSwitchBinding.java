/*
 * Binds a switch row layout, holding a title, a subtitle, a switch and a left spacer line, to
 * typed fields. inflate puts the layout's children into the given parent and binds that parent.
 * bind checks the four children in id order and throws on the first that is absent, so every field
 * of a returned binding is non-null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View leftSpaceLine;

  @NonNull
  public final SwitchCompat switchValue;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The two TextView parameters sit side by side, with tv_subtitle before tv_title to match the
   * call in bind. Reordering either side alone would swap title and subtitle without a compile
   * error.
   */
  public LayoutSwitchBinding(@NonNull View rootView, @NonNull View left_space_line,
      @NonNull SwitchCompat switch_value, @NonNull TextView tv_subtitle,
      @NonNull TextView tv_title) {
    this.rootView = rootView;
    this.leftSpaceLine = left_space_line;
    this.switchValue = switch_value;
    this.subtitleView = tv_subtitle;
    this.titleView = tv_title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_space_line;
      View left_space_line = ViewBindings.findChildViewById(rootView, id);
      if (left_space_line == null) {
        break missingId;
      }

      id = R.id.switch_value;
      SwitchCompat switch_value = ViewBindings.findChildViewById(rootView, id);
      if (switch_value == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tv_subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tv_subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      return new LayoutSwitchBinding(rootView, left_space_line, switch_value, tv_subtitle, tv_title);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
