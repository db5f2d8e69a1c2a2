/*
 * Wraps an inflated lucky-money layout with its LinearLayout root and six child views: three
 * LinearLayouts, a RecyclerView and two TextViews. The inflate overloads both end in bind, which
 * resolves each child by resource id in a fixed order. If every lookup succeeds, bind returns a
 * binding with final references; otherwise it throws a NullPointerException naming the first id
 * that was not found. A caller that already has an inflated view can call bind directly and skip
 * inflation.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentTaskCenterLuckyMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLuckyMoney;

  @NonNull
  public final LinearLayout llFindMoreLuckyMoney;

  @NonNull
  public final LinearLayout llRefreshTaskCenterLuckyMoney;

  @NonNull
  public final RecyclerView rvLuckyMoney;

  @NonNull
  public final TextView tvFindMoreLuckyMoney;

  @NonNull
  public final TextView tvLuckyMoneyCount;

  public FragmentTaskCenterLuckyMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLuckyMoney, @NonNull LinearLayout llFindMoreLuckyMoney,
      @NonNull LinearLayout llRefreshTaskCenterLuckyMoney, @NonNull RecyclerView rvLuckyMoney,
      @NonNull TextView tvFindMoreLuckyMoney, @NonNull TextView tvLuckyMoneyCount) {
    this.rootView = rootView;
    this.llEmptyLuckyMoney = llEmptyLuckyMoney;
    this.llFindMoreLuckyMoney = llFindMoreLuckyMoney;
    this.llRefreshTaskCenterLuckyMoney = llRefreshTaskCenterLuckyMoney;
    this.rvLuckyMoney = rvLuckyMoney;
    this.tvFindMoreLuckyMoney = tvFindMoreLuckyMoney;
    this.tvLuckyMoneyCount = tvLuckyMoneyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_* attributes get no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root instead of
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_task_center_lucky_money, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterLuckyMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block, it names the view that
    // failed.
    missingId: {
      id = R.id.ll_empty_lucky_money;
      LinearLayout llEmptyLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_find_more_lucky_money;
      LinearLayout llFindMoreLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llFindMoreLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_refresh_task_center_lucky_money;
      LinearLayout llRefreshTaskCenterLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshTaskCenterLuckyMoney == null) {
        break missingId;
      }

      id = R.id.rv_lucky_money;
      // A view with this id that is not a RecyclerView fails here with ClassCastException instead
      // of reaching the null check.
      RecyclerView rvLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyMoney == null) {
        break missingId;
      }

      id = R.id.tv_find_more_lucky_money;
      TextView tvFindMoreLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMoreLuckyMoney == null) {
        break missingId;
      }

      id = R.id.tv_lucky_money_count;
      TextView tvLuckyMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMoneyCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all six children were found by
      // this point.
      return new FragmentTaskCenterLuckyMoneyBinding((LinearLayout) rootView, llEmptyLuckyMoney,
          llFindMoreLuckyMoney, llRefreshTaskCenterLuckyMoney, rvLuckyMoney, tvFindMoreLuckyMoney,
          tvLuckyMoneyCount);
    }
    // Example: if ll_refresh_task_center_lucky_money is absent, the first two lookups succeed, id
    // holds that refresh id, the last three lookups never run, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
