/*
 * Wraps the mark-all-read chat list layout. inflate builds the view tree, attaches it to a parent
 * only on request, and then hands it to bind. bind resolves the single required child by id and
 * wraps the views in an immutable holder. The root FrameLayout is exposed twice, as root and as
 * flMarkAllReadParent, because bind passes the same view for both.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LaoyouChatListMarkAllReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flMarkAllRead;

  @NonNull
  public final FrameLayout flMarkAllReadParent;

  public LaoyouChatListMarkAllReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMarkAllRead, @NonNull FrameLayout flMarkAllReadParent) {
    this.root = rootView;
    this.flMarkAllRead = flMarkAllRead;
    this.flMarkAllReadParent = flMarkAllReadParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LaoyouChatListMarkAllReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoyouChatListMarkAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent still
    // supplies its layout params. The view is attached afterwards by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.laoyou_chat_list_mark_all_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoyouChatListMarkAllReadBinding bind(@NonNull View rootView) {
    FrameLayout flMarkAllRead = ViewBindings.findChildViewById(rootView,
        R.id.fl_mark_all_read);
    // A null lookup means the inflated layout lacks fl_mark_all_read. The exception message
    // carries that view's full resource name.
    if (flMarkAllRead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_mark_all_read);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the parent container.
    FrameLayout flMarkAllReadParent = (FrameLayout) rootView;
    return new LaoyouChatListMarkAllReadBinding(flMarkAllReadParent, flMarkAllRead,
        flMarkAllReadParent);
  }
}
