/*
 * Shows a name and a letter-grade image, with two animations each time show is called. The score
 * image scales up from zero over two seconds while the sunshine image makes one linear turn over
 * ten seconds. When that turn ends, the view hides itself and any mask set through setBlackMask.
 * Callers set the grade and name and then call show; recycle removes the hide listener and stops
 * the turn.
 */
package com.obnetix.app.ui.livegroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.TensionInterpolator;

/**
 * 评级界面
 */

public class AccompanyGradeView extends FrameLayout {

    @BindView(R.id.iv_sunshine)
    ImageView mIvSunshine;
    @BindView(R.id.iv_score)
    ImageView mIvScore;
    @BindView(R.id.tv_name)
    TextView mTvName;

    private ObjectAnimator sunshineAnimator;
    private AnimatorSet scoreAnimator;
    /**
     * Optional mask view owned by the caller, shown and hidden together with this view; it may
     * stay null, so every use checks it first.
     */
    private View mBlackMask;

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


    private void init() {
        // Because attachToRoot is true, the layout goes under this FrameLayout and binding finds
        // its children. This must come before the animators are built, because they target the
        // bound images.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_accompany_grade, this, true));

        // 动画结束后自行隐藏
        sunshineAnimator = ObjectAnimator.ofFloat(mIvSunshine, "rotation", 0f, 360f);
        // With no repeat count this is a single turn lasting 10000 ms, which is 36 degrees per
        // second, and the end of that turn is what hides the view.
        sunshineAnimator.setDuration(10000);
        sunshineAnimator.setInterpolator(new LinearInterpolator());
        sunshineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mBlackMask != null) {
                    mBlackMask.setVisibility(View.GONE);
                }
                setVisibility(View.GONE);
            }
        });

        scoreAnimator = new AnimatorSet();
        scoreAnimator.play(ObjectAnimator.ofFloat(mIvScore, "scaleX", 0f, 1f))
                .with(ObjectAnimator.ofFloat(mIvScore, "scaleY", 0f, 1f));
        scoreAnimator.setInterpolator(new TensionInterpolator(0.15f));
        scoreAnimator.setDuration(2000);
    }

    public void show() {
        if (mBlackMask != null) {
            mBlackMask.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
        // Ending a pop-in that is still running makes a repeated show restart the scale from 0.
        scoreAnimator.end();
        mIvScore.setScaleX(1f);
        mIvScore.setScaleY(1f);
        sunshineAnimator.start();
        scoreAnimator.start();
    }

    public void setTvName(String name) {
        mTvName.setText(name);
    }

    /**
     * Matching ignores case, so "SS" lowercases to "ss" and picks the ss image. Any value the
     * switch does not list, such as "d", keeps the a image set as the default. A null grade throws
     * before any image is set.
     */
    public void setGrade(String grade) {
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

    public void setBlackMask(View blackMask) {
        mBlackMask = blackMask;
    }

    /**
     * Listeners are removed before end(), so stopping the turn here does not run the hide
     * callback.
     */
    public void recycle() {
        if (sunshineAnimator != null) {
            sunshineAnimator.removeAllListeners();
            sunshineAnimator.removeAllUpdateListeners();
            sunshineAnimator.end();
        }
    }
}
