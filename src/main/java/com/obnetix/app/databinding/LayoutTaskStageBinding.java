/*
 * Binds a task-stage layout with a progress frame, an indicator container and two progress views
 * to typed fields. inflate attaches the layout's children to the given parent and binds that
 * parent. bind resolves the four ids in turn and builds the binding only when all of them are
 * found; otherwise it throws with the name of the first missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutTaskStageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * progressView and progressWholeView are plain View fields, so callers get no widget-specific
   * API and must size or style them through View methods.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final View progressWholeView;

  public LayoutTaskStageBinding(@NonNull View rootView,
      @NonNull FrameLayout fl_progress, @NonNull LinearLayout ll_indicator_container,
      @NonNull View progress, @NonNull View progress_whole) {
    this.rootView = rootView;
    this.progressContainer = fl_progress;
    this.indicatorContainer = ll_indicator_container;
    this.progressView = progress;
    this.progressWholeView = progress_whole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskStageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException labelled parent before
    // any inflation, since the binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_task_stage, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTaskStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_progress;
      FrameLayout fl_progress = ViewBindings.findChildViewById(rootView, id);
      if (fl_progress == null) {
        break missingId;
      }

      id = R.id.ll_indicator_container;
      LinearLayout ll_indicator_container = ViewBindings.findChildViewById(rootView, id);
      if (ll_indicator_container == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_whole;
      View progress_whole = ViewBindings.findChildViewById(rootView, id);
      if (progress_whole == null) {
        break missingId;
      }

      return new LayoutTaskStageBinding(rootView, fl_progress, ll_indicator_container, progress,
          progress_whole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
