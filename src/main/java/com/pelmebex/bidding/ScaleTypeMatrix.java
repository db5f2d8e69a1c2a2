/*
 * Fits a drawable of a given size into a view for each ImageView.ScaleType and keeps the outcome
 * in public mutable fields, which the getters and setters also expose. computeScale first resets
 * every field and then fills them according to the chosen scale type. If any view or drawable
 * dimension is zero, computeScale returns without touching the fields, so the values from the
 * previous call remain.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * Computes scale and translation that place a drawable inside a view for a given ScaleType.
 */
public final class ScaleTypeMatrix {
    /**
     * Offset of the scaled drawable's top-left corner from the view's top-left corner. It goes
     * negative when CENTER_CROP or CENTER lets the drawable overflow the view.
     */
    public float translateX;
    public float translateY;
    /**
     * Per-axis factors. Every branch except FIT_XY sets both to the same value.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * True when the width ratio set the uniform factor. False when the height ratio did, or when
     * no scaling happened.
     */
    public boolean scaleByWidth;
    /**
     * One factor that summarizes the scaling. Under FIT_XY it is the larger of the two axis
     * factors.
     */
    public float scale = 1.0F;

    public final float getTranslateX() {
        return this.translateX;
    }

    public final void setTranslateX(float value) {
        this.translateX = value;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    public final void setTranslateY(float value) {
        this.translateY = value;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final void setScaleX(float value) {
        this.scaleX = value;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setScaleY(float value) {
        this.scaleY = value;
    }

    public final boolean getScaleByWidth() {
        return this.scaleByWidth;
    }

    public final void setScaleByWidth(boolean value) {
        this.scaleByWidth = value;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float value) {
        this.scale = value;
    }

    /**
     * Restores the identity state: no offset, factor 1 everywhere and scaleByWidth false. This
     * keeps a new computation from inheriting values from the previous one.
     */
    public final void reset() {
        this.translateY =
        this.translateX = 0.0F;
        this.scaleY =
        this.scaleX =
        this.scale = 1.0F;
        this.scaleByWidth = false;
    }

    public final void computeScale(float viewWidth, float viewHeight, float drawableWidth, float drawableHeight, @NotNull ImageView.ScaleType scaleType) {
        Intrinsics.checkParameterIsNotNull(scaleType, "scaleType");
        // A zero dimension would make the ratios below infinite or NaN, so the method leaves the
        // fields untouched instead.
        if (viewWidth != 0.0f && viewHeight != 0.0f) {
            if (drawableWidth != 0.0f && drawableHeight != 0.0f) {
                this.reset();
                // These offsets center the drawable at its natural size. They are negative on any
                // axis where the drawable is larger than the view.
                float centerOffsetX = (viewWidth - drawableWidth) / 2.0f;
                float centerOffsetY = (viewHeight - drawableHeight) / 2.0f;
                // Comparing aspect ratios picks the limiting axis. For example, a 200x100 drawable
                // in a 100x100 view gives drawableRatio 2, which exceeds viewRatio 1.
                float drawableRatio = drawableWidth / drawableHeight;
                float viewRatio = viewWidth / viewHeight;
                float heightScale = viewHeight / drawableHeight;
                float widthScale = viewWidth / drawableWidth;
                switch (scaleType) {
                    case CENTER:
                        this.translateX = centerOffsetX;
                        this.translateY = centerOffsetY;
                        break;
                    case CENTER_CROP:
                        // A wider drawable is scaled by height so it fills the view and is cropped
                        // at the sides. For 200x100 in 100x100, the scale is 1 and translateX is
                        // (100-200)/2 = -50.
                        if (drawableRatio > viewRatio) {
                            this.scale = heightScale;
                            this.scaleByWidth = false;
                            this.scaleX = heightScale;
                            this.scaleY = heightScale;
                            this.translateX = (viewWidth - drawableWidth * heightScale) / 2.0f;
                        } else {
                            this.scale = widthScale;
                            this.scaleByWidth = true;
                            this.scaleX = widthScale;
                            this.scaleY = widthScale;
                            this.translateY = (viewHeight - drawableHeight * widthScale) / 2.0f;
                        }
                        break;
                    case CENTER_INSIDE:
                        // The drawable keeps factor 1 only when it is strictly smaller on both
                        // axes. A drawable equal to the view in one dimension falls through to the
                        // fitting branches.
                        if (drawableWidth < viewWidth && drawableHeight < viewHeight) {
                            this.translateX = centerOffsetX;
                            this.translateY = centerOffsetY;
                        } else if (drawableRatio > viewRatio) {
                            this.scale = widthScale;
                            this.scaleByWidth = true;
                            this.scaleX = widthScale;
                            this.scaleY = widthScale;
                            this.translateY = (viewHeight - drawableHeight * widthScale) / 2.0f;
                        } else {
                            this.scale = heightScale;
                            this.scaleByWidth = false;
                            this.scaleX = heightScale;
                            this.scaleY = heightScale;
                            this.translateX = (viewWidth - drawableWidth * heightScale) / 2.0f;
                        }
                        break;
                    case FIT_CENTER:
                        // A wider drawable is fitted to the width. For 200x100 in 100x100,
                        // widthScale is 0.5, the scaled height is 50 and translateY is (100-50)/2
                        // = 25.
                        if (drawableRatio > viewRatio) {
                            this.scale = widthScale;
                            this.scaleByWidth = true;
                            this.scaleX = widthScale;
                            this.scaleY = widthScale;
                            this.translateY = (viewHeight - drawableHeight * widthScale) / 2.0f;
                        } else {
                            this.scale = heightScale;
                            this.scaleByWidth = false;
                            this.scaleX = heightScale;
                            this.scaleY = heightScale;
                            this.translateX = (viewWidth - drawableWidth * heightScale) / 2.0f;
                        }
                        break;
                    case FIT_START:
                        // The factors match FIT_CENTER, but there is no translation, so the
                        // drawable stays pinned to the top-left corner.
                        if (drawableRatio > viewRatio) {
                            this.scale = widthScale;
                            this.scaleByWidth = true;
                            this.scaleX = widthScale;
                            this.scaleY = widthScale;
                        } else {
                            this.scale = heightScale;
                            this.scaleByWidth = false;
                            this.scaleX = heightScale;
                            this.scaleY = heightScale;
                        }
                        break;
                    case FIT_END:
                        // The leftover space goes entirely before the drawable, pinning it to the
                        // bottom or right edge. For 200x100 in 100x100, translateY is 100-50 = 50.
                        if (drawableRatio > viewRatio) {
                            this.scale = widthScale;
                            this.scaleByWidth = true;
                            this.scaleX = widthScale;
                            this.scaleY = widthScale;
                            this.translateY = viewHeight - drawableHeight * widthScale;
                        } else {
                            this.scale = heightScale;
                            this.scaleByWidth = false;
                            this.scaleX = heightScale;
                            this.scaleY = heightScale;
                            this.translateX = viewWidth - drawableWidth * heightScale;
                        }
                        break;
                    case FIT_XY:
                        // The two axes scale independently to fill the view exactly, which can
                        // distort the aspect ratio. For 200x100 in 100x100, scaleX is 0.5, scaleY
                        // is 1, scale is 1 and scaleByWidth is false.
                        this.scale = Math.max(widthScale, heightScale);
                        this.scaleByWidth = widthScale > heightScale;
                        this.scaleX = widthScale;
                        this.scaleY = heightScale;
                        break;
                    // Any remaining type, such as MATRIX, scales uniformly by width and applies no
                    // offset.
                    default:
                        this.scale = widthScale;
                        this.scaleByWidth = true;
                        this.scaleX = widthScale;
                        this.scaleY = widthScale;
                }

            }
        }
    }
}
