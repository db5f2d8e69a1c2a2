/*
 * Extends scrolling text movement so touches on a TextView can press, release and click the
 * clickable spans under the finger. A down event records the touch point, maps it to a text offset
 * and presses the first span found there. An up event releases the earlier span, looks up spans
 * again and hands the first one to the listener. A move past the touch slop on both axes, or a
 * cancel, releases the pressed span. pressedSpans and downPoint carry state between events.
 */
package com.pelmebex.bidding;

import android.graphics.PointF;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 分发 Span 的点击事件，并维护 Span 的按下状态
 **/
public class SpanTouchMovement extends ScrollingMovementMethod {

    /**
     * 手指点击在 Span 文字上的坐标
     */
    public PointF downPoint = new PointF();
    /**
     * Spans found at the offset of the last down or up event; only element 0 is pressed, released
     * or clicked.
     */
    public ClickableSpan[] pressedSpans;

    public SpanTouchMovement.SpanClickListener listener;

    public SpanTouchMovement(SpanTouchMovement.SpanClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener calls the span's own onClick and reports the event as handled.
     */
    public static SpanTouchMovement create() {
        return new SpanTouchMovement((widget, span) -> clickSpan(widget, span));
    }

    public static boolean clickSpan(TextView widget, ClickableSpan span) {
        span.onClick(widget);
        return true;
    }

    /**
     * Only ClickSpan instances get release feedback; other ClickableSpan types are skipped.
     */
    public final void releasePressedSpan(TextView widget) {
        if (pressedSpans != null && pressedSpans.length != 0) {
            ClickableSpan span = pressedSpans[0];
            if (span instanceof ClickSpan) {
                ((ClickSpan) span).onRelease(widget);
            }
        }

    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        int action = event.getAction();

        switch (action) {

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN: {

                int startX = (int) event.getX();
                int startY = (int) event.getY();

                downPoint.x = startX;
                downPoint.y = startY;

                int x = startX;
                int y = startY;

                // Converts view coordinates to layout coordinates: a tap at y=50 with top padding
                // 10 and scroll 30 queries layout y=70.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                try {
                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // Releases the span pressed on the down event before the new lookup overwrites
                    // pressedSpans.
                    if (action == MotionEvent.ACTION_UP) {
                        releasePressedSpan(widget);
                    }

                    // A zero-length range returns the spans that cover the offset.
                    pressedSpans = text.getSpans(off, off, ClickableSpan.class);

                    if (action == MotionEvent.ACTION_UP) {

                        if (pressedSpans != null && pressedSpans.length != 0) {
                            return listener.onSingleSpanClick(widget, pressedSpans[0]);
                        } else {
                            return listener.onMultiSpanClick(widget, pressedSpans);
                        }
                    } else {
                        if (pressedSpans != null && pressedSpans.length != 0) {
                            ClickableSpan span = pressedSpans[0];
                            if (span instanceof ClickSpan) {
                                ((ClickSpan) span).onPress(widget);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or the listener is logged and its message
                    // shown as a toast instead of propagating.
                    Logger2.errorThrowable(e);
                    ToastUtils.show(e.getMessage());
                }

            }
            break;

            case MotionEvent.ACTION_MOVE: {

                int scaledTouchSlop = ViewConfiguration.get(widget.getContext())
                        .getScaledTouchSlop();

                // The span is released only when the move passes the slop on both x and y;
                // otherwise the scrolling parent handles the event at once.
                boolean beyondTouchSlop = Math.abs(event.getX() - downPoint.x) >= scaledTouchSlop;
                boolean beyondTouchSlop1 = Math.abs(event.getY() - downPoint.y) >= scaledTouchSlop;

                if (beyondTouchSlop && beyondTouchSlop1) {
                    releasePressedSpan(widget);
                } else {
                    return super.onTouchEvent(widget, text, event);
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                releasePressedSpan(widget);
            }
            break;
            default:
                break;
        }

        // Down events, cancels, other actions, large moves and failed up events all fall through
        // to the scrolling behaviour.
        return super.onTouchEvent(widget, text, event);
    }


    public interface SpanClickListener {

        default boolean onMultiSpanClick(TextView widget, ClickableSpan[] spans) {
            return false;
        }

        boolean onSingleSpanClick(TextView widget, ClickableSpan span);
    }
}
