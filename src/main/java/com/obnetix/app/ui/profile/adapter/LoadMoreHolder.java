/*
 * Holds the list footer used by the contributor list: it binds its spinner and no-more text
 * through ButterKnife, and starts with the no-more text hidden until a bind shows it.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class LoadMoreHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;

    public LoadMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Runs after ButterKnife.bind because tvNoMore is null until the binding has filled it.
        CommonUtils.setViewGone(tvNoMore, true);
    }
}
