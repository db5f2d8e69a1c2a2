/*
 * Binds a title-and-list selector dialog layout to typed fields. inflate loads the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind resolves a ListView
 * and two TextViews by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * Holds the root FrameLayout plus the list and two title texts, each set once in the constructor.
 */
public final class DialogRichSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public DialogRichSelectorBinding(@NonNull FrameLayout root, @NonNull ListView listView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.listView = listView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRichSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the parent still provides layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rich_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order is list_view, tv_subtitle, tv_title, and id keeps the failing one for the message
    // below.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout for the cast
      // to work.
      return new DialogRichSelectorBinding((FrameLayout) rootView, listView, tvSubtitle, tvTitle);
    }
    // Resolves the failing int id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
