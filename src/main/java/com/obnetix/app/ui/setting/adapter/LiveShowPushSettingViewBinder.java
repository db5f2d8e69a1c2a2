/*
 * MultiType item binder for a list of followed users, each row with a switch that controls
 * live-start push alerts for that user. The holder wires its listeners once, in its constructor,
 * and they read the user from the holder's own following field. onBindViewHolder replaces that
 * field on each bind, so the listeners act on the user bound most recently. Toggling the switch
 * sets that user's receiveLiveShowPush and sends the new state through SquareService, while
 * tapping the user area opens that user's profile. The holder takes SquareService from the app
 * component when it is constructed.
 */
package com.obnetix.app.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.FollowingUserInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.ImageLoader5;
import com.drakeet.multitype.ItemViewBinder;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 直播开播提醒
 */
public class LiveShowPushSettingViewBinder extends ItemViewBinder<FollowingUserInfo, LiveShowPushSettingViewBinder.ViewHolder> {

    /**
     * Used here only to check whether the avatar may still be loaded; the binder keeps this
     * reference for as long as it lives.
     */
    public BaseActivity activity;

    public LiveShowPushSettingViewBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_show_push_setting, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the item on the holder before setChecked runs, because the switch listener set up in
     * the constructor reads holder.following. Otherwise a recycled holder would act on its
     * previous user.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull FollowingUserInfo following) {
        // 关注数据
        holder.following = following;
        if (!activity.isFinishedOrDestroyed()) {
            ImageLoader4.with(activity).load(following.photoUrl).circleCrop().into(holder.ivAvatar);
        }
        ImageLoader5.loadFitCenter(following.levelIconUrl, holder.ivLevel);
        ImageLoader5.loadCenterCrop(following.medalUrl, holder.ivMetal);
        holder.tvName.setText(following.name);
        // The signature view is hidden on every row regardless of the user's data.
        CommonUtils.setViewGone(holder.tvSignature, true);
        holder.rectSexAgeView.bindUser(following);
        holder.switchUser.setChecked(following.receiveLiveShowPush);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.switch_user)
        SwitchCompat switchUser;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;
        @BindView(R.id.fl_user_bg)
        FrameLayout flUserBg;
        @BindView(R.id.rect_sex_age_view)
        RectSexAgeView rectSexAgeView;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        /**
         * Left null by ButterKnife and filled by the app component in the constructor;
         * updateLiveShowPush relies on it being set.
         */
        @Inject
        SquareService squareService;
        /**
         * Set by onBindViewHolder and null until the first bind, so the constructor's listeners
         * depend on a bind happening before any toggle or click.
         */
        public FollowingUserInfo following;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AppComponentHolder.getAppComponent().inject(this);

            // 开播提醒开关
            switchUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads following when the event fires, not at construction, so it uses
                    // whichever user the holder was last bound to.
                    updateLiveShowPush(following.id, isChecked);
                }
            });
            // 用户资料
            flUserBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the followed user in a UserDataAdapter and opens the profile screen
                    // from the clicked view's context.
                    UserProfileNavigator.openUserProfile(v.getContext(), new UserDataAdapter(following));
                }
            });
        }

        /**
         * Updates the model first, so a later rebind of this row shows the chosen state. The
         * request is then queued asynchronously with enqueue, and its onResponse does nothing with
         * the reply.
         */
        public final void updateLiveShowPush(String id, final boolean isReceivePush) {
            following.receiveLiveShowPush = isReceivePush;
            squareService.turnLiveShowPushById(id, isReceivePush).enqueue(new ApiCallback<ResponseBody>() {

                @Override
                public void onResponse(HttpResponse<ResponseBody> response) {

                }

            });
        }
    }
}
