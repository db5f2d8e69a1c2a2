/*
 * Keeps typed references to an empty-state panel: a LinearLayout root and one label inside it.
 * inflate produces the root, optionally attaches it, and calls bind. packEmpty is the root itself,
 * and only the label is looked up by id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutPackGiftEmplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout packEmpty;

  @NonNull
  public final TextView packGiftEmpty;

  public LayoutPackGiftEmplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPackEmpty, @NonNull TextView tvPackGiftEmpty) {
    this.rootView = rootView;
    this.packEmpty = llPackEmpty;
    this.packGiftEmpty = tvPackGiftEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackGiftEmplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackGiftEmplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pack_gift_emply, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackGiftEmplyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
      // before id is even checked.
      LinearLayout llPackEmpty = (LinearLayout) rootView;

      id = R.id.tv_pack_gift_empty;
      TextView tvPackGiftEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackGiftEmpty == null) {
        break missingId;
      }

      // rootView and packEmpty end up holding the same view.
      return new LayoutPackGiftEmplyBinding((LinearLayout) rootView, llPackEmpty, tvPackGiftEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
