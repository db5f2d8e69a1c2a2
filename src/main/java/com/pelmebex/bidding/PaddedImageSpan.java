/*
 * Draws a bitmap image span with equal horizontal padding on both sides, centred vertically in its
 * line. getSize reserves the padding. draw translates by the padding and by computeDrawY, which
 * subclasses override to shift the image. getCachedDrawable holds the drawable through a weak
 * reference, so repeated draws reuse it until it is collected.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaddedImageSpan extends ImageSpan {

    public final int padding;

    public PaddedImageSpan(@NotNull Context context, @NotNull Bitmap bitmap, int px) {
        super(context, bitmap);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        padding = px;
    }

    public float computeDrawY(@NotNull Drawable b, int start, int end, float x, int top, int y, int bottom) {
        Intrinsics.checkNotNullParameter(b, "b");
        // Takes the midpoint of top and bottom minus half the drawable height, using integer
        // division. For example, top 10, bottom 50 and height 16 give 30 - 8 = 22.
        return ((top + (bottom - top) / 2) - b.getBounds().height() / 2);
    }

    public final int getPadding() {
        return padding;
    }

    @NotNull
    public final Drawable getCachedDrawable() {
        Reference reference = cachedDrawable;
        Drawable drawable;
        if (reference != null) {
            drawable = (Drawable) reference.get();
        } else {
            drawable = null;
        }
        // A missing or cleared reference falls back to getDrawable and caches the result again; a
        // null from getDrawable fails checkNotNull.
        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }


    @Nullable
    public WeakReference<Drawable> cachedDrawable;


    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable b = getCachedDrawable();
        canvas.save();
        canvas.translate(x + padding, computeDrawY(b, start, end, x, top, y, bottom));
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Adds padding on both sides to the parent's width, so 30 + 2*4 = 38. draw applies only
        // the left pad, which leaves the right one as space.
        return super.getSize(paint, text, start, end, fm) + padding * 2;
    }
}
