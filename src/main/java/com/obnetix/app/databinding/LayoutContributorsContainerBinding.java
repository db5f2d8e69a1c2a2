/*
 * Binds the contributors container, whose views are inflated directly into a caller-supplied
 * parent that then serves as the root. bind collects seven child views in a fixed order: two
 * switch layouts, a progress container, a tab indicator, a LinearLayout, a decorator view and a
 * ViewPager. Each lookup stores its id before searching, so when one fails the message names that
 * exact view and the views after it are never searched. Calling bind again on the same parent
 * yields a new binding that points at the same views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.ContributorAllRankSwitchLayout;
import com.obnetix.app.ui.liveshow.ContributorAnonymousSwitchLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutContributorsContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Like anonymousSwitch below, this is typed as an app layout class, so the view under its id
   * must be of that class or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final ContributorAllRankSwitchLayout allRankSwitch;

  @NonNull
  public final ContributorAnonymousSwitchLayout anonymousSwitch;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View switchTopDecorator;

  @NonNull
  public final ViewPager viewPager;

  public LayoutContributorsContainerBinding(@NonNull View rootView,
      @NonNull ContributorAllRankSwitchLayout allRankSwitch,
      @NonNull ContributorAnonymousSwitchLayout anonymousSwitch,
      @NonNull FrameLayout progressContainer, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout parentLayout, @NonNull View switchTopDecorator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allRankSwitch = allRankSwitch;
    this.anonymousSwitch = anonymousSwitch;
    this.progressContainer = progressContainer;
    this.indicator = indicator;
    this.parentLayout = parentLayout;
    this.switchTopDecorator = switchTopDecorator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the container's views into parent and ignores the return value, since bind is given
    // parent itself as the root.
    inflater.inflate(R.layout.layout_contributors_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContributorsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_rank_switch;
      ContributorAllRankSwitchLayout allRankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allRankSwitch == null) {
        break missingId;
      }

      id = R.id.anonymous_switch;
      ContributorAnonymousSwitchLayout anonymousSwitch =
          ViewBindings.findChildViewById(rootView, id);
      if (anonymousSwitch == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup takes its type from the variable, so the check that the view is a
      // MagicIndicator happens at this assignment.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.switch_top_decorator;
      View switchTopDecorator = ViewBindings.findChildViewById(rootView, id);
      if (switchTopDecorator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which matches the @NonNull fields.
      return new LayoutContributorsContainerBinding(rootView, allRankSwitch, anonymousSwitch,
          progressContainer, indicator, parentLayout, switchTopDecorator, viewPager);
    }
    // If, say, only the ViewPager is missing, the six earlier lookups succeed and id holds
    // R.id.viewpager, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
