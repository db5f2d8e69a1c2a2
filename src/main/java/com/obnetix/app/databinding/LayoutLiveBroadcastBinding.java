/*
 * Binds a broadcast layout whose views are inflated straight into a parent the caller supplies,
 * and that parent then serves as the binding's root. The binding exposes a recycler list and a
 * hint row made of two images, a linear container and a text view, all found by id under that
 * parent. There is no overload that inflates a detached tree, so callers must already have the
 * container.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLiveBroadcastBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBroadcastHintArrow;

  @NonNull
  public final ImageView ivBroadcastHintLuckyMoney;

  @NonNull
  public final LinearLayout llBroadcastHint;

  @NonNull
  public final RecyclerView rvBroadcasts;

  @NonNull
  public final TextView tvBroadcastHint;

  public LayoutLiveBroadcastBinding(@NonNull View rootView,
      @NonNull ImageView ivBroadcastHintArrow, @NonNull ImageView ivBroadcastHintLuckyMoney,
      @NonNull LinearLayout llBroadcastHint, @NonNull RecyclerView rvBroadcasts,
      @NonNull TextView tvBroadcastHint) {
    this.rootView = rootView;
    this.ivBroadcastHintArrow = ivBroadcastHintArrow;
    this.ivBroadcastHintLuckyMoney = ivBroadcastHintLuckyMoney;
    this.llBroadcastHint = llBroadcastHint;
    this.rvBroadcasts = rvBroadcasts;
    this.tvBroadcastHint = tvBroadcastHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into a NullPointerException with the message parent
    // before the inflater ever runs, even though the parameter is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored, and parent itself is bound.
    inflater.inflate(R.layout.layout_live_broadcast, parent);
    // The resulting getRoot returns the caller's own container, not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveBroadcastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, whose resource name goes into
    // the thrown message.
    missingId: {
      id = R.id.iv_broadcast_hint_arrow;
      ImageView ivBroadcastHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastHintArrow == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_hint_lucky_money;
      ImageView ivBroadcastHintLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastHintLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_broadcast_hint;
      LinearLayout llBroadcastHint = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastHint == null) {
        break missingId;
      }

      id = R.id.rv_broadcasts;
      RecyclerView rvBroadcasts = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcasts == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_hint;
      TextView tvBroadcastHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastHint == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts a root of any View type.
      return new LayoutLiveBroadcastBinding(rootView, ivBroadcastHintArrow,
          ivBroadcastHintLuckyMoney, llBroadcastHint, rvBroadcasts, tvBroadcastHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
