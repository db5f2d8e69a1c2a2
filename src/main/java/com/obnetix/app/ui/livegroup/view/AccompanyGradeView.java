/*
 * Shows an accompaniment score result as an overlay: a rotating sunshine image behind a grade
 * image that pops in with an elastic scale, plus a name and an optional rank message. setUI fills
 * the views from a result object and shows a toast, and showWithAnimation makes the view visible
 * and starts both animations. The rotation's end listener hides the whole view, so the overlay
 * disappears on its own after one 10-second turn. recycle strips that listener and stops the
 * rotation.
 */
package com.obnetix.app.ui.livegroup.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.ElasticOutInterpolator;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult;

public class AccompanyGradeView extends FrameLayout {

    @BindView(R.id.iv_sunshine)
    ImageView mIvSunshine;
    @BindView(R.id.iv_score)
    ImageView mIvScore;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    /**
     * Built once in init and reused by every showWithAnimation call.
     */
    private ObjectAnimator sunshineAnimator;
    private AnimatorSet scoreAnimatorSet;

    public AccompanyGradeView(@NonNull Context context) {
        super(context);
        init();
    }

    public AccompanyGradeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccompanyGradeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by each constructor. The layout is inflated with attach set to true, so the bound
     * views become children of this FrameLayout. Binding must come before the animators are built,
     * because they target mIvSunshine and mIvScore.
     */
    private void init() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout
                .custom_accompany_grade, this, true);
        ButterKnife.bind(this, view);

        // One full turn in 10 seconds at constant speed; its end callback is what hides the
        // overlay.
        sunshineAnimator = ObjectAnimator.ofFloat(mIvSunshine, "rotation", 0, 360);
        sunshineAnimator.setDuration(10000);
        sunshineAnimator.setInterpolator(new LinearInterpolator());
        sunshineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a natural end and also when end() is called, unless recycle has removed
                // the listener first.
                AccompanyGradeView.this.setVisibility(GONE);
            }
        });

        // X and Y scale from 0 to 1 together over 2 seconds, so the grade image grows from
        // nothing.
        final ObjectAnimator scaleUpAnimatorX = ObjectAnimator.ofFloat(mIvScore, "scaleX", 0, 1);
        final ObjectAnimator scaleUpAnimatorY = ObjectAnimator.ofFloat(mIvScore, "scaleY", 0, 1);
        scoreAnimatorSet = new AnimatorSet();
        scoreAnimatorSet.play(scaleUpAnimatorX).with(scaleUpAnimatorY);
        scoreAnimatorSet.setInterpolator(new ElasticOutInterpolator(0.15f));
        scoreAnimatorSet.setDuration(2000);
    }

    public void showWithAnimation() {
        setVisibility(VISIBLE);
        // Ends any score animation still in progress before it is restarted below.
        scoreAnimatorSet.end();
        mIvScore.setScaleX(1);
        mIvScore.setScaleX(1);
        sunshineAnimator.start();
        scoreAnimatorSet.start();
    }

    /**
     * The accompany object and the grade must be non-null. Example: name X, score 85 and grade "A"
     * give the title 《X》, the a image and the toast "X 85/A".
     */
    public void setUI(LiveGroupAccompanyGradeResult liveGroupAccompanyGradeResult) {
        setTvName("《" + liveGroupAccompanyGradeResult.getAccompany().realmGet$name() + "》");
        setGrade(liveGroupAccompanyGradeResult.getGrade());
        // An empty rank message leaves the previously shown message text in place.
        if (!TextUtils.isEmpty(liveGroupAccompanyGradeResult.getRankMessage())) {
            setMessage(liveGroupAccompanyGradeResult.getRankMessage());
        }
        ToastUtils.show(liveGroupAccompanyGradeResult.getAccompany().realmGet$name() + " " + liveGroupAccompanyGradeResult.getScore() + "/" + liveGroupAccompanyGradeResult.getGrade());
    }

    private void setTvName(String name) {
        mTvName.setText(name);
    }

    /**
     * The lookup ignores case, so "SS" and "ss" both pick the ss image. Any grade other than c, b,
     * a, s, ss or sss keeps the default a image. A null grade fails at toLowerCase.
     */
    private void setGrade(String grade) {
        int resId = R.drawable.accompany_score_a;
        switch (grade.toLowerCase()) {
            case "c":
                resId = R.drawable.accompany_score_c;
                break;
            case "b":
                resId = R.drawable.accompany_score_b;
                break;
            case "a":
                resId = R.drawable.accompany_score_a;
                break;
            case "s":
                resId = R.drawable.accompany_score_s;
                break;
            case "ss":
                resId = R.drawable.accompany_score_ss;
                break;
            case "sss":
                resId = R.drawable.accompany_score_sss;
                break;
        }
        mIvScore.setImageResource(resId);
    }

    private void setMessage(String message) {
        mTvMessage.setText(message);
    }

    /**
     * Listeners are removed before end(), so ending the rotation here does not run the hide
     * callback and the visibility stays as it is.
     */
    public void recycle () {
        if (sunshineAnimator != null) {
            sunshineAnimator.removeAllListeners();
            sunshineAnimator.removeAllUpdateListeners();
            sunshineAnimator.end();
        }
    }
}
