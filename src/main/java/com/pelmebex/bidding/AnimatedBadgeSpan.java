/*
 * Shows an image span either by drawing its bitmap into the text or, when animation is on, by
 * hiding that drawing and moving a separate ImageView from the holder to the span's position to
 * shake it. The constructor builds the animator and its replay listener. draw places the overlay
 * and calls playAnimation on each pass. playCount, shared by playAnimation and the listener, caps
 * the shake at two runs.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.obnetix.app.ui.chat.adapter.ChatSpansNoticeViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimatedBadgeSpan extends PaddedImageSpan {

    /**
     * Fixed at construction; it chooses between the overlay path and plain span drawing in draw.
     */
    public final boolean shouldAnimate;

    @NotNull
    public final ChatSpansNoticeViewHolder holder;

    @NotNull
    public final ImageView imageView;

    @Nullable
    public final ObjectAnimator animator;

    /**
     * Starts at 1, and the end listener raises it to 2 after one replay, after which playAnimation
     * no longer starts the animator.
     */
    public int playCount = 1;

    public AnimatedBadgeSpan(@NotNull Context context, @NotNull Bitmap bitmap, boolean shouldAnimate, @NotNull ChatSpansNoticeViewHolder holder) {
        super(context, bitmap, ExtensionsKt.scaleToInt(2f));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.shouldAnimate = shouldAnimate;
        this.holder = holder;
        imageView = holder.getIvShakeHolder();
        this.animator = shouldAnimate ? TextFormatter.Companion.createShakeAnimator(imageView) : null;
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NotNull Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // Trace: the first run ends with playCount 1, so the animator restarts after
                    // 1000 ms and playCount becomes 2. The second end sees 2 and stops. The delay
                    // stays set on the animator afterwards.
                    if (playCount < 2) {
                        animation.setStartDelay(1000L);
                        animation.start();
                        playCount++;
                    }
                }
            });
        }
        if (shouldAnimate) {
            // The bitmap goes into the overlay only when animating, because the other path draws
            // through the span itself and hides this view.
            imageView.setImageBitmap(bitmap);
        }
    }

    public final void playAnimation() {
        if (playCount < 2) {
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public float computeDrawY(@NotNull Drawable b, int start, int end, float x, int top, int y, int bottom) {
        Intrinsics.checkNotNullParameter(b, "b");
        // Centres like the parent, then shifts down by scaleToInt(1f). For example, top 0, bottom
        // 40 and height 20 give 20 - 10 = 10 before the shift.
        return ((top + (bottom - top) / 2) - b.getBounds().height() / 2) + ExtensionsKt.scaleToInt(1f);
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (shouldAnimate) {
            Drawable b = getCachedDrawable();
            imageView.setVisibility(View.VISIBLE);
            // Adds the padding and the text view's left edge to the span x, so the overlay sits
            // where the bitmap would be drawn inside the holder.
            imageView.setTranslationX(x + getPadding() + holder.getTvChatSystemMessage().getLeft());
            imageView.setTranslationY(computeDrawY(b, start, end, x, top, y, bottom) + ExtensionsKt.scaleToInt(10f));
            playAnimation();
        } else {
            imageView.setVisibility(View.GONE);
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }
}
