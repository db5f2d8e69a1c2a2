/*
 * Shows joint-request bars one at a time in a single container view and queues the rest in arrival
 * order. enqueueApply adds a bar and calls playNextBar only when the shared AnimatorSet is idle.
 * playNextBar takes the head of the queue, records it as currentBar, fills the avatar and text
 * through showApply, and starts the fade-in-then-hold animation. When the animation ends, its
 * listener hides the container, clears currentBar and calls playNextBar again, which drains the
 * queue. removeBar drops queued bars by id and ends the animation early if the matching bar is on
 * screen.
 */
package com.obnetix.app.ui.custom.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply;
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply;
import com.obnetix.app.model.data.joint.pks.PKInvitation;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.joint.invite.photo.InviteAudienceJointApplyPhotoDetailDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;

import java.util.ArrayDeque;
import java.util.Iterator;

public class JointRequestBarManager {

    /**
     * Bars waiting to be shown. The bar on screen has already been polled out, so it is never in
     * this queue.
     */
    public ArrayDeque<JointApplyBar> pendingBars = new ArrayDeque<>();
    public View container;
    public AnimatorSet animatorSet;
    /**
     * Bar now on screen. It is null between bars and after the last one ends.
     */
    public JointApplyBar currentBar;


    public BaseActivity activity;

    @BindView(R.id.iv_joint_apply_avatar) ImageView mIvJointApplyAvatar;
    @BindView(R.id.tv_joint_apply) TextView mTvJointApply;

    public JointRequestBarManager(View container) {
        // The container's context must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) container.getContext();
        this.container = container;
        // Fills the annotated view fields. showApply relies on them, so this must run before any
        // bar is played.
        ButterKnife.bind(this, container);
        // Translation from 0 to 0 only keeps the bar on screen for the given time
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(container, "translationX", 0.0f, 0.0f);
        // The hold is 15000 - 1000 = 14000 ms. Together with the 500 ms fade-in, each bar stays on
        // screen for 14.5 s.
        translationAnimator.setDuration(15000L - 1000L);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());

        animatorSet = new AnimatorSet();
        // Fades in first, then holds at full opacity.
        animatorSet.playSequentially(alphaAnimator, translationAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.setAlpha(1.0f);
                container.setVisibility(View.GONE);
                // currentBar is cleared before the next bar is polled. When the queue is empty, no
                // bar stays marked as shown.
                currentBar = null;
                playNextBar();
            }
        });
    }

    /**
     * @return true if the bar currently shown was the removed one
     */
    public boolean removeBar(String jointId) {
        // This is computed before the queue is purged. The shown bar's id is checked against
        // currentBar directly, because that bar is not in pendingBars.
        boolean result = currentBar != null && currentBar.getJointId().equals(jointId);
        // Every queued bar with this id is removed before the shown bar ends, so playNextBar()
        // cannot show one of them.
        Iterator<JointApplyBar> iterator = pendingBars.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getJointId().equals(jointId)) {
                iterator.remove();
            }
        }
        if (result) {
            container.setVisibility(View.GONE);
            // end() fires onAnimationEnd synchronously. That clears currentBar and starts the next
            // queued bar, which the loop above has already filtered by id.
            if (isAnimating()) {
                animatorSet.end();
            }
        }
        return result;
    }

    public final void showApply(final JointApplyBar apply) {
        // An invalid activity returns early, leaving the views and click listener as they were.
        if (activity.isInvalidState()) {
            return;
        }

        BaseUser applicant = apply.getApplicant();
        // The time is taken when the bar is shown, not when it is clicked, and it is passed on to
        // whichever click handler runs.
        long time = System.currentTimeMillis();
        ImageLoader4.with(activity)
            .load(applicant.photoUrl)
            .roundedCorners(CommonUtils.dpToPxInt(29.0F))
            .into(mIvJointApplyAvatar);

        mTvJointApply.setText(apply.getContent());

        // The click action is chosen by the bar's subtype. A bar of any other subtype leaves
        // whatever click listener the container already had.
        if (apply instanceof LiveShowAnchorJointApply) {
            container.setOnClickListener((view) -> acceptAnchorApply(apply, time, view));
        } else if (apply instanceof InviteAudienceJointApply) {
            container.setOnClickListener((view) -> showAudienceApplyDialog(apply, time,  view));
        } else if (apply instanceof PKInvitation) {
            container.setOnClickListener((view) -> showPKInvitationDialog(apply, time, view));
        }
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            // Listeners are removed before end(), so ending does not hide the container or chain
            // to the next bar. They are not added back afterwards.
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
    }

    public final void playNextBar() {

        // An empty queue leaves currentBar and the animation untouched.
        if (pendingBars.isEmpty()) {
            return;
        }

        JointApplyBar apply = pendingBars.poll();
        currentBar = apply;
        showApply(apply);
        animatorSet.start();
    }

    public final void showPKInvitationDialog(JointApplyBar apply, long time, View view) {
        LiveShowPKInvitationConfirmDialog.show(activity.getSupportFragmentManager(), (PKInvitation) apply, time);
    }

    public final void showAudienceApplyDialog(JointApplyBar apply, long time, View view) {
        Analytics.trackEvent("InteractionRequestMsgAudienceClick");
        InviteAudienceJointApplyPhotoDetailDialog.Companion.show(activity.getSupportFragmentManager(), (InviteAudienceJointApply) apply, time);

    }

    public final void acceptAnchorApply(JointApplyBar apply, long time, View view) {
        // The anchor request is handled only inside a LivePublishActivity. In any other activity
        // the click does nothing.
        if (activity instanceof LivePublishActivity) {
            ((LivePublishActivity) activity).showInteractionRequest((LiveShowAnchorJointApply) apply, time);
        }
    }

    public final boolean isAnimating() {
        // isStarted also covers a started animator that has not begun running yet, so enqueueApply
        // does not start a second bar over it.
        return animatorSet.isStarted() || animatorSet.isRunning();
    }

    public void enqueueApply(JointApplyBar apply) {
        pendingBars.add(apply);
        // While a bar is showing, the new bar waits until onAnimationEnd calls playNextBar.
        if (!isAnimating()) {
            playNextBar();
        }
    }


}
