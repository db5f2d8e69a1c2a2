package com.lanmelor.videosdk;

/**
 * How a popup enters and leaves: the scroll-alpha kinds slide in from a side or a corner while
 * fading in (ScrollAlphaAnimation picks its offsets and scale from it).
 */
public enum PopupAnimator {
    ScrollAlphaFromLeft,
    ScrollAlphaFromLeftTop,
    ScrollAlphaFromTop,
    ScrollAlphaFromRightTop,
    ScrollAlphaFromRight,
    ScrollAlphaFromRightBottom,
    ScrollAlphaFromBottom,
    ScrollAlphaFromLeftBottom
}
