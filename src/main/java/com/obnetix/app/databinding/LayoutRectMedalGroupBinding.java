/*
 * Binds the medal-group layout. `inflate` attaches the layout's views directly into a
 * caller-supplied parent. `bind` then looks up ten required child views inside that parent and
 * hands them to the constructor, which stores them in public final fields. The parent itself
 * becomes the binding's root, so `getRoot` returns the container passed in rather than a view
 * created from the layout. `bind` checks the views one at a time in a fixed order, stops at the
 * first one it cannot find, and turns that ID into a `NullPointerException` that names it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;

public final class LayoutRectMedalGroupBinding implements ViewBinding {
  /**
   * The container the views were found in; when built through `inflate`, this is the parent passed
   * by the caller, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flFansClubsMedal;

  @NonNull
  public final ImageView ivFansClubsMedal;

  @NonNull
  public final ImageView ivKaraokeRoomType;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivNobleMedal;

  @NonNull
  public final ImageView ivSuffixRecMedal;

  @NonNull
  public final ImageView ivVipMedal;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final TextView tvFansClubsMedal;

  /**
   * Stores the given views as they are without checking them; `bind` is the path that ensures each
   * one was actually found before this runs.
   */
  public LayoutRectMedalGroupBinding(@NonNull View rootView, @NonNull FrameLayout flFansClubsMedal,
      @NonNull ImageView ivFansClubsMedal, @NonNull ImageView ivKaraokeRoomType,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMedal, @NonNull ImageView ivNobleMedal,
      @NonNull ImageView ivSuffixRecMedal, @NonNull ImageView ivVipMedal,
      @NonNull RectSexAgeView rectSexAgeView, @NonNull TextView tvFansClubsMedal) {
    this.rootView = rootView;
    this.flFansClubsMedal = flFansClubsMedal;
    this.ivFansClubsMedal = ivFansClubsMedal;
    this.ivKaraokeRoomType = ivKaraokeRoomType;
    this.ivLevel = ivLevel;
    this.ivMedal = ivMedal;
    this.ivNobleMedal = ivNobleMedal;
    this.ivSuffixRecMedal = ivSuffixRecMedal;
    this.ivVipMedal = ivVipMedal;
    this.rectSexAgeView = rectSexAgeView;
    this.tvFansClubsMedal = tvFansClubsMedal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectMedalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent" rather than later inside `bind`.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the inflated views to parent, and its return value is
    // not used because `bind` searches parent directly.
    inflater.inflate(R.layout.layout_rect_medal_group, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRectMedalGroupBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path while `id`
    // still holds the ID that failed. For example, if the first two lookups succeed and the third
    // misses, `id` is `R.id.iv_karaoke_room_type` when the block exits.
    missingId: {
      id = R.id.fl_fans_clubs_medal;
      FrameLayout flFansClubsMedal = ViewBindings.findChildViewById(rootView, id);
      if (flFansClubsMedal == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs_medal;
      ImageView ivFansClubsMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivFansClubsMedal == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_room_type;
      ImageView ivKaraokeRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivKaraokeRoomType == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_noble_medal;
      ImageView ivNobleMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleMedal == null) {
        break missingId;
      }

      id = R.id.iv_suffix_rec_medal;
      ImageView ivSuffixRecMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixRecMedal == null) {
        break missingId;
      }

      id = R.id.iv_vip_medal;
      ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMedal == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView rectSexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (rectSexAgeView == null) {
        break missingId;
      }

      id = R.id.tv_fans_clubs_medal;
      TextView tvFansClubsMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansClubsMedal == null) {
        break missingId;
      }

      return new LayoutRectMedalGroupBinding(rootView, flFansClubsMedal, ivFansClubsMedal,
          ivKaraokeRoomType, ivLevel, ivMedal, ivNobleMedal, ivSuffixRecMedal, ivVipMedal,
          rectSexAgeView, tvFansClubsMedal);
    }
    // `getResourceName` turns the numeric ID into a readable name of the form package:type/entry,
    // such as `com.obnetix.app:id/iv_level`, so the message tells which view is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
