/*
 * A row announcing a received gift, showing an avatar, sender name, message, gift icon and an xN
 * count whose background steps up with the count. The constructor inflates custom_live_normal_gift
 * into the view itself and binds fields through ButterKnife, so the @BindView fields are usable
 * only after initView. setReceivedGift is called with each incoming WsGift and remembers it. That
 * stored gift lets the next call skip reloading images whose URL has not changed, and lets an
 * avatar click open the sender's profile.
 */
package com.obnetix.app.ui.custom.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.gift.WsGiftInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.StrokedTextView;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.UserProfileOpener;

public class NormalGiftView extends FrameLayout {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_gift_detail)
    TextView tvGiftDetail;
    @BindView(R.id.tv_count)
    StrokedTextView tvCount;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;

    /**
     * Captured in initView; onClick checks it is an activity before opening a profile.
     */
    public Context context;
    /**
     * The gift last shown, null until setReceivedGift runs; onClick reads it without a null check,
     * so it must be set first.
     */
    public WsGift receivedGift;

    public NormalGiftView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_normal_gift, this, true);
        context = getContext();
        ButterKnife.bind(this, v);
    }

    /**
     * Thresholds are tested from highest down and the first match wins. A count of 150 fails 800,
     * 500 and 188 and gets the 100 background; anything below 10, including zero, uses the
     * default.
     */
    public final void updateCountBackground(int count) {
        int bgResource;
        if (count >= 800) {
            bgResource = R.drawable.shape_normal_gift_bg_800;
        } else if (count >= 500) {
            bgResource = R.drawable.shape_normal_gift_bg_500;
        } else if (count >= 188) {
            bgResource = R.drawable.shape_normal_gift_bg_188;
        } else if (count >= 100) {
            bgResource = R.drawable.shape_normal_gift_bg_100;
        } else if (count >= 50) {
            bgResource = R.drawable.shape_normal_gift_bg_50;
        } else if (count >= 30) {
            bgResource = R.drawable.shape_normal_gift_bg_30;
        } else if (count >= 20) {
            bgResource = R.drawable.shape_normal_gift_bg_20;
        } else if (count >= 10) {
            bgResource = R.drawable.shape_normal_gift_bg_10;
        } else {
            bgResource = R.drawable.shape_normal_gift_bg_default;
        }
        llBg.setBackgroundResource(bgResource);
    }

    @OnClick(R.id.iv_avatar)
    public void onClick() {
        // The profile opens only when the sender id is non-empty and the context is an activity.
        if (!TextUtils.isEmpty(receivedGift.sender.id) && context instanceof AppCompatActivity) {
            UserProfileOpener.showUserProfile(
                (BaseActivity) context,
                new UserDataAdapter(receivedGift.sender));
        }
    }

    public void setReceivedGift(WsGift g) {
        BaseUser sender = g.sender;
        WsGiftInfo info = g.gift;

        // The avatar is reloaded when there was no previous gift, the previous URL was null, or
        // the URL changed. Clearing the drawable first keeps the old sender's face from showing
        // while the 36dp load runs.
        if (receivedGift == null || receivedGift.sender.photoUrl == null || !receivedGift.sender.photoUrl.equals(sender.photoUrl)) {
            ivAvatar.setImageDrawable(null);
            ImageLoader5.loadAvatarSized(sender.photoUrl, ivAvatar, CommonUtils.dpToPxInt(36));
        }

        // The gift icon follows the same rule. clear cancels any pending load into ivGift before
        // the new request, which caches the decoded resource on disk and decodes as ARGB_8888.
        if (receivedGift == null || receivedGift.gift.iconUrl == null || !receivedGift.gift.iconUrl.equals(info.iconUrl)) {
            ImageLoader4.with(getContext()).clear(ivGift);
            ivGift.setImageDrawable(null);
            ImageLoader4.with(getContext()).load(info.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(ivGift);
        }

        tvSenderName.setText(sender.name);
        // Without a target user the message names the gift; with one it names the recipient.
        if (g.to == null) {
            tvGiftDetail.setText(getContext().getString(R.string.normal_gift_receive_message, info.name));
        } else {
            tvGiftDetail.setText(getContext().getString(R.string.normal_gift_receive_message_in_live_group_show, g.to.name));
        }
        // The count badge's visibility depends on giftType being 1, but its text and background
        // are updated either way.
        CommonUtils.setViewGone(tvCount, info.giftType != 1);
        tvCount.setText("x" + g.count);
        updateCountBackground(g.count);
        // Stored last so the URL comparisons above see the previous gift.
        receivedGift = g;
    }
}
