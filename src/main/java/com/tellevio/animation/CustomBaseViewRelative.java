/*
 * A RelativeLayout base that inflates the subclass's layout into itself during construction and
 * then calls initViews. This lets subclasses look up child views before their own constructor body
 * runs, and getLayoutId can return -1 to skip inflation.
 */
package com.tellevio.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * 自定义控件基类
 *
 */
public abstract class CustomBaseViewRelative extends RelativeLayout{

    public LayoutInflater inflater;
    public Context context;

    public CustomBaseViewRelative(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // getLayoutId and initViews run before the subclass's field initializers, so a subclass
        // field that has an initializer is reset after initViews assigns it.
        try {
            if (getLayoutId() != -1) {
                inflater.inflate(getLayoutId(), this, true);
            }
            // In this constructor, initViews runs even when nothing was inflated.
            initViews();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            // The error is printed and then rethrown, so construction still fails.
            throw oom;
        }
    }

    public CustomBaseViewRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        try {
            if (getLayoutId() != -1) {
                inflater.inflate(getLayoutId(), this, true);
                // In this constructor, initViews runs only when a layout was inflated.
                initViews();
            }
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            throw oom;
        }
    }

    /**
     * 获取布局
     */
    public abstract int getLayoutId();

    public abstract void initViews();
}
