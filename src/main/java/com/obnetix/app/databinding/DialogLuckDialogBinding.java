/*
 * Binds the dialog_luck_dialog layout, whose root view is itself a LuckyMoneyResultView, and looks
 * up no children. bind casts that root and stores it in both rootView and luckyMoneyResult, so the
 * two fields refer to one object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultView;

public final class DialogLuckDialogBinding implements ViewBinding {
  @NonNull
  public final LuckyMoneyResultView rootView;

  @NonNull
  public final LuckyMoneyResultView luckyMoneyResult;

  public DialogLuckDialogBinding(@NonNull LuckyMoneyResultView rootView,
      @NonNull LuckyMoneyResultView luckyMoneyResult) {
    this.rootView = rootView;
    this.luckyMoneyResult = luckyMoneyResult;
  }

  @Override
  @NonNull
  public LuckyMoneyResultView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_luck_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckDialogBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-ID path, which is why a null root is rejected
    // explicitly. A root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LuckyMoneyResultView luckyMoneyResult = (LuckyMoneyResultView) rootView;

    return new DialogLuckDialogBinding((LuckyMoneyResultView) rootView, luckyMoneyResult);
  }
}
