/*
 * Wraps a container of live-room action buttons, found by id through ButterKnife, and lets callers
 * switch icons, enable or disable voice, and show only the gift button. After visibility changes,
 * updateMenuWidth counts the container's visible children and shrinks the chat send bar so it
 * fills the screen width those buttons leave free. The count is cached, so the send bar's layout
 * is rewritten only when the number of visible buttons changes.
 */
package com.obnetix.app.ui.livegroup.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveRoomChatSendBar;
import com.pelmebex.bidding.CommonUtils;

public class LiveGroupFunctionalButtons {
    @BindView(R.id.iv_lucky_money)
    public ImageView mIvLuckyMoney;
    @BindView(R.id.iv_voice)
    public ImageView mIvVoice;
    @BindView(R.id.iv_mute)
    public ImageView mIvMute;
    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    @BindView(R.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R.id.cl_menu)
    public ConstraintLayout mClMenu;
    @BindView(R.id.iv_game_mode)
    public ImageView mIvGameMode;
    @BindView(R.id.iv_game_ftl_invite)
    public ImageView mIvFTLInvite;
    @BindView(R.id.iv_book_accompany)
    public ImageView mIvBookAccompany;
    @BindView(R.id.iv_score_challenge)
    public ImageView mIvScoreChallenge;

    public ViewGroup mContainer;
    /**
     * The -1 start value never matches a real count, so the first updateMenuWidth call always
     * resizes the send bar.
     */
    public int mVisibleCount = -1;
    public boolean mMuted = false;
    public OnVoiceMuteListener mVoiceMuteListener;

    public LiveRoomChatSendBar mChatSendBar;

    /**
     * Scales the whole reserved width, margins included, after the dp-to-px step; 1 leaves it
     * unscaled.
     */
    public float mItemWidthRatio = 1;

    public LiveGroupFunctionalButtons(ViewGroup container, LiveRoomChatSendBar chatSendBar) {
        mContainer = container;
        // The view fields stay null until this bind runs, so it must come before any other method
        // is used.
        ButterKnife.bind(this, container);
        mChatSendBar = chatSendBar;
    }

    public void setVoiceImageResource(int resId) {
        mIvVoice.setImageResource(resId);
    }

    public void setVoiceEnabled(boolean enable) {
        if (enable) {
            mIvVoice.setImageResource(R.drawable.live_voice_message);
        } else {
            mIvVoice.setImageResource(R.drawable.live_muted);
            // isEnabled is read before setEnabled below, so the listener fires only when an
            // enabled voice button is disabled; a second disable call does not fire it again.
            if (mIvVoice.isEnabled())
                if (mVoiceMuteListener != null)
                    mVoiceMuteListener.onVoiceMute();

        }
        mIvVoice.setEnabled(enable);
    }

    public void setVoiceMuteListener(OnVoiceMuteListener listener) {
        mVoiceMuteListener = listener;
    }

    public void setMuteClickListener(View.OnClickListener listener) {
        mIvMute.setOnClickListener(listener);
    }

    /**
     * Changes only the image; mMuted is not touched.
     */
    public void setMuteIcon(boolean isMute) {
        if (isMute)
            mIvMute.setImageResource(R.drawable.live_muted);
        else
            mIvMute.setImageResource(R.drawable.live_voice_message);
    }

    /**
     * Does not call updateMenuWidth, so the caller must do so for the send bar to widen.
     */
    public void showGiftOnly() {
        mIvLuckyMoney.setVisibility(View.GONE);
        mIvVoice.setVisibility(View.GONE);
        mIvMute.setVisibility(View.GONE);
        mIvShare.setVisibility(View.GONE);
        mIvGift.setVisibility(View.VISIBLE);
        mIvGameMode.setVisibility(View.GONE);
        mIvFTLInvite.setVisibility(View.GONE);
        mIvBookAccompany.setVisibility(View.GONE);
        mIvScoreChallenge.setVisibility(View.GONE);

        // 重置静音
        setMuteIcon(false);
    }

    // Resizes the chat send bar to leave room for the visible buttons
    public void updateMenuWidth() {

        // Only direct children of the container are counted, and only VISIBLE ones; INVISIBLE and
        // GONE are both left out.
        int visibleCount = 0;

        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE)
                visibleCount++;
        }

        // A change to mItemWidthRatio alone does not resize the bar; only a change in count does.
        if (mVisibleCount != visibleCount) {

            // The cast requires the send bar's parent to be a FrameLayout; any other parent makes
            // it throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mChatSendBar.getLayoutParams();
            // Example: 3 visible buttons at ratio 1 reserve 16 + 3×47 + 10 = 167 dp, converted to
            // px and taken off the screen width; the result is truncated to int.
            layoutParams.width = (int) (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(16 + visibleCount * 47 + 10) * mItemWidthRatio);
            mChatSendBar.setLayoutParams(layoutParams);
        }

        mVisibleCount = visibleCount;
    }


    public boolean isMuted() {
        return mMuted;
    }

    /**
     * Returns -1 until updateMenuWidth has run once.
     */
    public int getVisibleCount() {
        return mVisibleCount;
    }


    public interface OnVoiceMuteListener {
        void onVoiceMute();
    }

}
