/*
 * Binds the fragment_main_entertainment layout, whose FrameLayout root is exposed both as root and
 * as parentLayout, together with a MagicIndicator and a ViewPager found among its children. The
 * inflate overloads inflate the layout and delegate to bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainEntertainmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names follow the view ids while the fields use other names; the mapping is by
   * position, so reordering arguments in bind would swap views silently when types match.
   */
  public FragmentMainEntertainmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flParent, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewpager) {
    this.root = root;
    this.parentLayout = flParent;
    this.magicIndicator = indicator;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_entertainment, parent, false);
    // The parent was used above only for layout parameters, so attachToParent true needs a
    // non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEntertainmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself, so no lookup can fail for it; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The id is viewpager without an underscore; the layout must use exactly that id or this
      // lookup returns null and bind throws.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMainEntertainmentBinding((FrameLayout) rootView, flParent, indicator,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
