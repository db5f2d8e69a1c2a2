/*
 * Shows a short-lived text message that fades in over 800 ms and fades out over 1000 ms, with the
 * fade-out starting five seconds after the call. After the fade-out the whole view is hidden. Both
 * animators change the alpha of the single TextView inflated from custom_singing_message, and a
 * Handler schedules the fade-out. Each showMessage first ends any running fade and drops any
 * pending hide, so only the latest message's timer applies.
 */
package com.obnetix.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;

public class AccompanySingMessageView extends FrameLayout {

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * Created on the constructing thread's looper. It carries only the delayed hide callback.
     */
    public Handler handler;

    public AccompanySingMessageView(@NonNull Context context) {
        super(context);

        handler = new Handler();
        initView();
    }

    public AccompanySingMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        handler = new Handler();

        initView();
    }

    public AccompanySingMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        handler = new Handler();

        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout, and
        // mTvMessage is then bound from it. The animators below need that view to exist before
        // they are created.
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.custom_singing_message, this, true));

        showAnimator = ObjectAnimator.ofFloat(mTvMessage, "alpha", 0f, 1f);
        showAnimator.setDuration(800);
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // VISIBLE on show start, GONE on hide end, so the view takes no layout space
                // between messages.
                setVisibility(VISIBLE);
            }
        });

        hideAnimator = ObjectAnimator.ofFloat(mTvMessage, "alpha", 1f, 0f);
        hideAnimator.setDuration(1000);
        hideAnimator.setInterpolator(new AccelerateInterpolator());
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
    }

    public void cancelAnimations() {
        showAnimator.end();
        hideAnimator.end();
        // A null token removes every pending callback on this handler, which drops the previous
        // message's hide.
        handler.removeCallbacksAndMessages(null);
    }

    public void showMessage(String message) {
        mTvMessage.setText(message);

        cancelAnimations();

        setVisibility(VISIBLE);
        showAnimator.start();

        // The delay counts from this call, so the text stays fully visible for about 4.2 s (5000
        // ms minus the 800 ms fade-in) before the 1000 ms fade-out.
        handler.postDelayed(() -> startHideAnimation(), 5000);
    }

    /**
     * 清除所有 Listener
     */
    public void removeAnimatorListeners() {
        // Once listeners are removed, the animators no longer change visibility. The alpha still
        // animates, because ObjectAnimator sets that property itself.
        if (hideAnimator != null) {
            hideAnimator.removeAllUpdateListeners();
            hideAnimator.removeAllListeners();
        }

        if (showAnimator != null) {
            showAnimator.removeAllUpdateListeners();
            showAnimator.removeAllListeners();
        }
    }

    public final void startHideAnimation() {
        hideAnimator.start();
    }
}
