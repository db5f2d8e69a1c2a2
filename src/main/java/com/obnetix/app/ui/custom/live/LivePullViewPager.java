/*
 * A vertical pager that mirrors every touch event into a FrameLayout. Unless dispatchAllArea is
 * set, the pager only handles gestures that start, and keep moving, between topBoundary and
 * bottomBoundary. setFlLiveShowParent must be called before touches arrive. If it is not, the null
 * parent throws, the exception is logged, and the event is reported as not handled.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.pelmebex.bidding.Logger2;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ui.custom.viewpager.InfiniteVerticalViewPager;

public class LivePullViewPager extends InfiniteVerticalViewPager {

  private boolean dispatchAllArea = false;
  private boolean dispatchEnabled = true;

  private FrameLayout mFlLiveShowParent;

  private float touchDownY;
  private int topBoundary;
  private int bottomBoundary;

  public LivePullViewPager(Context context) {
    super(context);
    init();
  }

  public LivePullViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // The boundaries are pixel values computed once at construction. For example, a 72 px status
    // bar plus 80 dp at density 3 (240 px) gives 312. A 2400 px screen minus 172 dp (516 px) gives
    // 1884.
    topBoundary = ViewUtils.getStatusBarHeight() + ViewUtils.dpToPx(80.0F);
    bottomBoundary = ViewUtils.getScreenHeight() - ViewUtils.dpToPx(172.0F);
  }

  public void setFlLiveShowParent(FrameLayout flLiveShowParent) {
    mFlLiveShowParent = flLiveShowParent;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Stored so that every later event of the gesture is judged by where it began.
      touchDownY = event.getY();
    }
    try {
      // The parent receives each event before the pager decides anything, whatever that decision
      // turns out to be.
      mFlLiveShowParent.dispatchTouchEvent(event);
      if (dispatchAllArea) {
        return super.dispatchTouchEvent(event);
      }
      // The pager only gets touches that start and move within the middle band of the screen.
      if ((event.getAction() == MotionEvent.ACTION_MOVE && !isWithinBounds(event.getY())) || !isWithinBounds(touchDownY) || !dispatchEnabled) {
        // Returning false on ACTION_DOWN means Android sends no further events of that gesture
        // here.
        return false;
      }
      return super.dispatchTouchEvent(event);
    } catch (Exception e) {
      Logger2.errorThrowable(e);
    }
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      mFlLiveShowParent.onInterceptTouchEvent(ev);
      return super.onInterceptTouchEvent(ev);
    } catch (Exception e) {
      Logger2.errorThrowable(e);
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    try {
      mFlLiveShowParent.onTouchEvent(event);
      return super.onTouchEvent(event);
    } catch (Exception e) {
      Logger2.errorThrowable(e);
    }
    return false;
  }

  private boolean isWithinBounds(float y) {
    // Both ends are inclusive.
    return y >= topBoundary && y <= bottomBoundary;
  }

  public void setDispatchAllArea(boolean dispatchAllArea) {
    this.dispatchAllArea = dispatchAllArea;
  }

  public void setDispatchEnabled(boolean dispatchEnabled) {
    this.dispatchEnabled = dispatchEnabled;
  }
}
