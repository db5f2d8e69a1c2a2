/*
 * RecyclerView adapter that lists the caller's followers, followed by one footer row that asks for
 * more data. Item rows show the avatar, name, sex icon and signature. They also show a follow
 * button styled by whether the follow is mutual. Avatar and button clicks go through
 * bindItemClick. Binding the footer calls the LoadMoreListener unless noMore is set. The footer
 * then shows either a progress bar or a no-more label.
 */
package com.obnetix.app.ui.profile.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.LoadMoreListener;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.follow.Follower;
import com.obnetix.app.utils.ImageLoader;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import java.util.List;

public class FollowerAdapter extends RecyclerAdapter<RecyclerView.ViewHolder>
{
  /**
   * The list is held by reference, not copied, so the caller's later changes show up in the counts
   * and bindings.
   */
  private List<Follower> followers;
  private LoadMoreListener loadMoreListener;
  /**
   * Read only when the footer binds. True stops load requests and swaps the spinner for the
   * no-more label.
   */
  private boolean noMore = false;

  public FollowerAdapter(List<Follower> paramList)
  {
    this.followers = paramList;
  }

  @Override
  public int getItemCount()
  {
    // An empty list yields no rows, so no footer binds and no load is triggered. Three followers
    // give four rows: positions 0 to 2 are items and 3 is the footer.
    if (this.followers.size() == 0)
      return 0;
    return 1 + this.followers.size();
  }

  // The layout resource ids double as view types; the last row is the load-more footer
  @Override
  public int getItemViewType(int paramInt)
  {
    if (paramInt < this.followers.size())
      return 2130968694;
    return 2130968699;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // Any view type other than the item layout gets a footer holder.
    if (paramInt == 2130968694)
      return new ItemViewHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(2130968694, paramViewGroup, false));
    return new LoadMoreHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(2130968699, paramViewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    if ((paramViewHolder instanceof ItemViewHolder))
    {
      ItemViewHolder localItemViewHolder = (ItemViewHolder)paramViewHolder;
      Follower localFollower = this.followers.get(paramInt);
      ImageLoader.load(localFollower.photoUrl, localItemViewHolder.ivAvatar);
      localItemViewHolder.tvName.setText(localFollower.name);
      localItemViewHolder.ivSex.setImageResource(ViewUtils.getSexIcon(localFollower.sex));
      localItemViewHolder.tvSignature.setText(localFollower.signature);
      ViewUtils.setHidden(localItemViewHolder.tvSignature, TextUtils.isEmpty(localFollower.signature));
      // The follow button is hidden on the row for the signed-in user.
      ViewUtils.setHidden(localItemViewHolder.tvFollow, localFollower.id.equals(UserSession.getInstance().getCurrentUserId()));
      // Mutual follows get a different text colour, background and label from one-way follows.
      localItemViewHolder.tvFollow.setTextColor(localFollower.isFollowEachOther ? -13421773 : -1);
      localItemViewHolder.tvFollow.setBackgroundResource(localFollower.isFollowEachOther ? 2130837703 : 2130837708);
      localItemViewHolder.tvFollow.setText(localFollower.isFollowEachOther ? 2131230853 : 2131230852);
      // Both click bindings pass the row position and the id of the clicked view.
      bindItemClick(localItemViewHolder.ivAvatar, paramInt, localItemViewHolder.ivAvatar.getId());
      bindItemClick(localItemViewHolder.tvFollow, paramInt, localItemViewHolder.tvFollow.getId());
    }
    if ((paramViewHolder instanceof LoadMoreHolder))
    {
      LoadMoreHolder localLoadMoreHolder = (LoadMoreHolder)paramViewHolder;
      // loadMoreListener must be set before the footer binds while noMore is false, or this call
      // throws NullPointerException.
      if (!this.noMore)
        this.loadMoreListener.onLoadMore();
      // The progress bar shows while more data may come; the no-more label shows once noMore is
      // true.
      ViewUtils.setHidden(localLoadMoreHolder.progressBar, this.noMore);
      ViewUtils.setHidden(localLoadMoreHolder.tvNoMore, !this.noMore);
    }
  }

  public void setLoadMoreListener(LoadMoreListener paramOnLoadMoreListener)
  {
    this.loadMoreListener = paramOnLoadMoreListener;
  }

  /**
   * The new value takes effect the next time the footer binds.
   */
  public void setNoMore(boolean paramBoolean)
  {
    this.noMore = paramBoolean;
  }

  /**
   * Holder for one follower row; ButterKnife fills its fields in the constructor.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(2131689593)
    ImageView ivAvatar;

    @BindView(2131689787)
    ImageView ivSex;

    @BindView(2131689759)
    TextView tvFollow;

    @BindView(2131689786)
    TextView tvName;

    @BindView(2131689828)
    TextView tvSignature;

    public ItemViewHolder(View paramView)
    {
      super(paramView);
      ButterKnife.bind(this, paramView);
    }
  }

  /**
   * Holder for the footer row, with the progress bar and the no-more label.
   */
  public static class LoadMoreHolder extends RecyclerView.ViewHolder
  {

    @BindView(2131689939)
    ProgressBar progressBar;

    @BindView(2131689943)
    TextView tvNoMore;

    public LoadMoreHolder(View paramView)
    {
      super(paramView);
      ButterKnife.bind(this, paramView);
    }
  }
}
