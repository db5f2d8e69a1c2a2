/*
 * Binds the activity_received_invite_audience_joint_apply layout to a typed holder for its
 * LinearLayout root, a MagicIndicator, a back ImageView and a ViewPager. Both inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and hand the root to bind. bind
 * resolves the three children by id in order and throws a NullPointerException that names the
 * first one it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReceivedInviteAudienceJointApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vpRecommendReceivedJoint;

  public ActivityReceivedInviteAudienceJointApplyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ViewPager vpRecommendReceivedJoint) {
    this.root = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.vpRecommendReceivedJoint = vpRecommendReceivedJoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedInviteAudienceJointApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is its own root, which
    // bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_received_invite_audience_joint_apply, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedInviteAudienceJointApplyBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, each null lookup breaks out with `id` holding the id that was not
    // found; reaching the return means all three views exist.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_recommend_received_joint;
      // The lookup is typed by the assignment, so a view under this id that is not a ViewPager
      // fails with ClassCastException rather than being reported as missing.
      ViewPager vpRecommendReceivedJoint = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommendReceivedJoint == null) {
        break missingId;
      }

      return new ActivityReceivedInviteAudienceJointApplyBinding((LinearLayout) rootView,
          indicator, ivBack, vpRecommendReceivedJoint);
    }
    // getResourceName converts the numeric id into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
