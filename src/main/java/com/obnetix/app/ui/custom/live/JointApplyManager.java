/*
 * Shows incoming joint requests one at a time in a banner. enqueue adds a request to a FIFO queue
 * and starts it if nothing is playing; next polls the queue, and showApply fills in the avatar,
 * text and click handlers. A single AnimatorSet fades the banner in over 500 ms and then holds it
 * for 5000 ms. Its end listener hides the banner and calls next, so the queue drains in arrival
 * order. removeJoint drops a request by id and, if that request is on screen, ends the animation
 * early, which hands over to the next request.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.joint.liveshow.LiveAnchorJointApply;
import com.obnetix.app.ui.live.joint.JointConfirmDialog;

import java.util.ArrayDeque;

public class JointApplyManager {
    private BaseActivity activity;
    private View rootView;
    private JointStateButton mJointStateButton;
    @BindView(R.id.iv_joint_apply_avatar)
    ImageView mIvJointApplyAvatar;
    @BindView(R.id.tv_joint_apply)
    TextView mTvJointApply;
    int avatarSize = ViewUtils.dpToPx(29.0F);

    /**
     * Requests waiting behind currentApply; currentApply is non-null only while its banner is
     * playing.
     */
    private ArrayDeque<LiveAnchorJointApply> pendingApplies = new ArrayDeque<>();
    private LiveAnchorJointApply currentApply;
    private AnimatorSet animatorSet;

    public JointApplyManager(View rootView, JointStateButton jointStateButton) {
        // The root view's context must be a BaseActivity, or this cast throws.
        this.activity = (BaseActivity) rootView.getContext();
        this.rootView = rootView;
        mJointStateButton = jointStateButton;
        ButterKnife.bind(this, this.rootView);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.rootView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        // no actual movement; keeps the view shown for five seconds
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.rootView, "translationX", 0f, 0f);
        translationAnimator.setDuration(5000);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(alphaAnimator, translationAnimator);
        // One listener serves every request, because the same set is restarted for each one.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                JointApplyManager.this.rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                JointApplyManager.this.rootView.setAlpha(1f);
                JointApplyManager.this.rootView.setVisibility(View.GONE);
                // Clearing currentApply before next() lets next assign the following request; with
                // an empty queue the banner simply stays hidden.
                currentApply = null;
                next();
            }
        });
    }

    public void enqueue(LiveAnchorJointApply apply) {
        pendingApplies.add(apply);
        if (!isAnimating()) {
            next();
        }
    }

    /**
     * Clears the id on the state button and removes the last queued request with a matching id. It
     * returns whether the banner on screen belonged to that id. Ending the running set fires
     * onAnimationEnd, which clears currentApply and shows the next queued request.
     */
    public boolean removeJoint(String jointId) {
        mJointStateButton.clearJoint(jointId);
        boolean removingCurrent = currentApply != null && currentApply.jointId.equals(jointId);
        LiveAnchorJointApply target = null;
        for (LiveAnchorJointApply apply : pendingApplies) {
            if (apply.jointId.equals(jointId)) {
                target = apply;
            }
        }
        if (target != null) {
            pendingApplies.remove(target);
        }
        if (removingCurrent) {
            rootView.setVisibility(View.GONE);
            if (isAnimating()) {
                animatorSet.end();
            }
        }
        return removingCurrent;
    }

    private boolean isAnimating() {
        // isStarted stays true from start() until the set ends, so an enqueue during playback only
        // adds to the queue.
        return animatorSet.isStarted() || animatorSet.isRunning();
    }

    private void next() {
        if (pendingApplies.isEmpty()) {
            return;
        }
        currentApply = pendingApplies.poll();
        showApply(currentApply);
        animatorSet.start();
    }

    private void showApply(LiveAnchorJointApply apply) {
        if (activity.isFinishedOrDestroyed()) {
            return;
        }
        long time = System.currentTimeMillis();
        ImageLoader4.with(activity).load(apply.user.photoUrl).size(avatarSize).into(mIvJointApplyAvatar);
        String name = apply.user.name;
        // A 12-character name keeps its first ten characters and gets "..." appended, giving 13
        // characters.
        if (name.length() > 9) {
            name = name.substring(0, 10) + "...";
        }
        String str = activity.getString(R.string.joint_new_apply_content, name);
        SpannableString ss = new SpannableString(str);
        // The last four characters of the formatted text are colored 0xFFFF3B57, which requires
        // the resource text to be at least four characters long.
        ss.setSpan(new ForegroundColorSpan(0xFFFF3B57), str.length() - 4, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvJointApply.setText(ss);
        // time is captured when the banner is shown, not when it is tapped. The banner and the
        // state button share this listener, so both open the same dialog.
        View.OnClickListener listener = v -> JointConfirmDialog.showAnchorApplyDialog(activity.getSupportFragmentManager(), apply, time);
        rootView.setOnClickListener(listener);
        mJointStateButton.setJointAnchorApplyClickListener(listener);
        mJointStateButton.setCurrentApply(currentApply);
    }

    public void recycle() {
        // Listeners are removed first so that end() does not run onAnimationEnd and start another
        // request.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
    }
}
