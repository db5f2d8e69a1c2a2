package com.obnetix.app.ui.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.finance.RMBExtractLimit;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.RxTransformers;

import javax.inject.Inject;

/**
 * The user's extractable income and what it is worth in RMB, with the way to exchange income for
 * diamonds.
 */
public class IncomeSummaryActivity extends BaseActivity {

  @Inject
  SquareService squareService;

  TextView mTvExtractableIncome;
  TextView mTvMoney;
  Button mBtnExchangeDiamond;
  Button mBtnGetRedRmb;
  LinearLayout mLlExtractHelp;

  /** Null until the extract config arrives; the RMB value is shown once both are known. */
  public RMBExtractLimit extractLimit;
  public UserFinance finance;

  public static void start(Context context) {
    context.startActivity(new Intent(context, IncomeSummaryActivity.class));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finance_income_summary);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    loadExtractLimit();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloaded on every return, so the numbers are fresh after an exchange.
    loadFinance();
  }

  public void onViewClicked(View view) {
    if (view.getId() == R.id.btn_exchange_diamond) {
      ExchangeActivity.start(this);
    }
  }

  private void loadFinance() {
    squareService.getUserFinance(MyProfileStore.requireUserId())
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(this::showFinance, Logger2::errorThrowable);
  }

  private void loadExtractLimit() {
    squareService.getRmbExtractLimit().enqueue(new RetrofitCallback<RMBExtractLimit>() {
      @Override
      public void onResponse(HttpResponse<RMBExtractLimit> response) {
        if (response.isSuccess()) {
          extractLimit = response.getData();
          updateMoney();
        }
      }
    });
  }

  public void showFinance(UserFinance userFinance) {
    finance = userFinance;
    mTvExtractableIncome.setText(String.valueOf(userFinance.extractableIncome));
    updateMoney();
  }

  private void updateMoney() {
    // rate is income per RMB; a missing or zero rate leaves the RMB text as it is.
    if (finance == null || extractLimit == null || extractLimit.rate <= 0) {
      return;
    }
    mTvMoney.setText(String.valueOf(finance.extractableIncome / extractLimit.rate));
  }
}
