/*
 * Binds a layout that is a single TextView with no children. The root and the content text are
 * therefore the same view, and no id lookup takes place.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomPurchaseItemPromotionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contentText;

  public CustomPurchaseItemPromotionBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPurchaseItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_purchase_item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPurchaseItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPurchaseItemPromotionBinding bind(@NonNull View rootView) {
    // This explicit null check throws a NullPointerException naming the argument before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException. contentText and rootView
    // end up as one object, so changes through either field act on the same view.
    TextView tvContent = (TextView) rootView;

    return new CustomPurchaseItemPromotionBinding((TextView) rootView, tvContent);
  }
}
