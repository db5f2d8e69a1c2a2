/*
 * Binds a small layout whose root LinearLayout also serves as the turn-off container holding a
 * turn-off button. inflate creates it detached and may add it to a parent. bind then resolves the
 * button and casts the root.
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

public final class IncludeTeenModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final LinearLayout llTurnOff;

  public IncludeTeenModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnTurnOff,
      @NonNull LinearLayout llTurnOff) {
    this.rootView = rootView;
    this.btnTurnOff = btnTurnOff;
    this.llTurnOff = llTurnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false still lets the root's layout parameters come from that parent,
    // while the adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.include_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeenModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_turn_off;
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      // llTurnOff and rootView are the same object: the root carries that id, and
      // findChildViewById does not check the root itself, so a lookup would miss it.
      LinearLayout llTurnOff = (LinearLayout) rootView;

      return new IncludeTeenModeBinding((LinearLayout) rootView, btnTurnOff, llTurnOff);
    }
    // Only the button lookup can fail, so id here is always R.id.btn_turn_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
