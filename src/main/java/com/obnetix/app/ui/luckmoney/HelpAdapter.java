/*
 * Shows a list of help entries, each as a question line and an answer line. RecyclerView reads the
 * size from getItemCount, onCreateViewHolder inflates item_luck_money_help, and onBindViewHolder
 * passes to bindHelpItem, which reads the entry at that position. The adapter keeps a reference to
 * the list given to the constructor, so later changes to that list show up once the adapter is
 * notified.
 */
package com.obnetix.app.ui.luckmoney;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.luckmoney.LuckMoneyHelp;

import java.util.List;

public class HelpAdapter extends RecyclerAdapter {

    private List<LuckMoneyHelp> mList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHelpItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * list must be non-null, because getItemCount calls size() on it.
     */
    public HelpAdapter(List<LuckMoneyHelp> list) {
        mList = list;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luck_money_help, parent, false);
        return new ViewHolder(view);
    }

    public void bindHelpItem(ViewHolder holder, int position) {
        // A question "How?" with answer "Tap it" is shown as "Q: How?" and "A: Tap it".
        holder.tvQuestion.setText("Q: " + mList.get(position).question);
        holder.tvAnswer.setText("A: " + mList.get(position).answer);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question) TextView tvQuestion;
        @BindView(R.id.tv_answer) TextView tvAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
