/*
 * Binds the dialog_live_alert layout, whose FrameLayout root holds a title TextView, a close
 * ImageView, a CheckBoxView, a SquareScrollView, two content TextViews, a bottom gradient view and
 * several container layouts. inflate creates the tree and passes it to bind. bind resolves twelve
 * children by id in declaration order and throws on the first one absent. flParent is not looked
 * up: it is the root itself, so in a built instance rootView and flParent are the same
 * FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckBoxView;
import com.obnetix.app.ui.custom.SquareScrollView;

public final class DialogLiveAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final CheckBoxView checkbox;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flNormalContentParent;

  /**
   * Same object as rootView. It is taken from the root itself rather than searched for among the
   * children.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckboxParent;

  @NonNull
  public final LinearLayout llContentWithCheck;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SquareScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentWithCheck;

  @NonNull
  public final TextView tvTitle;

  public DialogLiveAlertBinding(@NonNull FrameLayout rootView, @NonNull View bottomGradient,
      @NonNull CheckBoxView checkbox, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flNormalContentParent, @NonNull FrameLayout flParent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCheckboxParent,
      @NonNull LinearLayout llContentWithCheck, @NonNull LinearLayout llParent,
      @NonNull SquareScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvContentWithCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.checkbox = checkbox;
    this.flContent = flContent;
    this.flNormalContentParent = flNormalContentParent;
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.llCheckboxParent = llCheckboxParent;
    this.llContentWithCheck = llContentWithCheck;
    this.llParent = llParent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentWithCheck = tvContentWithCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the attachToParent flag. A non-null parent still
    // provides layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. With both checkbox and tv_title
      // absent, the error names checkbox, because it is tried second.
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Each lookup is typed by its target, so a view of the wrong class under one of these ids
      // raises a ClassCastException instead of the missing-view error.
      CheckBoxView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_normal_content_parent;
      FrameLayout flNormalContentParent = ViewBindings.findChildViewById(rootView, id);
      if (flNormalContentParent == null) {
        break missingId;
      }

      // The root stands in for this field, so there is no missing-id check here. This step can
      // fail only with a ClassCastException when the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_checkbox_parent;
      LinearLayout llCheckboxParent = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxParent == null) {
        break missingId;
      }

      id = R.id.ll_content_with_check;
      LinearLayout llContentWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (llContentWithCheck == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SquareScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The resource name is spelled tv_content_withCheck in mixed case, and a layout must use
      // exactly that id for this lookup to succeed.
      id = R.id.tv_content_withCheck;
      TextView tvContentWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWithCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as flParent, so both fields share
      // one object.
      return new DialogLiveAlertBinding((FrameLayout) rootView, bottomGradient, checkbox, flContent,
          flNormalContentParent, flParent, ivClose, llCheckboxParent, llContentWithCheck, llParent,
          scrollView, tvContent, tvContentWithCheck, tvTitle);
    }
    // For example, when only scroll_view is absent, id still holds R.id.scroll_view. The message
    // then ends with that view's package:id/scroll_view style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
