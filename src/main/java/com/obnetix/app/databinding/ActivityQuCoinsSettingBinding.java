/*
 * Binds the activity_qu_coins_setting layout to a typed holder that exposes its LinearLayout root
 * and one SwitchItem. Both inflate overloads build the view tree, optionally add it to a parent,
 * and pass the layout root to bind. bind looks the switch up by id and fails fast if it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SwitchItem;

public final class ActivityQuCoinsSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchItem needConfirmInsertQuCoin;

  public ActivityQuCoinsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItem needConfirmInsertQuCoin) {
    this.root = rootView;
    this.needConfirmInsertQuCoin = needConfirmInsertQuCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuCoinsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuCoinsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that `root` is the layout's own root and not the
    // parent, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_qu_coins_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuCoinsSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in `id` and breaks out to the code after the block, which
    // turns that id into a resource name for the error message.
    missingId: {
      id = R.id.need_confirm_insert_qu_coin;
      SwitchItem needConfirmInsertQuCoin = ViewBindings.findChildViewById(rootView, id);
      if (needConfirmInsertQuCoin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityQuCoinsSettingBinding((LinearLayout) rootView, needConfirmInsertQuCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
