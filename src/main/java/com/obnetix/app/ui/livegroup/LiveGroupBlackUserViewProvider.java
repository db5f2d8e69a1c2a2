/*
 * Shows each blocked member of a live group as a list row, from which the viewer can open the
 * member's profile or lift the block. The provider keeps the group id and hands it to every
 * ViewHolder it creates. bindItem fills the row and stores the current BlackUser on the holder,
 * and the click listeners read that at click time. Tapping the block label removes the row from
 * the adapter's shared item list, notifies the adapter, and then sends an undo-block request for
 * that user in this group.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.EmptyPlaceholder;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.blacklist.BlackUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.List;

import javax.inject.Inject;

public class LiveGroupBlackUserViewProvider extends BaseItemViewBinder<BlackUser, LiveGroupBlackUserViewProvider.ViewHolder> {

  private String liveGroupId;

  public LiveGroupBlackUserViewProvider(String liveGroupId) {
    this.liveGroupId = liveGroupId;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    return createViewHolder(layoutInflater, parent);
  }

  @NonNull
  protected ViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent) {
    // Inflates from the parent's context and does not use the layoutInflater argument.
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_list, parent, false);
    return new ViewHolder(view, liveGroupId, this);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull BlackUser item) {
    bindItem(viewHolder, item);
  }

  protected void bindItem(@NonNull ViewHolder viewHolder,
      @NonNull BlackUser item) {
    ImageLoader2.loadAvatar(item.photoUrl, viewHolder.ivAvatar);
    ImageLoader2.loadLevelIcon(item.levelIconUrl, viewHolder.ivLevel);
    ImageLoader2.loadMedal(item.medalUrl, viewHolder.ivMetal);
    viewHolder.ivName.setText(item.name);
    viewHolder.ivSex.setImageResource(ViewUtils.getSexResId(item.sex));
    viewHolder.tvSignature.setText(item.signature);
    ViewUtils.setGone(viewHolder.tvSignature, TextUtils.isEmpty(item.signature));

    // The listeners are created once in the constructor and read this field, so a recycled holder
    // acts on the item it was last bound to.
    viewHolder.user = item;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fl_user_bg) FrameLayout flUserBg;
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_name) TextView ivName;
    @BindView(R.id.iv_sex) ImageView ivSex;
    @BindView(R.id.tv_signature) TextView tvSignature;
    @BindView(R.id.tv_black) TextView tvBlack;
    @BindView(R.id.iv_level) ImageView ivLevel;
    @BindView(R.id.iv_metal) ImageView ivMetal;

    LiveGroupBlackUserViewProvider provider;

    BlackUser user;

    String groupId;

    @Inject
    public SquareService mSquareService;

    public ViewHolder(View itemView, String liveGroupId, final LiveGroupBlackUserViewProvider provider) {
      super(itemView);
      // Fills mSquareService from the app component; undoBlack depends on it.
      AppComponentHolder.getAppComponent().inject(this);
      // This must come before the setOnClickListener calls below, or flUserBg, tvBlack and
      // ivAvatar would still be null.
      ButterKnife.bind(this, itemView);
      this.provider = provider;
      this.groupId = liveGroupId;
      flUserBg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          UserProfileActivity.start(v.getContext(), new UserDataAdapter(user));
        }
      });

      tvBlack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int postion = provider.getItemPosition(ViewHolder.this);
          List<?> items = provider.getAdapter().getItems();
          // A holder that has no adapter position does nothing. The checks that follow guard
          // against a list that shrank or changed type since this row was bound.
          if (postion == RecyclerView.NO_POSITION) {
            return;
          }
          if (!items.isEmpty() && postion < items.size()
              && items.get(postion) instanceof BlackUser) {
            // The removal changes the adapter's own list, so the other item binders see it too.
            items.remove(postion);

            // only the empty placeholder is left: clear the list completely
            if (items.size() == 1 && items.get(0) instanceof EmptyPlaceholder) {
              items.clear();
              provider.getAdapter().notifyDataSetChanged();
            } else {
              // With [A, B, C], removing B at position 1 leaves a count of 2.
              // notifyItemRangeChanged(1, 2-1) then rebinds C at its new position.
              provider.getAdapter().notifyItemRemoved(postion);
              provider.getAdapter().notifyItemRangeChanged(postion, provider.getAdapter().getItemCount()-postion);
            }
            // The request is sent after the local update. Its callback ignores the reply, so the
            // row stays removed whatever the server answers.
            undoBlack(user.id);
          }
        }
      });

      ivAvatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          UserProfileActivity.start(v.getContext(), new UserDataAdapter(user));
        }
      });
    }

    private void undoBlack(String id) {
      // Sends the group id given to the provider's constructor together with the removed user's
      // id.
      mSquareService.undoLiveGroupBlack(groupId, id).enqueue(new ResponseCallback<EmptyResult>() {
        @Override
        public void onResponse(ApiResponse<EmptyResult> response) {
        }
      });
    }
  }
}
