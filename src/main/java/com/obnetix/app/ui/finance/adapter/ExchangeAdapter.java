/*
 * Shows a list of ExchangeStrategy entries in a RecyclerView, with one item_exchange row for each
 * entry. onCreateViewHolder inflates the row, and the ViewHolder binds its views by annotation.
 * onBindViewHolder fills the row from the strategy at that position and passes the exchange text
 * to the base adapter's bindClick. The list given to the constructor is used as is, so the item
 * count follows that list.
 */
package com.obnetix.app.ui.finance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.finance.ExchangeStrategy;
import com.pelmebex.bidding.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAdapter extends RecyclerAdapter<ExchangeAdapter.ViewHolder> {
    public List<ExchangeStrategy> strategies = new ArrayList<>();

    public ExchangeAdapter(List<ExchangeStrategy> strategies) {
        // The caller's list replaces the default empty one, so it must not be null, because
        // getItemCount reads its size.
        this.strategies = strategies;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExchangeStrategy item = strategies.get(position);
        holder.tvDiamondNum.setText(String.valueOf(item.exchangeCount));
        // The exchange text is the cost run through formatLargeNumber, followed by the app's
        // income string. That string is read through the application context, not the parent's
        // context.
        String incomeTextStr = CommonUtils.formatLargeNumber(item.cost) + SquareApp.appContext().getString(R.string.income);
        holder.tvExchange.setText(incomeTextStr);
        holder.tvRemark.setText(item.remark);
        // bindClick runs on every bind, including rows that are reused for another position.
        bindClick(holder.tvExchange, holder);
    }

    @Override
    public int getItemCount() {
        return strategies.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_diamond_num) TextView tvDiamondNum;
        @BindView(R.id.tv_exchange) TextView tvExchange;
        @BindView(R.id.tv_remark) TextView tvRemark;
        @BindView(R.id.fl_parent) FrameLayout mFlParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
