package com.obnetix.app.ui.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.finance.ExchangeStrategiesResult;
import com.obnetix.app.model.data.finance.ExchangeStrategy;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.FinanceItem;
import com.obnetix.app.ui.finance.adapter.ExchangeAdapter;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Exchanges income for diamonds: the diamond balance on top, one row per exchange strategy below.
 */
public class ExchangeActivity extends BaseActivity {

  @Inject
  SquareService squareService;
  @Inject
  ApiUtils apiErrorParser;

  FinanceItem mFinanceItem;
  RecyclerView mRvExchange;

  public final List<ExchangeStrategy> strategies = new ArrayList<>();
  public ExchangeAdapter adapter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, ExchangeActivity.class));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finance_exchange);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);

    adapter = new ExchangeAdapter(strategies);
    // The adapter routes only the exchange button of a row here.
    adapter.setClickListener((view, position, viewId) -> exchange(strategies.get(position)));
    mRvExchange.setLayoutManager(new LinearLayoutManager(this));
    mRvExchange.setAdapter(adapter);

    loadBalance();
    loadStrategies();
  }

  private void loadBalance() {
    squareService.getUserFinance(MyProfileStore.requireUserId())
        .compose(RxTransformers.bindToLifecycle(this))
        .subscribe(this::showBalance, Logger2::errorThrowable);
  }

  private void loadStrategies() {
    squareService.getExchangeStrategies().enqueue(new RetrofitCallback<ExchangeStrategiesResult>() {
      @Override
      public void onResponse(HttpResponse<ExchangeStrategiesResult> response) {
        if (response.isSuccess() && response.getData().strategies != null) {
          strategies.clear();
          strategies.addAll(response.getData().strategies);
          adapter.notifyDataSetChanged();
        } else if (!response.isSuccess()) {
          apiErrorParser.reportResponseError(response.getRawResponse());
        }
      }
    });
  }

  public void exchange(ExchangeStrategy strategy) {
    squareService.postExchange(strategy.id).enqueue(new RetrofitCallback<UserFinance>() {
      @Override
      public void onResponse(HttpResponse<UserFinance> response) {
        if (response.isSuccess()) {
          // The server answers with the finance after the exchange.
          showBalance(response.getData());
        } else {
          apiErrorParser.reportResponseError(response.getRawResponse());
        }
      }
    });
  }

  public void showBalance(UserFinance finance) {
    mFinanceItem.setContentText(finance.balance);
  }
}
