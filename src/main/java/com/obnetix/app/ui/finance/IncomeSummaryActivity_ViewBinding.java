package com.obnetix.app.ui.finance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class IncomeSummaryActivity_ViewBinding<T extends IncomeSummaryActivity> implements Unbinder {
  protected T target;

  private View btnExchangeDiamondView;

  public IncomeSummaryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvExtractableIncome = Utils.findRequiredViewAsType(source, R.id.tv_extractable_income, "field 'mTvExtractableIncome'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_diamond, "field 'mBtnExchangeDiamond' and method 'onViewClicked'");
    target.mBtnExchangeDiamond = Utils.castView(view, R.id.btn_exchange_diamond, "field 'mBtnExchangeDiamond'", Button.class);
    btnExchangeDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnGetRedRmb = Utils.findRequiredViewAsType(source, R.id.btn_get_red_rmb, "field 'mBtnGetRedRmb'", Button.class);
    target.mLlExtractHelp = Utils.findRequiredViewAsType(source, R.id.ll_extract_help, "field 'mLlExtractHelp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvExtractableIncome = null;
    target.mTvMoney = null;
    target.mBtnExchangeDiamond = null;
    target.mBtnGetRedRmb = null;
    target.mLlExtractHelp = null;

    btnExchangeDiamondView.setOnClickListener(null);
    btnExchangeDiamondView = null;

    this.target = null;
  }
}
