/*
 * Abstract base for bar views that display one content item of type T. Each subclass supplies how
 * much width it is allowed, which child holds the content, and how to render an item.
 */
package com.obnetix.app.ui.custom.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScrollBarView<T> extends FrameLayout {

  public ScrollBarView(@NonNull Context context) {
    super(context);
  }

  public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public abstract int getBoundWidth();

  public abstract View getScrolledView();

  /**
   * By default this is the current width of the content child, which is 0 before layout;
   * subclasses may add extra width.
   */
  public int getScrolledWidth() {
    return getScrolledView().getWidth();
  }

  public abstract void setContent(T content);

}
