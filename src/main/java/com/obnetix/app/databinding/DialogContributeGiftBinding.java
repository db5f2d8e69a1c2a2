/*
 * Binds the views of the contribute-gift dialog layout to typed fields, so callers reach the
 * summary frame, indicator, pager and the two text views without repeated lookups. Both inflate
 * overloads end in bind. Callers that already have an inflated view can pass it to bind directly.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, turning that id into a resource name for the exception. The root must be a FrameLayout,
 * since bind casts it both for root and for flRoot.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogContributeGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSummary;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvContributorsCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final ViewPager viewPager;

  public DialogContributeGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flParent, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flSummary, @NonNull MagicIndicator indicator,
      @NonNull TextView tvContributorsCount, @NonNull TextView tvIncome,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.flParent = flParent;
    this.flRoot = flRoot;
    this.flSummary = flSummary;
    this.indicator = indicator;
    this.tvContributorsCount = tvContributorsCount;
    this.tvIncome = tvIncome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContributeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContributeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only layout parameters, then adds the
    // view separately when asked; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_contribute_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContributeGiftBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being looked up, so after a break the exception
    // names exactly the missing view; for example, if fl_summary is absent, id is still
    // R.id.fl_summary when the labelled block is left and later views are never searched.
    int id;
    missingId: {
      id = R.id.fl_parent;
      RelativeLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // exception below.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_summary;
      FrameLayout flSummary = ViewBindings.findChildViewById(rootView, id);
      if (flSummary == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_contributors_count;
      TextView tvContributorsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContributorsCount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogContributeGiftBinding((FrameLayout) rootView, flParent, flRoot, flSummary,
          indicator, tvContributorsCount, tvIncome, viewPager);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
