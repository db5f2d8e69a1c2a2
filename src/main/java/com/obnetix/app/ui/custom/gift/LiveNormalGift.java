/*
 * Shows one received gift as a row inside the view itself: the sender avatar, name, a detail line,
 * the gift icon and a count badge whose background changes with the count. setReceivedGift
 * refreshes every part and keeps the gift, so the next call can skip image loads that have not
 * changed. Tapping the avatar uses that stored gift to open the sender's profile, with a type code
 * that depends on the host activity.
 */
package com.obnetix.app.ui.custom.gift;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.UserProfileDialog;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.AvatarLoader;
import com.obnetix.app.model.data.live.LiveGift;
import com.obnetix.app.model.data.live.LiveGiftUser;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.ui.custom.StrokedTextView;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

public class LiveNormalGift extends FrameLayout {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;

    @BindView(R.id.tv_gift_detail)
    TextView tvGiftDetail;

    @BindView(R.id.tv_count)
    public StrokedTextView tvCount;

    @BindView(R.id.iv_gift)
    public ImageView ivGift;

    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    @BindView(R.id.fl_parent)
    public FrameLayout flParent;

    private ReceivedGift receivedGift;
    private Context mContext;

    public LiveNormalGift(Context context) {
        super(context);
        init();
    }

    public LiveNormalGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveNormalGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveNormalGift(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor comes through here. The layout is inflated with this view as its root
     * before the views are bound. The context is kept for the host-activity checks in onClick.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_normal_gift, this, true);
        mContext = getContext();
        ButterKnife.bind(this, view);
    }

    public void setReceivedGift(ReceivedGift newGift) {
        LiveGiftUser sender = newGift.sender;
        LiveGift gift = newGift.gift;

        // The avatar reloads only for the first gift or when the photo URL changes, so repeated
        // updates from one sender keep the image already loaded. The earlier gift's photoUrl must
        // not be null, because equals is called on it.
        if (receivedGift == null || !receivedGift.sender.photoUrl.equals(sender.photoUrl)) {
            ivAvatar.setImageDrawable(null);
            AvatarLoader.loadCircle(sender.photoUrl, ivAvatar, ViewUtils.dpToPx(36.0F));
        }

        if (receivedGift == null || !receivedGift.gift.iconUrl.equals(gift.iconUrl)) {
            // Any earlier load on the icon view is cleared, and the old image removed, before the
            // new URL is requested.
            ImageLoader4.with(getContext()).clear(ivGift);
            ivGift.setImageDrawable(null);
            // Above Lollipop the icon loads with the default decoding. Lollipop and older ask for
            // a bitmap instead. Both cache the decoded resource on disk.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                ImageLoader4.with(getContext())
                        .load(gift.iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivGift);
            } else {
                ImageLoader4.with(getContext())
                        .asBitmap()
                        .load(gift.iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivGift);
            }
        }

        tvSenderName.setText(sender.name);

        // With no recipient the line names the gift. With a recipient, as in group shows, it names
        // the recipient instead.
        if (newGift.to == null) {
            tvGiftDetail.setText(getContext().getString(R.string.normal_gift_receive_message, gift.name));
        } else {
            tvGiftDetail.setText(getContext().getString(R.string.normal_gift_receive_message_in_live_group_show, newGift.to.name));
        }

        // The badge is hidden for giftType 1, but its text and background are still updated.
        ViewUtils.setVisible(tvCount, gift.giftType != 1);

        tvCount.setText("x" + newGift.count);
        updateCountBackground(newGift.count);

        // The gift is stored last, so the comparisons above always see the previous gift.
        receivedGift = newGift;
    }

    @OnClick(R.id.iv_avatar)
    public void onClick() {
        // setReceivedGift must have run first, or receivedGift is null here. An AppCompatActivity
        // that is none of the four listed hosts returns without showing anything, and the cast
        // below expects each listed host to be a BaseActivity.
        if (!TextUtils.isEmpty(receivedGift.sender.id) && mContext instanceof AppCompatActivity) {
            int type;
            if (mContext instanceof LivePublishActivity) {
                type = 110001;
            } else if (mContext instanceof LivePullActivity) {
                type = 110002;
            } else if (mContext instanceof MusicVideoActivity) {
                type = 110004;
            } else if (mContext instanceof LiveGroupActivity) {
                type = 110005;
            } else {
                return;
            }
            UserProfileDialog.showDialog(((BaseActivity) mContext).getSupportFragmentManager(), type,
                    new UserDataAdapter(receivedGift.sender));
        }
    }

    /**
     * The tiers are checked from highest to lowest, and the first threshold the count reaches
     * wins. A count of 199 gets the 188 background, 800 gets the 800 one, and 9 keeps the default.
     */
    private void updateCountBackground(int count) {
        int resId = R.drawable.shape_normal_gift_bg_default;
        if (count >= 800) {
            resId = R.drawable.shape_normal_gift_bg_800;
        } else if (count >= 500) {
            resId = R.drawable.shape_normal_gift_bg_500;
        } else if (count >= 188) {
            resId = R.drawable.shape_normal_gift_bg_188;
        } else if (count >= 100) {
            resId = R.drawable.shape_normal_gift_bg_100;
        } else if (count >= 50) {
            resId = R.drawable.shape_normal_gift_bg_50;
        } else if (count >= 30) {
            resId = R.drawable.shape_normal_gift_bg_30;
        } else if (count >= 20) {
            resId = R.drawable.shape_normal_gift_bg_20;
        } else if (count >= 10) {
            resId = R.drawable.shape_normal_gift_bg_10;
        }

        llBg.setBackgroundResource(resId);
    }
}
