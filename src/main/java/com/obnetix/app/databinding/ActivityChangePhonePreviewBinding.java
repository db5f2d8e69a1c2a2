/*
 * Holds typed references to a ScrollView root, a button and a text view for one layout. Both
 * inflate overloads go through bind, which checks btn_bind first and then tv_phone. The first ID
 * it cannot find ends the lookup and is reported in a NullPointerException.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * A view binding for the activity_change_phone_preview.xml layout file.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ActivityChangePhonePreviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final TextView tvPhone;

  public ActivityChangePhonePreviewBinding(@NonNull ScrollView rootView, @NonNull Button btnBind,
      @NonNull TextView tvPhone) {
    this.root = rootView;
    this.btnBind = btnBind;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangePhonePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is detached and has
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhonePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhonePreviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // The labeled block stands in for early returns: success returns from inside it, and every
    // break falls through to the error path.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityChangePhonePreviewBinding((ScrollView) rootView, btnBind, tvPhone);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
