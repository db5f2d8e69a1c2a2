/*
 * Binds a log panel laid out as a linear layout with a close area, a scroll view and two text
 * views for events and status. inflate creates the layout, optionally adds it to a parent, and
 * hands the new root to bind. bind checks the four child IDs in order and reuses the root for the
 * panel field, so rootView and llLog always refer to the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutQcloudLiveLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View closeZone;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final ScrollView logScrollView;

  @NonNull
  public final TextView logViewEvent;

  @NonNull
  public final TextView logViewStatus;

  public LayoutQcloudLiveLogBinding(@NonNull LinearLayout rootView, @NonNull View closeZone,
      @NonNull LinearLayout llLog, @NonNull ScrollView logScrollView,
      @NonNull TextView logViewEvent, @NonNull TextView logViewStatus) {
    this.rootView = rootView;
    this.closeZone = closeZone;
    this.llLog = llLog;
    this.logScrollView = logScrollView;
    this.logViewEvent = logViewEvent;
    this.logViewStatus = logViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQcloudLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQcloudLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qcloud_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQcloudLiveLogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close_zone, log_scroll_view, log_view_event, log_view_status,
    // and id is overwritten before each one. If log_view_event is absent, the break leaves id on
    // that ID and the message after the block names it. The lookups search the views beneath
    // rootView, which is why llLog is taken from the root by a cast instead.
    missingId: {
      id = R.id.close_zone;
      View closeZone = ViewBindings.findChildViewById(rootView, id);
      if (closeZone == null) {
        break missingId;
      }

      // The root layout itself serves as ll_log.
      LinearLayout llLog = (LinearLayout) rootView;

      id = R.id.log_scroll_view;
      ScrollView logScrollView = ViewBindings.findChildViewById(rootView, id);
      if (logScrollView == null) {
        break missingId;
      }

      id = R.id.log_view_event;
      TextView logViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (logViewEvent == null) {
        break missingId;
      }

      id = R.id.log_view_status;
      TextView logViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (logViewStatus == null) {
        break missingId;
      }

      return new LayoutQcloudLiveLogBinding((LinearLayout) rootView, closeZone, llLog,
          logScrollView, logViewEvent, logViewStatus);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
