/*
 * Gives typed access to the item_gift_lucky_money_strategy_content layout, whose root view is
 * itself the RecyclerView exposed as rvGiftCount, so bind needs no child lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemGiftLuckyMoneyStrategyContentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView rvGiftCount;

  public ItemGiftLuckyMoneyStrategyContentBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView rvGiftCount) {
    this.root = root;
    this.rvGiftCount = rvGiftCount;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftLuckyMoneyStrategyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLuckyMoneyStrategyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_lucky_money_strategy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLuckyMoneyStrategyContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so this check makes a null
    // root fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as root; a root of any other class throws ClassCastException here.
    RecyclerView rvGiftCount = (RecyclerView) rootView;

    return new ItemGiftLuckyMoneyStrategyContentBinding((RecyclerView) rootView, rvGiftCount);
  }
}
