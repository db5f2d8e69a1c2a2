/*
 * Gives typed access to the six required children of the activity_live_group_edit layout, which
 * has a ScrollView root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by id and, if all are present, passes them to the constructor for storage in
 * final fields. A missing child ends bind with a NullPointerException naming its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivityLiveGroupEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Four of the fields are the app's SettingItem class. A view of another class under those ids
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SettingItem avatar;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final SettingItem liveGroupType;

  @NonNull
  public final SettingItem name;

  @NonNull
  public final SettingItem squareLocation;

  @NonNull
  public final TextView tvAnnouncement;

  public ActivityLiveGroupEditBinding(@NonNull ScrollView rootView, @NonNull SettingItem avatar,
      @NonNull FrameLayout flAnnouncement, @NonNull SettingItem liveGroupType,
      @NonNull SettingItem name, @NonNull SettingItem squareLocation,
      @NonNull TextView tvAnnouncement) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flAnnouncement = flAnnouncement;
    this.liveGroupType = liveGroupType;
    this.name = name;
    this.squareLocation = squareLocation;
    this.tvAnnouncement = tvAnnouncement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root, so
    // bind casts and searches the right view. The addView call below handles attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupEditBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // A failed lookup breaks out here, leaving id at that lookup's value for the error message
    // below.
    missingId: {
      // Order matters only for reporting: with avatar present and fl_announcement absent, the
      // exception names fl_announcement, whatever else is missing.
      id = R.id.avatar;
      SettingItem avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_announcement;
      FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (flAnnouncement == null) {
        break missingId;
      }

      id = R.id.live_group_type;
      SettingItem liveGroupType = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupType == null) {
        break missingId;
      }

      id = R.id.name;
      SettingItem name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.square_location;
      SettingItem squareLocation = ViewBindings.findChildViewById(rootView, id);
      if (squareLocation == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivityLiveGroupEditBinding((ScrollView) rootView, avatar, flAnnouncement,
          liveGroupType, name, squareLocation, tvAnnouncement);
    }
    // The exception carries the id's full resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
