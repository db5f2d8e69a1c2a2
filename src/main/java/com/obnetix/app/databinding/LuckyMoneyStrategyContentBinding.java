/*
 * Binds the lucky money strategy content layout, a LinearLayout root with one share-count text
 * view. inflate creates the view detached, optionally adds it to the parent, then calls bind. bind
 * looks up tv_shares_count and fails with its resource name when it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LuckyMoneyStrategyContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSharesCount;

  public LuckyMoneyStrategyContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSharesCount) {
    this.rootView = rootView;
    this.tvSharesCount = tvSharesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyMoneyStrategyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyMoneyStrategyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_money_strategy_content, parent, false);
    // With attachToParent set, the root is added as the last child of parent using the params
    // chosen during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyMoneyStrategyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_shares_count;
      TextView tvSharesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds.
      return new LuckyMoneyStrategyContentBinding((LinearLayout) rootView, tvSharesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
