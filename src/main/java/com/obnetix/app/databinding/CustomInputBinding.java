/*
 * Binds the input layout, whose children are merged directly into a parent the caller supplies. It
 * exposes the edit field and the count text found by ids input_bar and num_stat. The parent
 * becomes the root, so any views already in it stay alongside the new ones.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView numStatText;

  public CustomInputBinding(@NonNull View rootView, @NonNull EditText inputBar,
      @NonNull TextView numStat) {
    this.rootView = rootView;
    this.inputEdit = inputBar;
    this.numStatText = numStat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because the children need a container to be merged
    // into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_input, parent);
    // bind gets the parent, not the inflated result, because the layout's children now live
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static CustomInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.input_bar;
      EditText inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.num_stat;
      TextView numStat = ViewBindings.findChildViewById(rootView, id);
      if (numStat == null) {
        break missingId;
      }

      return new CustomInputBinding(rootView, inputBar, numStat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
