/*
 * Binds the custom_user_comment_send_bar_laoyou layout, exposing ten children of its FrameLayout
 * root as typed fields: two plain Views, two FeedControlButtons, an EditText, two FrameLayouts and
 * three TextViews. inflate builds the tree and hands it to bind, which looks up each id in a fixed
 * order and returns a binding only when all ten are present. Every field except rootView comes
 * from a child lookup; rootView is the only value taken by casting. The fields are final, so a
 * binding cannot be pointed at another tree.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedControlButton;

public final class CustomUserCommentSendBarLaoyouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed only as View, so callers need their own cast for anything widget-specific.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderMirror;

  @NonNull
  public final FeedControlButton btnLikeMirror;

  @NonNull
  public final FeedControlButton btnShareMirror;

  @NonNull
  public final EditText etInputBar;

  @NonNull
  public final FrameLayout flCommentsInputMirror;

  @NonNull
  public final FrameLayout flCommentsSendBar;

  @NonNull
  public final TextView tvCommentsMirror;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendMirror;

  /**
   * Stores the references as given, with no checks of its own; the non-null guarantee comes from
   * bind, which calls this only after all ten lookups succeed.
   */
  public CustomUserCommentSendBarLaoyouBinding(@NonNull FrameLayout rootView,
      @NonNull View border, @NonNull View borderMirror, @NonNull FeedControlButton btnLikeMirror,
      @NonNull FeedControlButton btnShareMirror, @NonNull EditText etInputBar,
      @NonNull FrameLayout flCommentsInputMirror, @NonNull FrameLayout flCommentsSendBar,
      @NonNull TextView tvCommentsMirror, @NonNull TextView tvSend,
      @NonNull TextView tvSendMirror) {
    this.rootView = rootView;
    this.border = border;
    this.borderMirror = borderMirror;
    this.btnLikeMirror = btnLikeMirror;
    this.btnShareMirror = btnShareMirror;
    this.etInputBar = etInputBar;
    this.flCommentsInputMirror = flCommentsInputMirror;
    this.flCommentsSendBar = flCommentsSendBar;
    this.tvCommentsMirror = tvCommentsMirror;
    this.tvSend = tvSend;
    this.tvSendMirror = tvSendMirror;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserCommentSendBarLaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserCommentSendBarLaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_user_comment_send_bar_laoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserCommentSendBarLaoyouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ten lookups run in the order below, and the first that returns null breaks out with id
    // still naming it. For example, with border and border_mirror present but btn_like_mirror
    // missing, the exception reports btn_like_mirror and the remaining seven ids are never
    // searched.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_mirror;
      View borderMirror = ViewBindings.findChildViewById(rootView, id);
      if (borderMirror == null) {
        break missingId;
      }

      id = R.id.btn_like_mirror;
      // Assigning the generic lookup to FeedControlButton casts it. A different view type under
      // this id throws ClassCastException instead of producing the missing-id message.
      FeedControlButton btnLikeMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMirror == null) {
        break missingId;
      }

      id = R.id.btn_share_mirror;
      FeedControlButton btnShareMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMirror == null) {
        break missingId;
      }

      id = R.id.et_input_bar;
      EditText etInputBar = ViewBindings.findChildViewById(rootView, id);
      if (etInputBar == null) {
        break missingId;
      }

      id = R.id.fl_comments_input_mirror;
      FrameLayout flCommentsInputMirror = ViewBindings.findChildViewById(rootView, id);
      if (flCommentsInputMirror == null) {
        break missingId;
      }

      id = R.id.fl_comments_send_bar;
      FrameLayout flCommentsSendBar = ViewBindings.findChildViewById(rootView, id);
      if (flCommentsSendBar == null) {
        break missingId;
      }

      id = R.id.tv_comments_mirror;
      TextView tvCommentsMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsMirror == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_mirror;
      TextView tvSendMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMirror == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is a ViewGroup but
      // not a FrameLayout fails with ClassCastException at this point.
      return new CustomUserCommentSendBarLaoyouBinding((FrameLayout) rootView, border, borderMirror,
          btnLikeMirror, btnShareMirror, etInputBar, flCommentsInputMirror, flCommentsSendBar,
          tvCommentsMirror, tvSend, tvSendMirror);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
