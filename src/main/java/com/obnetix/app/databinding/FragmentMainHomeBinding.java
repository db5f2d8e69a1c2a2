/*
 * Inflates or wraps the fragment_main_home layout and keeps typed references to its root frame and
 * eight descendants: two frames, an indicator, a search image, a main button, a pager and two text
 * views. The inflate methods build the tree from the layout resource and pass it to bind. Callers
 * that already hold a tree call bind directly. bind resolves every required view by ID before it
 * constructs the object, so an instance built that way has no missing fields; the first failed
 * lookup stops the search and raises an exception naming that ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.MainButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Holds the View that bind received, cast to FrameLayout; getRoot returns it, and it is what a
   * caller adds to a hierarchy when inflate did not attach it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHintBubble;

  /**
   * Not found by ID: bind assigns the root itself here, so for a binding built by bind, flParent
   * and rootView are the same frame.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flTopview;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MainButton mainButton;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToptxt;

  /**
   * Stores the references as given, with no lookups or checks; only bind ensures they all come
   * from one inflated tree.
   */
  public FragmentMainHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHintBubble, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flTopview, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivSearch, @NonNull MainButton mainButton, @NonNull ViewPager mainViewpager,
      @NonNull TextView tvHint, @NonNull TextView tvToptxt) {
    this.rootView = rootView;
    this.flHintBubble = flHintBubble;
    this.flParent = flParent;
    this.flTopview = flTopview;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.mainButton = mainButton;
    this.mainViewpager = mainViewpager;
    this.tvHint = tvHint;
    this.tvToptxt = tvToptxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree comes back detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, then
    // attaches by hand; parent must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_hint_bubble;
      FrameLayout flHintBubble = ViewBindings.findChildViewById(rootView, id);
      if (flHintBubble == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view message, but only after the hint bubble lookup has succeeded.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_topview;
      FrameLayout flTopview = ViewBindings.findChildViewById(rootView, id);
      if (flTopview == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.main_button;
      MainButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_toptxt;
      TextView tvToptxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToptxt == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((FrameLayout) rootView, flHintBubble, flParent, flTopview,
          indicator, ivSearch, mainButton, mainViewpager, tvHint, tvToptxt);
    }
    // The message names the first absent view in lookup order. For example, if the hint bubble
    // exists but the top view does not, the message ends with "com.obnetix.app:id/fl_topview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
