/*
 * Slides a banner with a gift sender's name and count in from the left edge. showGift fills in the
 * texts and restarts the slide, cancelAndHide stops the slide and hides the banner, and
 * hideNumbers drops the count part.
 */
package com.tellevio.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.DimenUtil;

public class SpineGiftSenderView extends CustomBaseViewRelative {
    public View container;
    public TextView senderName;
    public TextView sendNumX;
    public TextView sendNum;
    public ObjectAnimator slideAnimator;

    public SpineGiftSenderView(Context context) {
        super(context);
    }

    public SpineGiftSenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showGift(String senderNick, String numStr) {
        // If either value is null or empty, nothing changes, including any slide already running.
        if (!TextUtils.isEmpty(senderNick) && !TextUtils.isEmpty(numStr)) {
            senderName.setText(senderNick);
            sendNum.setText(numStr);

            // Measured with unspecified specs so the name's width is known before layout and the
            // banner can start fully off-screen.
            senderName.measure(0, 0);
            // Cancelling first keeps two slides from driving translationX at the same time.
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            // Start X is minus the name width minus 100 dp, and end X is 5 dp. With a 200 px name
            // and 100 dp taken as 300 px, the container moves from -500 px to 15 px in 800 ms.
            slideAnimator = ObjectAnimator.ofFloat(container, TRANSLATION_X, -senderName.getMeasuredWidth() - DimenUtil.dpToPx(context, 100), DimenUtil.dpToPx(context, 5))
                    .setDuration(800);
            slideAnimator.setInterpolator(new DecelerateInterpolator());
            slideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Made visible as the slide begins, which undoes the INVISIBLE state that
                    // cancelAndHide leaves.
                    container.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            slideAnimator.start();
        }
    }


    @Override
    public void initViews() {
        container = findViewById(R.id.spine_sender_container);
        senderName = findViewById(R.id.spine_sender);
        sendNumX = findViewById(R.id.spine_send_num_x);
        sendNum = findViewById(R.id.spine_send_num);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_spine_sender;
    }

    /**
     * showGift never makes these visible again, so the count stays hidden for later gifts as well.
     */
    public void hideNumbers() {
        sendNumX.setVisibility(GONE);
        sendNum.setVisibility(GONE);
    }


    /**
     * Works before any showGift call, as both fields are null-checked. showGift cancels any earlier
     * slide, so this stops the only one that can be running.
     */
    public void cancelAndHide() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (null != container) {
            container.setVisibility(INVISIBLE);
        }
    }
}
