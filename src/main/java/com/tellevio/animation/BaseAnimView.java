/*
 * An abstract image view whose constructors call setupAnimations as soon as the view is built.
 * Subclasses also supply bindViews and startAnimations, which the shown code never calls itself.
 */
package com.tellevio.animation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 動畫控制器基類
 *
 */
public abstract class BaseAnimView extends AppCompatImageView {

    public BaseAnimView(Context context) {
        super(context);
        // This call runs inside the superclass constructor, so a subclass's own field initializers
        // have not run yet when its setupAnimations executes.
        setupAnimations();
    }

    public BaseAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimations();
    }

    /**
     * 重写此方法用于设置该动画所依赖的View
     */
    public abstract void bindViews();

    /**
     * 重写此方法来创建需要的动画
     */
    public abstract void setupAnimations();

    /**
     * 重写此方法用于开始动画
     */
    public abstract void startAnimations();

}
