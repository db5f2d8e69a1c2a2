/*
 * Binds the dialog_live_publish_title_select layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind, which can also be
 * used on a root inflated elsewhere. bind resolves five children by id in a fixed order and
 * constructs the binding only when every one is found; otherwise it names the first absent id in a
 * NullPointerException.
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
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectLayout;

public final class DialogLivePublishTitleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View mask;

  @NonNull
  public final LivePublishTitleSelectLayout titleSelectLayout;

  @NonNull
  public final TextView tvNoSelectTitle;

  @NonNull
  public final TextView tvSelectTitle;

  public DialogLivePublishTitleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull View mask,
      @NonNull LivePublishTitleSelectLayout titleSelectLayout, @NonNull TextView tvNoSelectTitle,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mask = mask;
    this.titleSelectLayout = titleSelectLayout;
    this.tvNoSelectTitle = tvNoSelectTitle;
    this.tvSelectTitle = tvSelectTitle;
  }

  /**
   * Returns the root typed as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePublishTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePublishTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_publish_title_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePublishTitleSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.title_select_layout;
      LivePublishTitleSelectLayout titleSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_select_title;
      TextView tvNoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below it; a root
      // of another type throws ClassCastException.
      return new DialogLivePublishTitleSelectBinding((LinearLayout) rootView, llContent, mask,
          titleSelectLayout, tvNoSelectTitle, tvSelectTitle);
    }
    // This point is reached only by break, with id holding the failed lookup. For example, a
    // missing tv_no_select_title means the first three lookups passed and tv_select_title was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
