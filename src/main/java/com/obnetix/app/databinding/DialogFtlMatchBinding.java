/*
 * Gives typed access to the views of the dialog_ftl_match layout, whose root must be a
 * FrameLayout. Either inflate overload inflates that layout and passes the new root to bind, which
 * looks up each required child by id and builds the binding from them. A binding is created only
 * when every child is found, so no field is null afterward. Otherwise bind throws a
 * NullPointerException naming the first id it could not find. getRoot returns the same root view
 * that bind received.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogFtlMatchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancelMatchingButton;

  @NonNull
  public final View fakeCloseView;

  @NonNull
  public final FrameLayout dialogContent;

  /**
   * Always the same object as rootView: bind casts the root itself rather than looking up a child,
   * so a change made through one is seen through the other.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout beginTimerLayout;

  @NonNull
  public final RecyclerView matchRecyclerView;

  @NonNull
  public final TextView beginTimerText;

  @NonNull
  public final TextView timerText;

  public DialogFtlMatchBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelMatchingButton, @NonNull View fakeCloseView,
      @NonNull FrameLayout dialogContent, @NonNull FrameLayout parentLayout,
      @NonNull ImageView titleImage, @NonNull LinearLayout beginTimerLayout,
      @NonNull RecyclerView matchRecyclerView, @NonNull TextView beginTimerText,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cancelMatchingButton = cancelMatchingButton;
    this.fakeCloseView = fakeCloseView;
    this.dialogContent = dialogContent;
    this.parentLayout = parentLayout;
    this.titleImage = titleImage;
    this.beginTimerLayout = beginTimerLayout;
    this.matchRecyclerView = matchRecyclerView;
    this.beginTimerText = beginTimerText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtlMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtlMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is always false here so the flag below decides it.
    View root = inflater.inflate(R.layout.dialog_ftl_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtlMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only reaching its end
    // returns a binding. Lookups run in a fixed order, so if both btn_cancel_matching and tv_timer
    // are missing, only btn_cancel_matching is reported.
    missingId: {
      id = R.id.btn_cancel_matching;
      // The search covers the views below rootView, not rootView itself.
      Button cancelMatchingButton = ViewBindings.findChildViewById(rootView, R.id.btn_cancel_matching);
      if (cancelMatchingButton == null) {
        break missingId;
      }

      id = R.id.fake_close;
      View fakeCloseView = ViewBindings.findChildViewById(rootView, R.id.fake_close);
      if (fakeCloseView == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.fl_dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      // No lookup and no id update: a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view error.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, R.id.iv_title);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.ll_begin_timer;
      LinearLayout beginTimerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_begin_timer);
      if (beginTimerLayout == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView matchRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_match);
      if (matchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_begin_timer;
      TextView beginTimerText = ViewBindings.findChildViewById(rootView, R.id.tv_begin_timer);
      if (beginTimerText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView timerText = ViewBindings.findChildViewById(rootView, R.id.tv_timer);
      if (timerText == null) {
        break missingId;
      }

      return new DialogFtlMatchBinding((FrameLayout) rootView, cancelMatchingButton, fakeCloseView,
          dialogContent, parentLayout, titleImage, beginTimerLayout, matchRecyclerView,
          beginTimerText, timerText);
    }
    // Turns the last id tried into its full resource name, for example one ending in id/tv_timer,
    // so the message names a view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
