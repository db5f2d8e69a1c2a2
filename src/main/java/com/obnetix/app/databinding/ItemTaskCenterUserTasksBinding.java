/*
 * Inflates a LinearLayout-rooted item with twelve required descendants, including a TaskStageView
 * and a plain View, and binds them into one holder. Both inflate overloads delegate to bind,
 * attaching to the parent first when asked. bind resolves the views one by one in a fixed order
 * and ends either in the constructor or in a NullPointerException that names the first id it could
 * not find. The constructor stores every argument unchanged, so each field is exactly the view
 * that bind located.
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
import com.obnetix.app.ui.taskcenter.adapter.TaskStageView;

public final class ItemTaskCenterUserTasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * This field is held as a plain View, so any widget type under progress_bar satisfies bind.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TaskStageView taskStage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToComplete;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  public ItemTaskCenterUserTasksBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTag, @NonNull ImageView ivTag, @NonNull ImageView ivTask,
      @NonNull LinearLayout llProgress, @NonNull View progressBar,
      @NonNull TaskStageView taskStage, @NonNull TextView tvDescription,
      @NonNull TextView tvGoToComplete, @NonNull TextView tvProgress, @NonNull TextView tvStage,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.tagContainer = flTag;
    this.tagIcon = ivTag;
    this.taskIcon = ivTask;
    this.progressLayout = llProgress;
    this.progressBar = progressBar;
    this.taskStage = taskStage;
    this.description = tvDescription;
    this.goToComplete = tvGoToComplete;
    this.progress = tvProgress;
    this.stage = tvStage;
    this.tag = tvTag;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskCenterUserTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterUserTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because it is not attaching; addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_center_user_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterUserTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Twelve lookups follow in this order, and the earliest missing one decides the message. For
      // instance, a layout with fl_tag, iv_tag and iv_task but no ll_progress fails on the fourth
      // check and reports ll_progress.
      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_stage;
      // The generic lookup casts to the declared type, so a view of another class under task_stage
      // throws ClassCastException here rather than reaching the missing-view path.
      TaskStageView taskStage = ViewBindings.findChildViewById(rootView, id);
      if (taskStage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_go_to_complete;
      TextView tvGoToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToComplete == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded, but this root cast still throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemTaskCenterUserTasksBinding((LinearLayout) rootView, flTag, ivTag, ivTask,
          llProgress, progressBar, taskStage, tvDescription, tvGoToComplete, tvProgress, tvStage,
          tvTag, tvTitle);
    }
    // id was last set just before the failing lookup, so the message names that view and not a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
