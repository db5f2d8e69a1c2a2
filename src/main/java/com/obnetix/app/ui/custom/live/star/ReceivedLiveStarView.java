/*
 * Floats a received star icon up a random quadratic curve, from the bottom centre to the top of a
 * fixed 140 by 240 dp area, and fades it out near the end. playStar builds the path and starts the
 * shared six-second animator. Each frame stores progress and invalidates, onDraw maps progress to
 * a point on the path, and drawStar scales and draws the bitmap there.
 */
package com.obnetix.app.ui.custom.live.star;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelmebex.bidding.CommonUtils;

public class ReceivedLiveStarView extends View {
  public interface AnimEndListener {
    void onAnimEnd();
  }


  public static final float iconSize = 80;
  public static final float fadeStart = 0.6f;
  public static final float maxAlphaRatio = 0.8f;
  /**
   * An interpolated fraction from 0 to 1; the DecelerateInterpolator makes it rise fast and then
   * slow down.
   */
  public float progress = 0;

  public ReceivedLiveStarView(Context context) {
    super(context);
    init();
  }

  public ReceivedLiveStarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReceivedLiveStarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public int height, width;

  public Matrix matrix;
  public Path path;
  public PathMeasure pathMeasure;
  public Paint paint;
  public Bitmap bitmap;
  public ValueAnimator animator;

  public AnimEndListener listener = null;


  public void playStar(Bitmap bmp, AnimEndListener l) {
    bitmap = bmp;
    float rand = (float) Math.random();
    // 贝塞尔曲线起始点位置
    path.reset();
    // With rand 0.5 the control point is (0.175w, 0.5h) and the end point is (0.5w, 0); the end x
    // spans 0.25w to 0.75w.
    path.moveTo(width / 2, height);
    path.quadTo((0.75f * rand - 0.2f) * width, (0.25f + (rand * 0.5f)) * height,
            (0.25f + (rand * 0.5f)) * width, 0);
    pathMeasure.setPath(path, false);
    animator.start();
    this.listener = l;
  }

  public void cancelAnimation() {
    // Listeners are removed before end(), so the jump to the final value triggers neither a redraw
    // nor onAnimEnd.
    animator.removeAllListeners();
    animator.removeAllUpdateListeners();
    animator.end();
  }


  public final void init() {
    height = CommonUtils.dpToPxInt(240);
    width = CommonUtils.dpToPxInt(140);

    matrix = new Matrix();
    path = new Path();
    pathMeasure = new PathMeasure();
    paint = new Paint();
    paint.setAntiAlias(true);
    animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(6000);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener((value) -> {
      progress = (float) value.getAnimatedValue();
      invalidate();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (listener != null) {
          listener.onAnimEnd();
        }
      }
    });
  }

  public final void drawStar(Canvas canvas) {
    float ratio = iconSize / bitmap.getWidth();
    // getMatrix has just reset matrix to a translation, so the scale is applied before it and the
    // icon's top-left corner sits on the path point; a bitmap 160 px wide gets a ratio of 0.5.
    matrix.preScale(ratio, ratio);
    // fade out linearly once progress passes fadeStart
    if (progress > fadeStart) {
      // At progress 0.8 this gives 0.8 * (1 - 0.2 / 0.4) = 0.4, which is an alpha of 102; it falls
      // to 0 at progress 1.
      float alpha = maxAlphaRatio * (1 - (progress - fadeStart) / (1 - fadeStart));
      paint.setAlpha((int) (alpha * 255));
    } else {
      paint.setAlpha((int) (maxAlphaRatio * 255));
    }
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float distance = pathMeasure.getLength() * progress;
    pathMeasure.getMatrix(distance, matrix, PathMeasure.POSITION_MATRIX_FLAG);
    drawStar(canvas);
  }
}
