/*
 * Draws a thick, rounded arc gauge: a 300° track with a 60° opening at the bottom, and a colored
 * arc over it whose length follows percentage. setArcPercentage clamps a target and runs an
 * ObjectAnimator, which drives setPercentage by reflection. Each animation step invalidates the
 * view so onDraw redraws, and lastPercentage remembers where the next animation starts.
 */
package com.obnetix.app.ui.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class ProgressArc extends View{

  public RectF    arcRect;
  public Paint    backgroundPaint;
  public Paint    progressPaint;
  public ObjectAnimator animator;
  /**
   * The fraction of the 300° track to fill, from 0 to 1, written by the animator.
   */
  public float    percentage = 0;
  public float    lastPercentage = 0;
  public int      backgroundColor = 0xFF979797;//背景灰色的圆弧
  public int      arcColor = 0xFFFF3B57;      //显示进度的圆弧
  public int      animationDuration = 400;//进度动画的时间

  public ProgressArc(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public void cancelAnimation(){
    if(animator != null) {
      animator.end();
      animator.removeAllUpdateListeners();
      animator.removeAllListeners();
    }
  }

  /**
   * Relies on initAttributes having created animator, which all three constructors do.
   */
  public final boolean isAnimating(){
    return animator.isRunning() || animator.isStarted();
  }

  public final void initAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressArc, 0, 0);
      try {
        backgroundColor = typedArray.getColor(2, 0xFF979797);
        arcColor = typedArray.getColor(1, 0xFFFF3B57);
        animationDuration = typedArray.getInt(0, 400);
      } catch (Exception e) {
        Logger2.errorThrowable(e);
      }
      finally {
        typedArray.recycle();
      }
    }
    backgroundPaint = new Paint();//背景灰色的圆弧Paint
    backgroundPaint.setAntiAlias(true);//消除锯齿
    backgroundPaint.setColor(backgroundColor);
    backgroundPaint.setStrokeWidth(CommonUtils.dpToPxInt(6));
    backgroundPaint.setStyle(Paint.Style.STROKE);//空心圆
    backgroundPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔笔头为圆形
    // The 6dp stroke is centred on the rectangle's edge, so a 3dp inset keeps the whole stroke
    // inside a 0–120dp square. The rectangle is fixed and does not follow the view's measured
    // size.
    arcRect = new RectF(CommonUtils.dpToPxInt(3), CommonUtils.dpToPxInt(3), CommonUtils.dpToPxInt(117), CommonUtils.dpToPxInt(117));//确定矩型边缘（cx-radius,cy-radius,cx+radius,cy+radius）
    progressPaint = new Paint();//显示进度的圆弧Paint
    progressPaint.setAntiAlias(true);//消除锯齿
    progressPaint.setColor(arcColor);
    progressPaint.setStrokeWidth(CommonUtils.dpToPxInt(6));
    progressPaint.setStyle(Paint.Style.STROKE);//空心圆
    progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔笔头为圆形
    // The property name is resolved to getPercentage and setPercentage by reflection, which is why
    // those methods carry @Keep.
    animator = ObjectAnimator.ofFloat(this, "percentage", 0f, 1f);
    animator.setDuration(animationDuration);
    animator.setInterpolator(new DecelerateInterpolator());
  }

  @Keep
  public float getPercentage() {
    return percentage;
  }

  @Keep
  public void setPercentage(float percentage) {
    this.percentage = percentage;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Angles run clockwise from 3 o'clock, so starting at 120° and sweeping 300° ends at 60°,
    // leaving the gap from 60° to 120°, centred at the bottom. At percentage 0.5 the progress arc
    // sweeps 150°.
    canvas.drawArc(arcRect, 120, 300, false, backgroundPaint);
    if(percentage > 0) {
      canvas.drawArc(arcRect, 120, 300 * percentage, false, progressPaint);
    }
  }

  public void setArcColor(int arcColor) {
    progressPaint.setColor(arcColor);
  }

  /**
   * Clamps the target to 0..1, so 1.3 becomes 1. A call made while an animation is running or
   * started is ignored, and lastPercentage is not updated for it.
   */
  public void setArcPercentage(float targetPercentage){
    if(targetPercentage > 1f){
      targetPercentage = 1f;
    }
    if(targetPercentage < 0f){
      targetPercentage = 0f;
    }
    if(!isAnimating()) {
      animator.end();
      animator.setFloatValues(lastPercentage, targetPercentage);
      animator.start();
      lastPercentage = targetPercentage;
    }
  }

  public ProgressArc(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public ProgressArc(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }
}
