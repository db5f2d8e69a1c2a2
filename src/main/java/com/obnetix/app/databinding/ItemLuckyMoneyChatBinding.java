/*
 * Binds the item_lucky_money_chat layout to typed fields: a LinearLayout root with a FrameLayout,
 * an ImageView, an inner LinearLayout and a TextView. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four children through ViewBindings.findChildViewById in a
 * fixed order. It returns a binding with every field non-null, or throws a NullPointerException
 * naming the first id that could not be found.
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

import com.obnetix.app.R;

public final class ItemLuckyMoneyChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flLuckyMoneyContent;

  @NonNull
  public final ImageView ivChatLuckyMoneyBg;

  @NonNull
  public final LinearLayout llLuckyMoneyGotten;

  @NonNull
  public final TextView tvLuckyMoneyContent;

  public ItemLuckyMoneyChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLuckyMoneyContent, @NonNull ImageView ivChatLuckyMoneyBg,
      @NonNull LinearLayout llLuckyMoneyGotten, @NonNull TextView tvLuckyMoneyContent) {
    this.root = rootView;
    this.flLuckyMoneyContent = flLuckyMoneyContent;
    this.ivChatLuckyMoneyBg = ivChatLuckyMoneyBg;
    this.llLuckyMoneyGotten = llLuckyMoneyGotten;
    this.tvLuckyMoneyContent = tvLuckyMoneyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLuckyMoneyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyMoneyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The explicit
    // addView below attaches it, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_money_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyMoneyChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block with id still set to that lookup's
    // id, so the message names the right view. For example, with fl_lucky_money_content and
    // iv_chat_lucky_money_bg present but ll_lucky_money_gotten missing, the error names
    // ll_lucky_money_gotten and tv_lucky_money_content is skipped.
    missingId: {
      id = R.id.fl_lucky_money_content;
      // Each cast trusts the layout's view type. A view found under this id but of another class
      // raises ClassCastException, not the missing-view error.
      FrameLayout flLuckyMoneyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLuckyMoneyContent == null) {
        break missingId;
      }

      id = R.id.iv_chat_lucky_money_bg;
      ImageView ivChatLuckyMoneyBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatLuckyMoneyBg == null) {
        break missingId;
      }

      id = R.id.ll_lucky_money_gotten;
      LinearLayout llLuckyMoneyGotten = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLuckyMoneyGotten == null) {
        break missingId;
      }

      id = R.id.tv_lucky_money_content;
      TextView tvLuckyMoneyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMoneyContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every field of the binding
      // is set.
      return new ItemLuckyMoneyChatBinding((LinearLayout) rootView, flLuckyMoneyContent,
          ivChatLuckyMoneyBg, llLuckyMoneyGotten, tvLuckyMoneyContent);
    }
    // Resolves the failing numeric id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
