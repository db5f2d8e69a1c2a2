/*
 * Extends ViewPager to turn pages on a timer. A Handler that holds the pager weakly receives one
 * SCROLL_WHAT message per step, moves one page in the chosen direction, and posts the next step
 * after the interval plus that scroll's duration. Reflection swaps the pager's internal scroller
 * for one that scales scroll durations, with one factor for automatic steps and another for
 * everything else. dispatchTouchEvent pauses auto scroll while a finger is down and can handle
 * drags past the first or last page. init must run before any start or stop call, since those
 * calls use handler and scroller.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * - 可以设置滚动间隔
 * - 可以设置滚动方向
 * - 可以设置滚动到两边时是否循环切换
 * - 可以设置滑动到边界时的继续滑动事件处理方式
 */
public class AutoScrollViewPager extends ViewPager {
    public static final int DEFAULT_INTERVAL = 3000;

    /**
     * 左
     */
    public static final int DIRECTION_LEFT = 0;
    /**
     * 右
     */
    public static final int DIRECTION_RIGHT = 1;

    /**
     * 无异动
     */
    public static final int SLIDE_BORDER_MODE_NONE = 0;
    /**
     * 过渡到尾部
     */
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    /**
     * 发送给父层去处理
     */
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;
    /**
     * 滚动消息的 what
     */
    public static final int SCROLL_WHAT = 0;

    /**
     * Always an AutoScrollHandler. At most one SCROLL_WHAT message is queued at a time.
     */
    public Handler handler;
    public long interval = DEFAULT_INTERVAL;
    public int direction = DIRECTION_RIGHT;
    public boolean cycle = true;
    /**
     * When false, touches neither pause nor resume auto scroll.
     */
    public boolean stopScrollWhenTouch = true;
    public int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    public boolean borderAnimation = true;
    /**
     * Multiplies scroll durations only while an automatic step runs; 2.0 doubles the animation
     * time.
     */
    public double autoScrollDurationFactor = 1.0;
    /**
     * The factor left on the scroller between steps, so it applies to user swipes and to
     * setCurrentItem calls from outside.
     */
    public double swipeScrollDurationFactor = 1.0;
    public boolean autoScrolling = false;
    /**
     * Set only when a touch paused a running auto scroll. Lifting a finger therefore never
     * restarts scrolling that the caller stopped.
     */
    public boolean stoppedByTouch = false;
    public float touchX = 0f;
    /**
     * The x of the last ACTION_DOWN. Comparing it with touchX gives the drag direction.
     */
    public float downX = 0f;

    public static class CustomDurationScroller extends Scroller {
        public double scrollFactor = 1;

        public CustomDurationScroller(Context context) {
            super(context);
        }

        public CustomDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setScrollFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // ViewPager passes its own computed duration. With a factor of 2.0, 600 ms becomes
            // 1200 ms, and the int cast truncates any fraction.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }

    /**
     * Set by initScroller. startAutoScroll and the handler read it, so they depend on the
     * reflection having succeeded.
     */
    public CustomDurationScroller scroller = null;

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        // Only the pending step is removed. A scroll animation already running still finishes.
        handler.removeMessages(SCROLL_WHAT);
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll(int delayTimeInMills) {
        autoScrolling = true;
        sendScrollMessage(delayTimeInMills);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // getDuration returns the last scroll's already scaled duration, and this delay rescales
        // it from the auto factor to the swipe factor. With interval 3000, a last duration of 500
        // and both factors at 1.0, the first step comes after 3500 ms.
        sendScrollMessage((long) (interval + scroller.getDuration() / autoScrollDurationFactor * swipeScrollDurationFactor));
    }

    public final void initScroller() {
        ViewPager viewpager = this;
        try {
            Class<?> viewpagerClass = ViewPager.class;
            // Replaces ViewPager's private mScroller field and reuses its static sInterpolator, so
            // the scroll curve stays the same. On any failure the stack trace is printed and the
            // default scroller is kept.
            Field scroller = viewpagerClass.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = viewpagerClass.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            this.scroller = new CustomDurationScroller(this.getContext(), (Interpolator) interpolator.get(null));
            scroller.set(viewpager, this.scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送滚动消息
     */
    public final void sendScrollMessage(long delayTimeInMills) {
        /** remove messages before, keeps one message is running at most **/
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * 滚动一次
     */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        int totalCount = adapter == null ? 0 : adapter.getCount();

        // With no adapter or only one page nothing moves, but the handler still schedules the next
        // step.
        if (adapter == null || totalCount <= 1) {
            return;
        }

        // The pre-increment or pre-decrement only computes the neighbour; currentItem is not read
        // again afterwards.
        int nextItem = (direction == DIRECTION_LEFT) ? --currentItem
                : ++currentItem;

        // With 5 pages, direction right and page 4 showing, nextItem is 5, which equals
        // totalCount. With cycle on, the pager jumps to page 0 using borderAnimation. With cycle
        // off, it stays on page 4 while the timer keeps firing.
        if (nextItem < 0) {
            if (cycle) {
                setCurrentItem(totalCount - 1, borderAnimation);
            }
        } else if (nextItem == totalCount) {
            if (cycle) {
                setCurrentItem(0, borderAnimation);
            }
        } else {
            setCurrentItem(nextItem, true);
        }
    }

    public boolean isStopScrollWhenTouch() {
        return stopScrollWhenTouch;
    }

    public boolean isCycle() {
        return cycle;
    }

    public boolean isBorderAnimation() {
        return borderAnimation;
    }

    /**
     * 初始化
     */
    public final void init() {
        handler = new AutoScrollHandler(this);
        initScroller();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);

        if (stopScrollWhenTouch) {
            // Only a touch that stopped auto scroll resumes it, and only on ACTION_UP or ACTION_CANCEL.
            if ((action == MotionEvent.ACTION_DOWN) && autoScrolling) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }

        if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT || slideBorderMode == SLIDE_BORDER_MODE_CYCLE) {
            touchX = ev.getX();
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = touchX;
            }

            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int totalCount = adapter == null ? 0 : adapter.getCount();

            // On page 0 a rightward drag, or on the last page a leftward drag, pushes past an
            // edge. downX equals touchX at the down event itself, so a touch that starts on an
            // edge page already meets this condition.
            if ((currentItem == 0 && downX <= touchX) || (currentItem == totalCount - 1 && downX >= touchX)) {
                if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT) {
                    // Lets the parent intercept the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (totalCount > 1) {
                        // Mirrors the index: with 5 pages, page 0 goes to page 4 and page 4 goes
                        // to page 0.
                        setCurrentItem(totalCount - currentItem - 1, borderAnimation);
                    }
                    // Keeps the parent from taking the gesture while the pager wraps.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public static class AutoScrollHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding a detached pager. Once it is
         * cleared, a message does nothing and the chain of steps ends.
         */
        public final WeakReference<AutoScrollViewPager> pagerRef;

        public AutoScrollHandler(AutoScrollViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                AutoScrollViewPager pager = pagerRef.get();
                if (pager != null) {
                    // The auto factor is applied only for the setCurrentItem inside scrollOnce,
                    // and then the swipe factor is restored. The next delay is the interval plus
                    // this step's scaled duration, so the pause counts from the end of the
                    // animation.
                    pager.scroller.setScrollFactor(pager.autoScrollDurationFactor);
                    pager.scrollOnce();
                    pager.scroller.setScrollFactor(pager.swipeScrollDurationFactor);
                    pager.sendScrollMessage(pager.interval + pager.scroller.getDuration());
                }
            }
        }
    }

    public int getDirection() {
        // Any value other than DIRECTION_LEFT reads back as DIRECTION_RIGHT, which matches how
        // scrollOnce treats it.
        return direction == DIRECTION_LEFT ? DIRECTION_LEFT : DIRECTION_RIGHT;
    }

    public long getInterval() {
        return interval;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    public void setAutoScrollDurationFactor(double scrollFactor) {
        this.autoScrollDurationFactor = scrollFactor;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.borderAnimation = isBorderAnimation;
    }

    public void setCycle(boolean isCycle) {
        this.cycle = isCycle;
    }

    public void setDirection(int direction) {
        // The value is stored without checking; see getDirection for how other values are read.
        this.direction = direction;
    }

    public void setInterval(long interval) {
        // Applies from the next scheduled step. A message already queued keeps its delay.
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        // SLIDE_BORDER_MODE_NONE leaves edge drags entirely to ViewPager.
        this.slideBorderMode = slideBorderMode;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSwipeScrollDurationFactor(double scrollFactor) {
        this.swipeScrollDurationFactor = scrollFactor;
    }
}
