/*
 * Binds the fragment_lucky_money_strategy layout, a FrameLayout root with one required
 * RecyclerView child. The inflate overloads end in bind, which finds that child by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentLuckyMoneyStrategyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView strategyList;

  /**
   * The parameter is named after the view id while the field is strategyList; both refer to the
   * RecyclerView found under rv_lucky_money_strategy.
   */
  public FragmentLuckyMoneyStrategyBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView rvLuckyMoneyStrategy) {
    this.root = root;
    this.strategyList = rvLuckyMoneyStrategy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLuckyMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lucky_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyMoneyStrategyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_lucky_money_strategy;
      RecyclerView rvLuckyMoneyStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckyMoneyStrategy == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentLuckyMoneyStrategyBinding((FrameLayout) rootView, rvLuckyMoneyStrategy);
    }
    // Only one lookup precedes this, so the id reported here is always rv_lucky_money_strategy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
