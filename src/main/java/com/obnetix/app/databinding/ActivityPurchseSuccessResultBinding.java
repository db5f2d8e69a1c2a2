/*
 * Declares the binding for the purchase success result layout: five non-null view fields plus
 * static factories. The factories all route to ViewDataBinding's inflateInternal or bind with the
 * activity_purchse_success_result layout id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
 * ActivityPurchseSuccessResultBindingImpl extends this class and passes the mapped views to this
 * constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPurchseSuccessResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final FrameLayout flWebViewParent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvPayIssue;

  @NonNull
  public final TextView tvSummary;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks; the subclass passes 0.
   */
  public ActivityPurchseSuccessResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, FrameLayout flWebViewParent,
      LinearLayout llDetail, TextView tvPayIssue, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.flWebViewParent = flWebViewParent;
    this.llDetail = llDetail;
    this.tvPayIssue = tvPayIssue;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ActivityPurchseSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchseSuccessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchseSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the component straight through. The one below always inflates
    // detached, with a null root.
    return ViewDataBinding.<ActivityPurchseSuccessResultBinding>inflateInternal(inflater, R.layout.activity_purchse_success_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPurchseSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchseSuccessResultBinding>inflateInternal(inflater, R.layout.activity_purchse_success_result, null, false, component);
  }

  public static ActivityPurchseSuccessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchseSuccessResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_purchse_success_result. The layout id
    // is passed so that bind works against that same layout.
    return (ActivityPurchseSuccessResultBinding)bind(component, view, com.obnetix.app.R.layout.activity_purchse_success_result);
  }
}
