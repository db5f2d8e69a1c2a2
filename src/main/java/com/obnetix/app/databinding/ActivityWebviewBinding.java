/*
 * Binds the views of the activity_webview layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up each required child by id and passes
 * them all to the constructor. If a child cannot be found, bind throws and names the first id it
 * could not find. All fields are final and set once, so the binding holds the views that existed
 * under the root when bind ran.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View statusBarFitView;

  @NonNull
  public final ImageView toolLeft1;

  @NonNull
  public final ImageView toolLeft2;

  @NonNull
  public final TextView toolRightConfirm;

  @NonNull
  public final ImageView toolRightIcon1;

  @NonNull
  public final ImageView toolRightIcon2;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final Toolbar webviewToolbar;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llParent, @NonNull View statusBarFitView, @NonNull ImageView toolLeft1,
      @NonNull ImageView toolLeft2, @NonNull TextView toolRightConfirm,
      @NonNull ImageView toolRightIcon1, @NonNull ImageView toolRightIcon2,
      @NonNull TextView toolTitle, @NonNull Toolbar webviewToolbar) {
    this.root = rootView;
    this.flContainer = flContainer;
    this.llParent = llParent;
    this.statusBarFitView = statusBarFitView;
    this.toolLeft1 = toolLeft1;
    this.toolLeft2 = toolLeft2;
    this.toolRightConfirm = toolRightConfirm;
    this.toolRightIcon1 = toolRightIcon1;
    this.toolRightIcon2 = toolRightIcon2;
    this.toolTitle = toolTitle;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand so that bind
    // receives the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // id holding the first view that was not found, and the exception below names it. The lookups
    // run in a fixed order, so if two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // llParent is not looked up, because findChildViewById only searches the children of
      // rootView. The root itself is cast instead. A root that is not a LinearLayout fails here
      // with ClassCastException, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.status_bar_fit_view;
      View statusBarFitView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarFitView == null) {
        break missingId;
      }

      id = R.id.tool_left_1;
      ImageView toolLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft1 == null) {
        break missingId;
      }

      id = R.id.tool_left_2;
      ImageView toolLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft2 == null) {
        break missingId;
      }

      id = R.id.tool_right_confirm;
      TextView toolRightConfirm = ViewBindings.findChildViewById(rootView, id);
      if (toolRightConfirm == null) {
        break missingId;
      }

      id = R.id.tool_right_icon_1;
      ImageView toolRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (toolRightIcon1 == null) {
        break missingId;
      }

      id = R.id.tool_right_icon_2;
      ImageView toolRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (toolRightIcon2 == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, flContainer, llParent,
          statusBarFitView, toolLeft1, toolLeft2, toolRightConfirm, toolRightIcon1, toolRightIcon2,
          toolTitle, webviewToolbar);
    }
    // Reached only through a break. Converts the numeric id into its full resource name, in
    // package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
