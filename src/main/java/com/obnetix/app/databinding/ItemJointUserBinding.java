/*
 * Binds a LinearLayout-rooted user row with a sex badge, an avatar, a wave view, a medal group and
 * four texts for description, joint, reason and user name. inflate builds the tree and hands it to
 * bind, which looks up all eight children in a fixed order and builds the binding only when every
 * one is found. A missing child stops the search and raises NullPointerException naming that id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleSexView;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.obnetix.app.ui.custom.RectMedalGroup;

public final class ItemJointUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleSexView circleSex;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LiveWaveView liveWave;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView joint;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView userName;

  /**
   * Each parameter is stored as is, though under a different name: ivUser becomes avatar and
   * tvUser becomes userName.
   */
  public ItemJointUserBinding(@NonNull LinearLayout rootView, @NonNull CircleSexView circleSex,
      @NonNull ImageView ivUser, @NonNull LiveWaveView liveWave,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull TextView tvDescription,
      @NonNull TextView tvJoint, @NonNull TextView tvReason, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.circleSex = circleSex;
    this.avatar = ivUser;
    this.liveWave = liveWave;
    this.rectMedalGroup = rectMedalGroup;
    this.description = tvDescription;
    this.joint = tvJoint;
    this.reason = tvReason;
    this.userName = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for addView below; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_joint_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJointUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJointUserBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was missing.
    missingId: {
      // The order is circle_sex, iv_user, live_wave, rect_medal_group, tv_description, tv_joint,
      // tv_reason, tv_user; the error reports only the first one absent.
      id = R.id.circle_sex;
      CircleSexView circleSex = ViewBindings.findChildViewById(rootView, id);
      if (circleSex == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.live_wave;
      LiveWaveView liveWave = ViewBindings.findChildViewById(rootView, id);
      if (liveWave == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_joint;
      TextView tvJoint = ViewBindings.findChildViewById(rootView, id);
      if (tvJoint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-id error.
      return new ItemJointUserBinding((LinearLayout) rootView, circleSex, ivUser, liveWave,
          rectMedalGroup, tvDescription, tvJoint, tvReason, tvUser);
    }
    // Example: with live_wave absent, circle_sex and iv_user have been found, id equals
    // R.id.live_wave, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
