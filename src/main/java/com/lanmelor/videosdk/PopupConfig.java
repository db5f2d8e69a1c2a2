/*
 * Mutable holder for one popup's state and display options: flags for its lifecycle stage and for
 * keyboard, touch and animation behaviour, its sizes and spacing, its anchor view and touch point,
 * and the animator, callback and Lifecycle it works with. Every field is public, so callers read
 * and write the fields directly. getTargetRect is the only computation.
 */
package com.lanmelor.videosdk;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;

public class PopupConfig {
    public boolean isCreated = false;
    public boolean isAttached = false;

    public boolean isDestroyed = false;
    public boolean isShowing = false;
    public boolean isDismissing = false;
    public boolean hasStatusBar = false;
    public Boolean isKeyboardShown = false;
    public Boolean isMovable = true;
    public Boolean isTouchable = true;
    public boolean isTouchConsumed = false;
    public boolean isKeyboardAware = true;
    public Boolean isAnimated = true;
    public Boolean isFocusable = false;

    public PopupConfig() {}

    public boolean isDragEnabled = false;

    public boolean dismissOnBackPress = true;
    public boolean dismissOnTouchOutside = false;

    public float shadowRadius = 15f;

    public int popupState = 0;

    public int animationDuration = 0;

    public Boolean isFirstShow = false;

    public int popupGravity = 0;

    /**
     * maxWidth and maxHeight have no initializer, so they start at 0.
     */
    public int maxWidth;

    public int maxHeight;
    public View targetView = null;

    public int targetIndex = -1;

    public int contentWidth = 0;
    public int contentHeight = 0;
    public int contentPadding = 0;
    public int contentMargin = 0;
    public ViewAnimationBase popupHelper = null;
    public PopupAnimator popupAnimator = null;
    public PointF touchPoint = null;
    public Boolean hasAutoFocus = true;
    public Side popupSide = null;
    public Boolean autoDismiss = true;
    public XPopupCallback popupCallback;

    public int touchX = 0;
    public int touchY = 0;
    public boolean isLayoutDone = false;
    public Boolean enableTouchOutside = true;
    public ArrayList views;
    public Lifecycle lifecycle;
    public boolean isNavigationBarVisible = true;
    public Boolean hasShadow = true;
    public Boolean hasShown = false;

    /**
     * Builds the anchor's bounds in window coordinates from its position in the window and its
     * measured size. For example, a view measured 200x80 at window position (40, 300) gives
     * Rect(40, 300, 240, 380). targetView must be non-null. If it has not been measured yet, its
     * size is 0 and the rect is empty.
     */
    public Rect getTargetRect() {
        int[] location = new int[2];
        targetView.getLocationInWindow(location); // 获取目标 View 在窗口中的位置
        return new Rect(location[0], location[1], location[0] + targetView.getMeasuredWidth(), location[1] + targetView.getMeasuredHeight());
    }
}
