/*
 * Shows a warning line that stays fully visible for 30 seconds, then fades out over one second and
 * is hidden. One ObjectAnimator on the text's alpha is built on first use and reused. Each
 * showWarning resets alpha and visibility and calls start on it again. recycle detaches the
 * animator's listeners when the host is done with the view.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.obnetix.app.R;

public class WarnTextView extends FrameLayout {


    public WarnTextView(Context context) {
        super(context);
        init();
    }

    public WarnTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarnTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TextView warnText;
    /**
     * Created lazily by showWarning and kept across calls; it stays null until the first non-empty
     * warning.
     */
    private ObjectAnimator fadeAnimator;

    private void init(){
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // With attachToRoot true the returned view is this FrameLayout, so the lookup searches the
        // inflated children.
        View view = layoutInflater.inflate(R.layout.custrom_warn_textview, this, true);
        warnText = (TextView) view.findViewById(R.id.tv_warn);
    }

    public void showWarning(String warn){
        // Null or empty text is ignored, which leaves any current warning and its fade running.
        if( TextUtils.isEmpty(warn)){
            return;
        }
        warnText.setText(warn);
        if (fadeAnimator == null) {
            // Fade out after staying visible for 30 seconds
            fadeAnimator = ObjectAnimator.ofFloat(warnText, ALPHA, 1f, 0f);
            fadeAnimator.setDuration(1000);
            fadeAnimator.setStartDelay(30000);
            fadeAnimator.setInterpolator(new LinearInterpolator());
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    warnText.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    warnText.setVisibility(GONE);
                }
            });
        }
        // Restores full opacity, because a previous run may have left alpha at 0 and the text
        // GONE.
        warnText.setAlpha(1f);
        warnText.setVisibility(VISIBLE);
        fadeAnimator.start();
    }

    /**
     * Removes listeners without cancelling the animator, so a fade that is already scheduled still
     * changes alpha but no longer toggles visibility.
     */
    public void recycle(){
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
        }
    }
}
