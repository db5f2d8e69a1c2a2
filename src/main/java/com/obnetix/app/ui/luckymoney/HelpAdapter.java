/*
 * Lists lucky-money help entries as question and answer pairs. The adapter keeps the list it is
 * given and reads it on each call: getItemCount reports its size, and bindItem puts "Q: " before
 * each question and "A: " before each answer. The RecyclerView overrides pass their work to the
 * public createItemViewHolder and bindItem.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BaseRecyclerAdapter;
import com.obnetix.app.R;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyHelp;

import java.util.List;

public class HelpAdapter extends BaseRecyclerAdapter {

  private List<LuckyMoneyHelp> items;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
    bindItem((ViewHolder) viewHolder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public HelpAdapter(List<LuckyMoneyHelp> items) {
    this.items = items;
  }

  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_money_help, parent,
            false);
    return new ViewHolder(root);
  }

  public void bindItem(ViewHolder holder, int position) {

    // The position indexes the list directly, so it must lie between 0 and the list size minus
    // one.
    holder.tvQuestion.setText("Q: " + items.get(position).question);
    holder.tvAnswer.setText("A: " + items.get(position).answer);

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
