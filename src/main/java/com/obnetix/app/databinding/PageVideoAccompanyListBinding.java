/*
 * Binds the video accompany list page, a LinearLayout root holding a RecyclerView. inflate builds
 * the page detached, attaches it when requested, then calls bind. bind finds the list by id and
 * fails with its resource name when it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class PageVideoAccompanyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root to LinearLayout and passes it in both
   * positions.
   */
  @NonNull
  public final LinearLayout parentAccompanyPage;

  /**
   * Bound from the id rv_video_accompany, not an id matching the field name.
   */
  @NonNull
  public final RecyclerView rvAccompanyList;

  public PageVideoAccompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentAccompanyPage, @NonNull RecyclerView rvAccompanyList) {
    this.rootView = rootView;
    this.parentAccompanyPage = parentAccompanyPage;
    this.rvAccompanyList = rvAccompanyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVideoAccompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVideoAccompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_video_accompany_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVideoAccompanyListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the list is present.
    LinearLayout flParentAccompanyPage = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_video_accompany;
      RecyclerView rvAccompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccompanyList == null) {
        break missingId;
      }

      return new PageVideoAccompanyListBinding((LinearLayout) rootView, flParentAccompanyPage,
          rvAccompanyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
