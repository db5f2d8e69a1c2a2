/*
 * Binds the custom_short_video_edit_input_bar layout, an input field and a send text view, inside
 * a parent that the layout is inflated into. inflate adds the views to the given parent, and bind
 * finds both children under it. If either lookup returns null, binding fails with the missing
 * view's resource name.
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

public final class CustomShortVideoEditInputBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etInputBar;

  @NonNull
  public final TextView tvSendText;

  public CustomShortVideoEditInputBarBinding(@NonNull View rootView, @NonNull EditText etInputBar,
      @NonNull TextView tvSendText) {
    this.rootView = rootView;
    this.etInputBar = etInputBar;
    this.tvSendText = tvSendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShortVideoEditInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing parent, so null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_short_video_edit_input_bar, parent);
    // parent becomes the binding's root, not a newly created view, because the layout's views were
    // added to it.
    return bind(parent);
  }

  @NonNull
  public static CustomShortVideoEditInputBarBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the block names whichever of the two views
    // was missing; etInputBar is checked first.
    int id;
    missingId: {
      id = R.id.et_input_bar;
      EditText etInputBar = ViewBindings.findChildViewById(rootView, id);
      if (etInputBar == null) {
        break missingId;
      }

      id = R.id.tv_send_text;
      TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      return new CustomShortVideoEditInputBarBinding(rootView, etInputBar, tvSendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
