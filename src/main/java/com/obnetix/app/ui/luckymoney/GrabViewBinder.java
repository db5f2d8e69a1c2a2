/*
 * Shows one row for each user who grabbed a lucky-money packet in a multitype list.
 * onCreateViewHolder inflates the row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills in the avatar, name and grab count, flags the most-lucky user and
 * chooses how the currency is shown. The id stored by setMostLuckyUserId is read on every bind, so
 * changing it affects only rows bound afterwards.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ImageLoader2;
import com.drakeet.multitype.ItemViewBinder;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;

public class GrabViewBinder extends ItemViewBinder<LuckyMoneyGrabbedDetail.GrabbedDetail, GrabViewBinder.ViewHolder> {

  private String mostLuckyUserId;

  @Override
  public @NonNull ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The row is inflated with the parent's context rather than the supplied inflater. It is left
    // unattached because RecyclerView adds the row itself.
    final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grabbed_detail, parent,
            false);
    return new ViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LuckyMoneyGrabbedDetail.GrabbedDetail grabbedDetail) {
    ImageLoader2.load(grabbedDetail.user.photoUrl, holder.ivAvatar);
    holder.tvName.setText(grabbedDetail.user.name);

    // The ids are compared with equals on the user's id, so a null most-lucky id hides the badge
    // on every row.
    if(grabbedDetail.user.id.equals(mostLuckyUserId)){
      holder.ivMostLucky.setVisibility(View.VISIBLE);
    }else {
      holder.ivMostLucky.setVisibility(View.GONE);
    }

    holder.tvCount.setText(String.valueOf(grabbedDetail.grabCount));
    // Currency 0 shows the diamond icon and currency 1 shows the income text. Any other value
    // changes neither view, so both keep the visibility that an earlier bind of this recycled
    // holder gave them.
    if (grabbedDetail.currencyType == 0) {
      holder.ivDiamond.setVisibility(View.VISIBLE);
      holder.tvIncome.setVisibility(View.GONE);
    } else if (grabbedDetail.currencyType == 1) {
      holder.ivDiamond.setVisibility(View.GONE);
      holder.tvIncome.setVisibility(View.VISIBLE);
    }

  }

  public void setMostLuckyUserId(String mostLuckyUserId){
    this.mostLuckyUserId = mostLuckyUserId;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_most_lucky)
    ImageView ivMostLucky;
    @BindView(R.id.divider)
    View divider;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
