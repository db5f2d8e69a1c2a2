/*
 * Holds typed references to the views of the activity_user_relation layout: a LinearLayout root
 * with a title bar frame, a back image, a title text, a MagicIndicator and a ViewPager. Both
 * inflate overloads end in bind. bind looks up each child by id, then either returns a binding
 * with every reference set or throws, naming the first id it could not find. All fields are final
 * and set once by the constructor, so a binding keeps the views found at bind time.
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

public final class ActivityUserRelationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpChatFollowsers;

  public ActivityUserRelationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleBar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull ViewPager vpChatFollowsers) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpChatFollowsers = vpChatFollowsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only for layout
    // parameters; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_user_relation, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so a true attachToParent needs a
      // non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRelationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block lets any failed lookup break straight to the error report and skip the
    // constructor.
    missingId: {
      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_chat_followsers;
      ViewPager vpChatFollowsers = ViewBindings.findChildViewById(rootView, id);
      if (vpChatFollowsers == null) {
        break missingId;
      }

      // Runs only after all five children are found; the cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityUserRelationBinding((LinearLayout) rootView, flTitleBar, indicator, ivBack,
          tvTitle, vpChatFollowsers);
    }
    // id still holds the lookup that returned null, because every step assigns id just before
    // searching. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
