/*
 * Gives typed access to the views of the activity_live_group_create_stand_by layout, whose root is
 * a ScrollView. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the thirteen required children by id and passes them, with the root, to the constructor, which
 * keeps them in final fields. If any child is absent, bind throws a NullPointerException naming
 * that id instead of returning a partly filled object, so every instance bind returns has all
 * fields set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ReadMoreTextView;

public final class ActivityLiveGroupCreateStandByBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns this field as the binding's root under the
   * ViewBinding contract.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMemberBottom;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llMembersBottom;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomContentSmall;

  /**
   * Declared as the app's ReadMoreTextView, so a view of another class under tv_introduce fails
   * with a ClassCastException when bind assigns its lookup result.
   */
  @NonNull
  public final ReadMoreTextView tvIntroduce;

  @NonNull
  public final TextView tvMemberBottom;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTypeNormal;

  @NonNull
  public final TextView tvTypeVip;

  /**
   * Stores the given views without checking them, because the null checks happen in bind; an
   * instance built directly here holds whatever views the caller passes.
   */
  public ActivityLiveGroupCreateStandByBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMemberBottom,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llMembersBottom,
      @NonNull RecyclerView rvMembers, @NonNull TextView tvBottomContent,
      @NonNull TextView tvBottomContentSmall, @NonNull ReadMoreTextView tvIntroduce,
      @NonNull TextView tvMemberBottom, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvNotice, @NonNull TextView tvTypeNormal, @NonNull TextView tvTypeVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMemberBottom = ivMemberBottom;
    this.llBottomButton = llBottomButton;
    this.llMembersBottom = llMembersBottom;
    this.rvMembers = rvMembers;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomContentSmall = tvBottomContentSmall;
    this.tvIntroduce = tvIntroduce;
    this.tvMemberBottom = tvMemberBottom;
    this.tvMemberTitle = tvMemberTitle;
    this.tvNotice = tvNotice;
    this.tvTypeNormal = tvTypeNormal;
    this.tvTypeVip = tvTypeVip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupCreateStandByBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupCreateStandByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout's own root. With true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_group_create_stand_by, parent, false);
    // A true flag needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupCreateStandByBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // The labeled block lets each failed check skip the return and fall through to the error path,
    // with id still holding the id whose lookup failed.
    missingId: {
      // Lookups run in field order. If iv_back is found but iv_member_bottom is not, id equals
      // R.id.iv_member_bottom when the block ends, and only that id is reported even if later
      // views are also absent.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_member_bottom;
      ImageView ivMemberBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_members_bottom;
      LinearLayout llMembersBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMembersBottom == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content_small;
      TextView tvBottomContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      ReadMoreTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_member_bottom;
      TextView tvMemberBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBottom == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_type_normal;
      TextView tvTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNormal == null) {
        break missingId;
      }

      id = R.id.tv_type_vip;
      TextView tvTypeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root class throws
      // ClassCastException here, after all children were found.
      return new ActivityLiveGroupCreateStandByBinding((ScrollView) rootView, ivBack, ivMemberBottom,
          llBottomButton, llMembersBottom, rvMembers, tvBottomContent, tvBottomContentSmall,
          tvIntroduce, tvMemberBottom, tvMemberTitle, tvNotice, tvTypeNormal, tvTypeVip);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
