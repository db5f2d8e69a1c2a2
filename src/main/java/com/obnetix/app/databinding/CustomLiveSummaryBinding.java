/*
 * Holds typed references to the views of the custom_live_summary layout, which is inflated
 * directly into a caller-supplied parent. inflate attaches the layout's views to that parent and
 * then binds the parent itself, so the parent is the binding's root. bind resolves every required
 * child by id in a fixed order and either constructs the binding from all eleven or throws on the
 * first missing one. The constructor just stores the references, and getRoot returns the parent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomLiveSummaryBinding implements ViewBinding {
  /**
   * The container given to inflate, or the view passed to bind; the layout adds no root of its
   * own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button followButton;

  @NonNull
  public final Button shareAchievementButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final TextView debugInfoText;

  @NonNull
  public final TextView deleteLiveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView recordingHintText;

  /**
   * Performs no checks on its arguments; going through bind ensures none of them is a lookup that
   * failed.
   */
  public CustomLiveSummaryBinding(@NonNull View rootView, @NonNull Button backButton,
      @NonNull Button followButton, @NonNull Button shareAchievementButton,
      @NonNull ImageView avatar, @NonNull ImageView closeIcon, @NonNull ImageView cover,
      @NonNull LinearLayout replayLayout, @NonNull TextView debugInfoText,
      @NonNull TextView deleteLiveText, @NonNull TextView nameText,
      @NonNull TextView recordingHintText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.followButton = followButton;
    this.shareAchievementButton = shareAchievementButton;
    this.avatar = avatar;
    this.closeIcon = closeIcon;
    this.cover = cover;
    this.replayLayout = replayLayout;
    this.debugInfoText = debugInfoText;
    this.deleteLiveText = deleteLiveText;
    this.nameText = nameText;
    this.recordingHintText = recordingHintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed both as the inflation target and as the view bind searches, so a null is
    // rejected immediately with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the content to parent, leaving nothing
    // further to add by hand.
    inflater.inflate(R.layout.custom_live_summary, parent);
    // The search covers everything under parent, including views it held before inflation.
    return bind(parent);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView without matching
   * rootView itself. They run in the listed order: if btn_back is present but btn_follow is
   * missing, the block exits with id set to R.id.btn_follow, and any later missing views are not
   * reported.
   */
  @NonNull
  public static CustomLiveSummaryBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view that was not found.
    int id;
    // Leaving this block by any break skips the constructor and goes to the exception below.
    missingId: {
      id = R.id.btn_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.btn_share_achievement;
      Button shareAchievementButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAchievementButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.tv_debug_info;
      TextView debugInfoText = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoText == null) {
        break missingId;
      }

      id = R.id.tv_delete_live;
      TextView deleteLiveText = ViewBindings.findChildViewById(rootView, id);
      if (deleteLiveText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_recording_hint;
      TextView recordingHintText = ViewBindings.findChildViewById(rootView, id);
      if (recordingHintText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CustomLiveSummaryBinding(rootView, backButton, followButton,
          shareAchievementButton, avatar, closeIcon, cover, replayLayout, debugInfoText,
          deleteLiveText, nameText, recordingHintText);
    }
    // Converts the id into its resource name for the message, e.g.
    // com.obnetix.app:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable name, so the failure points straight at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
