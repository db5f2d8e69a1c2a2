/*
 * Exposes an EditText, a ViewPager with a PagerIndicator, a LinearLayout, three TextViews and a
 * plain View, all inflated into a parent the caller provides. inflate merges the layout's views
 * into parent and then calls bind on parent, so the binding's root is that parent. bind resolves
 * the eight child ids one after another. A single absent view stops the chain and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PagerIndicator;

public final class LayoutLivePublishTitleSelectBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View deliver;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final LinearLayout llTitlePage;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final ViewPager vpTitlePage;

  public LayoutLivePublishTitleSelectBinding(@NonNull View rootView, @NonNull View deliver,
      @NonNull EditText etTitle, @NonNull PagerIndicator indicator,
      @NonNull LinearLayout llTitlePage, @NonNull TextView tvModel, @NonNull TextView tvPrefix,
      @NonNull TextView tvTitleHint, @NonNull ViewPager vpTitlePage) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.etTitle = etTitle;
    this.indicator = indicator;
    this.llTitlePage = llTitlePage;
    this.tvModel = tvModel;
    this.tvPrefix = tvPrefix;
    this.tvTitleHint = tvTitleHint;
    this.vpTitlePage = vpTitlePage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePublishTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at run time; this explicit check fails fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent, which is why bind is given parent rather
    // than a separate root.
    inflater.inflate(R.layout.layout_live_publish_title_select, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLivePublishTitleSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in a fixed order. If et_title and vp_title_page are both missing, the
    // break after et_title fires first, so the message names et_title.
    missingId: {
      id = R.id.deliver;
      View deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // PagerIndicator throws ClassCastException here rather than reaching the missing-id path.
      PagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_title_page;
      LinearLayout llTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (llTitlePage == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.vp_title_page;
      ViewPager vpTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (vpTitlePage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no field of a returned binding is null.
      return new LayoutLivePublishTitleSelectBinding(rootView, deliver, etTitle, indicator,
          llTitlePage, tvModel, tvPrefix, tvTitleHint, vpTitlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
