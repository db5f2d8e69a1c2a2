/*
 * Shows queued join-request bars one at a time in a single view. enqueue adds to a FIFO deque and
 * calls next() if nothing is animating. next() polls a bar, fills the avatar and text through
 * showBar, and starts a fade-in followed by a hold. When the set ends, the view is hidden,
 * currentBar is cleared and next() runs again, so the queue drains itself. cancelByJointId drops
 * matching pending bars and cuts the shown one short. Clicking the view opens a confirm dialog
 * chosen by the bar's subtype.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.joint.audience.AudienceInvitationJointApply;
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.ui.liveshow.joint.LiveShowJointConfirmDialog;
import com.obnetix.app.ui.liveshow.joint.find.AudienceInvitationJointConfirmDialog;

import java.util.ArrayDeque;
import java.util.Iterator;

public class JointRequestBarManager {

    private BaseActivity activity;
    private View view;

    @BindView(R.id.iv_joint_apply_avatar)
    ImageView mIvJointApplyAvatar;
    @BindView(R.id.tv_joint_apply)
    TextView mTvJointApply;

    private AnimatorSet slideAnimator;
    private ArrayDeque<JointApplyBar> pendingBars = new ArrayDeque<>();
    private JointApplyBar currentBar;
    int avatarSize = ViewUtils.dpToPx(29.0F);
    private JointStateButton mJointStateButton;

    public JointRequestBarManager(View view, JointStateButton jointStateButton) {
        // Requires the view's context to be a BaseActivity; any other context makes this cast
        // throw.
        activity = (BaseActivity) view.getContext();
        this.view = view;
        mJointStateButton = jointStateButton;
        ButterKnife.bind(this, this.view);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, "alpha", 0, 1);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        // Animates translationX from 0 to 0, so nothing moves; it only holds the bar for 14000 ms
        // after the 500 ms fade-in, about 14.5 s per bar.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(this.view, "translationX", 0, 0);
        slideAnimator.setDuration(14000);
        this.slideAnimator = new AnimatorSet();
        this.slideAnimator.playSequentially(alphaAnimator, slideAnimator);
        this.slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                view.setVisibility(View.GONE);
                // currentBar must be cleared before next() so a cancel arriving later cannot match
                // a bar that is already gone.
                currentBar = null;
                next();
            }
        });
    }

    public void enqueue(JointApplyBar bar) {
        pendingBars.add(bar);
        // While a bar is showing, the end listener picks this one up when its turn comes.
        if (!isAnimating()) {
            next();
        }
    }

    public boolean cancelByJointId(String jointId) {
        boolean isCurrent = currentBar != null && currentBar.getJointId().equals(jointId);
        // Every pending bar with this jointId is removed before the current bar ends, so next()
        // cannot show one of them.
        Iterator<JointApplyBar> iterator = pendingBars.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getJointId().equals(jointId)) {
                iterator.remove();
            }
        }
        if (isCurrent) {
            // Hiding the view first and then calling end() fires onAnimationEnd, which clears
            // currentBar and moves straight to the next remaining bar.
            view.setVisibility(View.GONE);
            if (isAnimating()) {
                slideAnimator.end();
            }
        }
        // Reports only whether the displayed bar matched, not whether any pending bars were
        // removed.
        return isCurrent;
    }

    private boolean isAnimating() {
        // isStarted also covers the interval after start() before the set reports running.
        return slideAnimator.isStarted() || slideAnimator.isRunning();
    }

    private void next() {
        if (pendingBars.isEmpty()) {
            return;
        }
        // poll takes from the head while add appends to the tail, so bars show in arrival order.
        currentBar = pendingBars.poll();
        showBar(currentBar);
        slideAnimator.start();
    }

    private void showBar(final JointApplyBar bar) {
        // Leaves the views untouched here, but next() still starts the animation afterwards.
        if (activity.isActivityDestroyed()) {
            return;
        }
        ShowAudience applicant = bar.getApplicant();
        // Time the bar was filled in; it is handed to the confirm dialog when the bar is clicked.
        final long startTime = System.currentTimeMillis();
        Glide.with(activity)
                .load(applicant.photoUrl)
                .override(avatarSize)
                .into(mIvJointApplyAvatar);
        String applicantName = ViewUtils.ellipsizeText(applicant.name, 8);
        String content = activity.getString(R.string.joint_new_apply_content, applicantName);
        SpannableString ss = new SpannableString(content);
        // Colours and bolds the last four characters, for example indices 16 to 19 of a
        // 20-character string; the formatted string must be at least four characters long.
        ss.setSpan(new ForegroundColorSpan(0xFFFF3B57), content.length() - 4, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), content.length() - 4, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvJointApply.setText(ss);
        // A bar of any other subtype sets no new listener, so the view keeps whichever one it had
        // before.
        if (bar instanceof LiveShowAnchorJointApply) {
            view.setOnClickListener(v -> onAnchorBarClick(bar, startTime, v));
        } else if (bar instanceof AudienceInvitationJointApply) {
            view.setOnClickListener(v -> onAudienceBarClick(bar, startTime, v));
        }
    }

    private void onAnchorBarClick(JointApplyBar bar, long startTime, View v) {
        // The cast holds because showBar attaches this handler only after the instanceof check.
        LiveShowJointConfirmDialog.showConfirmDialog(activity.getSupportFragmentManager(), (LiveShowAnchorJointApply) bar, startTime);
    }

    private void onAudienceBarClick(JointApplyBar bar, long startTime, View v) {
        AudienceInvitationJointConfirmDialog.showConfirmDialog(activity.getSupportFragmentManager(), (AudienceInvitationJointApply) bar, startTime);
    }

    public void recycle() {
        if (slideAnimator != null) {
            // Listeners are removed before end() so ending the set does not run onAnimationEnd and
            // pull the next bar.
            slideAnimator.removeAllListeners();
            slideAnimator.end();
        }

    }
}
