/*
 * Binds the fragment_main_chat_session layout, exposing its FrameLayout root twice, as root and
 * flParent, along with nine children: a FrameLayout, a MagicIndicator, two ImageViews, a
 * LinearLayout, two plain Views, a TextView and a ViewPager. bind takes flParent from the root
 * itself and then looks up the nine children in a fixed order, failing on the first one not found.
 * The inflate overloads inflate the layout and delegate to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainChatSessionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root, because bind fills both from the one rootView; it is not a separate
   * container.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMainChatSessionBinding(@NonNull FrameLayout root, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flTitle, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llParent, @NonNull View mask,
      @NonNull View titleDivider, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.root = root;
    this.flParent = flParent;
    this.flTitle = flTitle;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llParent = llParent;
    this.mask = mask;
    this.titleDivider = titleDivider;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_chat_session, parent, false);
    // The parent was used above only for layout parameters, so attachToParent true needs a
    // non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainChatSessionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Reused from the root rather than looked up, so it can never trigger the missingId path; a
      // root of another type throws ClassCastException here, before any child is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup only needs a view with this id that is assignable to MagicIndicator; another
      // type throws ClassCastException rather than reaching missingId.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed twice, once as root and
      // again as flParent.
      return new FragmentMainChatSessionBinding((FrameLayout) rootView, flParent, flTitle,
          indicator, ivBack, ivRight, llParent, mask, titleDivider, tvTitle, viewPager);
    }
    // id still holds the lookup that failed, because each step assigns id before searching, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
