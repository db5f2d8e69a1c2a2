/*
 * Inflates or wraps the recording-shows layout and gives typed access to its views. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each required child by id and
 * throws, naming the missing id, if one is absent. The SwipeRefreshLayout root is exposed twice,
 * as rootView and as swipeRefreshLayout, so these two fields hold the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;

public final class ActivityMyRecordingShowsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView myRecordingShows;

  /**
   * Same instance as rootView: bind passes the cast root for this parameter rather than looking up
   * a child with its own id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityMyRecordingShowsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull EmptyRecyclerView myRecordingShows,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.myRecordingShows = myRecordingShows;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecordingShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordingShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below only when asked. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_recording_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordingShowsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of the labeled block on null, so the error path
    // reports the first missing view in lookup order; if both children are absent, empty_view is
    // the one named.
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_recording_shows;
      EmptyRecyclerView myRecordingShows = ViewBindings.findChildViewById(rootView, id);
      if (myRecordingShows == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root that is not a
      // SwipeRefreshLayout fails here with ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityMyRecordingShowsBinding((SwipeRefreshLayout) rootView, emptyView,
          myRecordingShows, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
