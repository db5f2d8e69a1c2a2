/*
 * Shows one user from a live group's blacklist and lets the viewer open that user's profile or
 * remove them from the list. The provider holds the live group id and passes it, along with
 * itself, to each ViewHolder. Each holder gets a SquareService by injection and wires three click
 * listeners. onBindViewHolder fills the views from a BaseUser and stores it as holder.user, which
 * the click handlers read later. Removing a user edits the provider's adapter items directly,
 * updates the list, and then sends the unblock request.
 */
package com.obnetix.app.ui.livegroup.adapter;

import com.pelmebex.bidding.HttpResponse;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.NoMoreState;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveGroupBlackUserViewProvider extends ItemViewBinder<BaseUser,
        LiveGroupBlackUserViewProvider.ViewHolder> {

    public String liveGroupId;

    public LiveGroupBlackUserViewProvider(String liveGroupId) {
        this.liveGroupId = liveGroupId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                         @NonNull ViewGroup container) {
        View view =  LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_black_list, container, false);
        // Each holder keeps the provider so it can reach the shared adapter items when it removes
        // its row.
        return new ViewHolder(view, liveGroupId, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BaseUser follow) {
        ImageLoader5.loadAvatar(follow.photoUrl, holder.ivAvatar);
        ImageLoader5.loadFitCenter(follow.levelIconUrl, holder.ivLevel);
        ImageLoader5.loadCenterCrop(follow.medalUrl, holder.ivMetal);

        holder.ivName.setText(follow.name);
        holder.rectSexAgeView.bindUser(follow);
        holder.tvSignature.setText(follow.signature);

        // The signature line is hidden when the signature is null or empty.
        CommonUtils.setViewGone(holder.tvSignature, TextUtils.isEmpty(follow.signature));
        // This is set on every bind, so the click handlers act on the user this reused holder
        // currently shows.
        holder.user = follow;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public BaseUser user;
        @Inject SquareService squareService;

        @BindView(R.id.fl_user_bg)
        FrameLayout flUserBg;

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_name)
        TextView ivName;

        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;

        @BindView(R.id.tv_signature)
        TextView tvSignature;

        @BindView(R.id.tv_black)
        TextView tvBlack;

        @BindView(R.id.iv_level)
        ImageView ivLevel;

        @BindView(R.id.iv_metal)
        ImageView ivMetal;

        public LiveGroupBlackUserViewProvider provider;
        public String liveGroupId;

        public ViewHolder(View itemView, String liveGroupId, LiveGroupBlackUserViewProvider provider) {
            super(itemView);
            // Injection must run before any tap can reach undoBlack, which uses squareService.
            AppComponentHolder.getAppComponent().inject(this);
            ButterKnife.bind(this, itemView);
            this.provider = provider;
            this.liveGroupId = liveGroupId;

            flUserBg.setOnClickListener(this::openProfile);
            tvBlack.setOnClickListener(this::removeFromBlackList);
            ivAvatar.setOnClickListener(this::openProfileFromAvatar);
        }

        /**
         * This is called only after the row has already been removed from the local list.
         */
        private void undoBlack(String userId) {
            // The result of the request is ignored.
            squareService.undoLiveGroupBlack(liveGroupId, userId).enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(HttpResponse<ResponseBody> response) {
                }
            });
        }

        private void openProfile(View view) {
            UserProfileNavigator.openUserProfile(view.getContext(), new UserDataAdapter(user));
        }

        private void removeFromBlackList(View view) {
            // A position of -1 means the holder has no adapter position at the moment. That case
            // and any position past the end of the list are ignored.
            int i = getAdapterPosition();
            List<Object> data = provider.getAdapter().getItems();
            if(i != -1 && !data.isEmpty() && i < data.size()) {
                // Only user rows are removed. The list can also hold other item types, such as the
                // NoMoreState entry.
                if(data.get(i) instanceof BaseUser) {
                    data.remove(i);
                    // Only the trailing state item is left, so the list is emptied.
                    if (data.size() == 1 && (data.get(0) instanceof NoMoreState)) {
                        data.clear();
                        provider.getAdapter().notifyDataSetChanged();
                    } else {
                        // The items after the removed one shift down, so they are refreshed too.
                        // For example, with 5 items and i = 1, the count becomes 4 and the range
                        // covers positions 1 to 3.
                        provider.getAdapter().notifyItemRemoved(i);
                        provider.getAdapter().notifyItemRangeChanged(i,  provider.getAdapter().getItemCount() - i);
                    }
                    // user is still the removed row's user, because onBindViewHolder set it for
                    // this holder.
                    undoBlack(user.id);
                }
            }
        }

        /**
         * Opens the same profile as tapping the row background.
         */
        private void openProfileFromAvatar(View view) {
            UserProfileNavigator.openUserProfile(view.getContext(), new UserDataAdapter(user));
        }
    }
}
