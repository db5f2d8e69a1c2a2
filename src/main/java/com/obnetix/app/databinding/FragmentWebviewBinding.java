/*
 * Holds typed references to the views of the web view fragment layout, checked when the layout is
 * bound. inflate builds the layout and passes its root to bind. bind looks up each required child
 * by id and fails with the resource name of the first one it cannot find. The root must be a
 * DefenseFrameLayout because bind casts it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.jsbridge.BridgeWebView;
import com.obnetix.app.ui.custom.defense.DefenseFrameLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final DefenseFrameLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final FrameLayout flLoadFail;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flWebviewParent;

  @NonNull
  public final BridgeWebView webview;

  public FragmentWebviewBinding(@NonNull DefenseFrameLayout rootView, @NonNull Button btnRefresh,
      @NonNull CardView cardParent, @NonNull FrameLayout flLoadFail, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout flWebviewParent, @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cardParent = cardParent;
    this.flLoadFail = flLoadFail;
    this.flLoading = flLoading;
    this.flWebviewParent = flWebviewParent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public DefenseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent while adding is left to
    // the next step; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from this labelled block leaves the
    // id of the view that was missing for the error below.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.fl_load_fail;
      FrameLayout flLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (flLoadFail == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_webview_parent;
      FrameLayout flWebviewParent = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewParent == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a DefenseFrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentWebviewBinding((DefenseFrameLayout) rootView, btnRefresh, cardParent,
          flLoadFail, flLoading, flWebviewParent, webview);
    }
    // Reached only through a break, and the resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
