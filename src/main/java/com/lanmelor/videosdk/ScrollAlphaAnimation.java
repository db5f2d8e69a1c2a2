/*
 * Animates a view in or out by combining fade, scroll offset and scale, with the direction taken
 * from the PopupAnimator value held in listener. reset fades the view to initialAlpha and, after
 * measurement, puts the pivot on the entry edge or corner and scrolls the content out by its own
 * measured size. show runs alpha, scroll and scale from there to fully visible, and hide runs the
 * same path in reverse. The offsets are set only in setupPivot, so show and hide move nothing
 * until reset has run.
 */
package com.lanmelor.videosdk;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ScrollAlphaAnimation extends ViewAnimationBase {
  /**
   * Interpolates integer scroll positions as start plus fraction times (end minus start),
   * truncated to an int.
   */
  public IntEvaluator eval = new IntEvaluator();
  /**
   * Scroll offsets of the hidden position, taken from the measured size; they stay zero until
   * setupPivot runs.
   */
  public int offsetX, offsetY;
  public float initialAlpha = 0f;
  /**
   * Starting scale applied in setupPivot; 0 collapses the view onto its pivot.
   */
  public float initialScale = 0f;

  public ScrollAlphaAnimation(View target, int duration, PopupAnimator animator) {
    super(target, duration, animator);
  }

  /**
   * Corner directions scale both axes, vertical directions only Y and horizontal directions only
   * X; any other value leaves scale untouched.
   */
  public final void applyScale(float fraction) {
    switch (listener) {
      case ScrollAlphaFromLeftTop:
      case ScrollAlphaFromRightTop:
      case ScrollAlphaFromRightBottom:
      case ScrollAlphaFromLeftBottom:
        targetView.setScaleX(fraction);
        targetView.setScaleY(fraction);
        break;
      case ScrollAlphaFromTop:
      case ScrollAlphaFromBottom:
        targetView.setScaleY(fraction);
        break;
      case ScrollAlphaFromRight:
      case ScrollAlphaFromLeft:
        targetView.setScaleX(fraction);
        break;
      default:
        break;
    }
  }

  @Override
  public void show() {
    // Posted so it runs after layout and, when reset was called first, after reset's own posted
    // setup has set the offsets.
    targetView.post(new Runnable() {
      @Override
      public void run() {
        //执行属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            targetView.setAlpha(fraction);
            // Scroll moves from the hidden offset back to 0. For example, offsetX 200 at fraction
            // 0.5 gives scrollX 100.
            targetView.scrollTo(
              eval.evaluate(fraction, offsetX, 0),
              eval.evaluate(fraction, offsetY, 0)
            );
            applyScale(fraction);
          }
        });
        valueAnimator.setDuration(duration).setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.start();
      }
    });
  }

  @Override
  public void reset() {
    // Alpha is set at once, so the view is already hidden before the posted setup moves it.
    targetView.setAlpha(initialAlpha);

    //让View先完成测量，后执行后面的代码
    targetView.post(new Runnable() {
      @Override
      public void run() {
        setupPivot();
        //先移动到隐藏点
        targetView.scrollTo(offsetX, offsetY);
      }
    });
  }

  /**
   * The pivot goes on the edge or corner the view enters from. Offsets equal the measured width
   * and height: positive for left and top, negative for right and bottom, because scrollTo with
   * positive values shifts content left or up. For example, a 200 by 100 view entering from the
   * right-bottom gets pivot (200,100) and offsets (-200,-100).
   */
  public final void setupPivot() {
    switch (listener) {
      case ScrollAlphaFromLeftTop:
        targetView.setPivotX(0);
        targetView.setPivotY(0);
        offsetX = targetView.getMeasuredWidth();
        offsetY = targetView.getMeasuredHeight();
        targetView.setScaleX(initialScale);
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromRightTop:
        targetView.setPivotX(targetView.getMeasuredWidth());
        targetView.setPivotY(0);
        offsetX = -targetView.getMeasuredWidth();
        offsetY = targetView.getMeasuredHeight();
        targetView.setScaleX(initialScale);
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromRightBottom:
        targetView.setPivotX(targetView.getMeasuredWidth());
        targetView.setPivotY(targetView.getMeasuredHeight());
        offsetX = -targetView.getMeasuredWidth();
        offsetY = -targetView.getMeasuredHeight();
        targetView.setScaleX(initialScale);
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromLeftBottom:
        targetView.setPivotX(0);
        targetView.setPivotY(targetView.getMeasuredHeight());
        offsetX = targetView.getMeasuredWidth();
        offsetY = -targetView.getMeasuredHeight();
        targetView.setScaleX(initialScale);
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromTop:
        // Edge directions centre the pivot on the other axis and change only one scale axis.
        targetView.setPivotX(targetView.getMeasuredWidth() / 2);
        targetView.setPivotY(0);
        offsetY = targetView.getMeasuredHeight();
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromBottom:
        targetView.setPivotX(targetView.getMeasuredWidth() / 2);
        targetView.setPivotY(targetView.getMeasuredHeight());
        offsetY = -targetView.getMeasuredHeight();
        targetView.setScaleY(initialScale);
        break;
      case ScrollAlphaFromLeft:
        targetView.setPivotX(0);
        targetView.setPivotY(targetView.getMeasuredHeight() / 2);
        offsetX = targetView.getMeasuredWidth();
        offsetY = 0;
        targetView.setScaleX(initialScale);
        break;
      case ScrollAlphaFromRight:
        targetView.setPivotX(targetView.getMeasuredWidth());
        targetView.setPivotY(targetView.getMeasuredHeight() / 2);
        offsetX = -targetView.getMeasuredWidth();
        targetView.setScaleX(initialScale);
        break;
    }
  }

  @Override
  public void hide() {
    // A call is ignored while a listener-tracked animation is still running, so repeated hides do
    // not restart it.
    if (isAnimating) {
      return;
    }
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    // Only hide attaches the listener that maintains isAnimating.
    attachListener(valueAnimator);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // The reverse of show: alpha and scale fall from 1 to 0 while the scroll moves from 0 out
        // to the offsets.
        targetView.setAlpha(1f - fraction);
        targetView.scrollTo(
          eval.evaluate(fraction, 0, offsetX),
          eval.evaluate(fraction, 0, offsetY)
        );
        applyScale(1f - fraction);
      }
    });
    valueAnimator.setDuration(duration).setInterpolator(new FastOutSlowInInterpolator());
    valueAnimator.start();
  }
}
