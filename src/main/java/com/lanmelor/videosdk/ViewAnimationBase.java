/*
 * Base class for show, reset and hide view animations. It holds the target view, the duration and
 * the PopupAnimator, and keeps isAnimating true between an attached animator's start and end
 * callbacks.
 */
package com.lanmelor.videosdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class ViewAnimationBase {
  public int duration;
  public boolean isAnimating = false;
  public View targetView;
  public PopupAnimator listener;
  public boolean finished = false;

  /**
   * Leaves listener null.
   */
  public ViewAnimationBase(View target, int duration) {
    this(target, duration, null);
  }

  public ViewAnimationBase(View target, int duration, PopupAnimator listener) {
    this.targetView = target;
    this.duration = duration;
    this.listener = listener;
  }

  public abstract void show();

  public abstract void reset();

  public abstract void hide();

  public ValueAnimator attachListener(ValueAnimator valueAnimator) {
    // Existing listeners are removed first, so repeated attachment never stacks callbacks.
    valueAnimator.removeAllListeners();
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        isAnimating = false;
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        isAnimating = true;
      }
    });
    return valueAnimator;
  }

  public ViewPropertyAnimator attachListener(ViewPropertyAnimator animator) {
    // setListener replaces any listener already set on the property animator.
    animator.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        isAnimating = false;
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        isAnimating = true;
      }
    });
    return animator;
  }
}
