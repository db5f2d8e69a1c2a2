/*
 * Binds the balance item layout, which is inflated into a required parent whose own view becomes
 * the binding's root. bind looks up the number and title text views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomBalanceItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitle;

  public CustomBalanceItemBinding(@NonNull View rootView, @NonNull TextView tvContentNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContentNum = tvContentNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the layout has no root of its own to
    // return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_balance_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The number view is checked first, so it is the one reported when both views are missing.
      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomBalanceItemBinding(rootView, tvContentNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
