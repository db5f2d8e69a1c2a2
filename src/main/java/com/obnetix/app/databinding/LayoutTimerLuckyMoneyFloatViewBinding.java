/*
 * Binds a floating timer view rooted at a FrameLayout, holding a sender frame with its icon, a ttl
 * frame, a float icon with its text, and a timing count text. inflate builds a new root from the
 * layout, adds it to parent only when asked, and binds it; the one-argument form inflates with no
 * parent. bind requires all six children and throws, naming the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutTimerLuckyMoneyFloatViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout ttlFrame;

  @NonNull
  public final ImageView luckyMoneyFloatIcon;

  @NonNull
  public final TextView luckyMoneyFloatText;

  @NonNull
  public final FrameLayout senderFrame;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final TextView timingCountText;

  /**
   * Parameters are in id order and differ from field order: fl_sender comes before fl_ttl, and
   * iv_lucky_money_float before iv_sender. Same-typed neighbours must be passed exactly as bind
   * passes them, or the fields end up swapped.
   */
  public LayoutTimerLuckyMoneyFloatViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl_sender, @NonNull FrameLayout fl_ttl,
      @NonNull ImageView iv_lucky_money_float, @NonNull ImageView iv_sender,
      @NonNull TextView tv_lucky_money_float, @NonNull TextView tv_timing_lucky_money_count) {
    this.rootView = rootView;
    this.ttlFrame = fl_ttl;
    this.luckyMoneyFloatIcon = iv_lucky_money_float;
    this.luckyMoneyFloatText = tv_lucky_money_float;
    this.senderFrame = fl_sender;
    this.senderIcon = iv_sender;
    this.timingCountText = tv_timing_lucky_money_count;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerLuckyMoneyFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach set to true would return parent rather than the new view. Attaching by
    // hand with addView keeps root pointing at the inflated layout for bind. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.layout_timer_lucky_money_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerLuckyMoneyFloatViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerLuckyMoneyFloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_sender;
      FrameLayout fl_sender = ViewBindings.findChildViewById(rootView, id);
      if (fl_sender == null) {
        break missingId;
      }

      id = R.id.fl_ttl;
      FrameLayout fl_ttl = ViewBindings.findChildViewById(rootView, id);
      if (fl_ttl == null) {
        break missingId;
      }

      id = R.id.iv_lucky_money_float;
      ImageView iv_lucky_money_float = ViewBindings.findChildViewById(rootView, id);
      if (iv_lucky_money_float == null) {
        break missingId;
      }

      id = R.id.iv_sender;
      ImageView iv_sender = ViewBindings.findChildViewById(rootView, id);
      if (iv_sender == null) {
        break missingId;
      }

      id = R.id.tv_lucky_money_float;
      TextView tv_lucky_money_float = ViewBindings.findChildViewById(rootView, id);
      if (tv_lucky_money_float == null) {
        break missingId;
      }

      id = R.id.tv_timing_lucky_money_count;
      TextView tv_timing_lucky_money_count = ViewBindings.findChildViewById(rootView, id);
      if (tv_timing_lucky_money_count == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and every field of the returned
      // binding points into that root's subtree.
      return new LayoutTimerLuckyMoneyFloatViewBinding((FrameLayout) rootView, fl_sender,
          fl_ttl, iv_lucky_money_float, iv_sender, tv_lucky_money_float,
          tv_timing_lucky_money_count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
