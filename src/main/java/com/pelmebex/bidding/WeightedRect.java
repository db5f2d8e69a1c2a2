/*
 * Pairs a rectangle with an integer weight and derives new weighted rectangles from it. Mapping
 * through a point mapper gives the bounding box of the four mapped corners, and clipping
 * intersects with another rectangle or with an image's bounds. Each derived rectangle keeps the
 * original weight, and these methods never change region. compareTo orders heavier rectangles
 * first.
 */
package com.pelmebex.bidding;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class WeightedRect implements Comparable<WeightedRect> {
    public static final int WEIGHT_SCALE = 1000;

    public final RectF region;
    public final int weight;

    public WeightedRect(@NonNull RectF region, int weight) {
        this.region = region;
        this.weight = weight;
    }

    /**
     * Grows rect just enough to contain p; from an inverted start, the first point sets all four
     * edges to itself.
     */
    public final void includePoint(@NonNull RectF rect, @NonNull PointF p) {
        rect.left = Math.min(rect.left, p.x);
        rect.top = Math.min(rect.top, p.y);
        rect.right = Math.max(rect.right, p.x);
        rect.bottom = Math.max(rect.bottom, p.y);
    }

    @NonNull
    public WeightedRect transform(
            @NonNull PointRegionMapper transform
    ) {
        // The inverted start lets the first mapped corner replace every edge. Example: a mapper
        // that swaps x and y sends corners (0,0), (4,0), (4,2), (0,2) to (0,0), (0,4), (2,4),
        // (2,0), giving left 0, top 0, right 2, bottom 4.
        final RectF temp = new RectF(
                Float.MAX_VALUE, Float.MAX_VALUE,
                -Float.MAX_VALUE, -Float.MAX_VALUE
        );
        final PointF p = new PointF();

        p.set(region.left, region.top);
        PointF mapped = transform.mapPoint(p);
        includePoint(temp, mapped);
        // Each next corner is written into the point the mapper returned, then mapped in turn.
        mapped.set(region.right, region.top);
        mapped = transform.mapPoint(mapped);
        includePoint(temp, mapped);
        mapped.set(region.right, region.bottom);
        mapped = transform.mapPoint(mapped);
        includePoint(temp, mapped);
        mapped.set(region.left, region.bottom);
        includePoint(temp, transform.mapPoint(mapped));

        return new WeightedRect(temp, weight);
    }

    @Override
    public int compareTo(@NonNull WeightedRect o) {
        // The comparison is negated to sort by descending weight, e.g. weight 5 sorts before
        // weight 2.
        return -Integer.valueOf(weight).compareTo(o.weight);
    }

    @NonNull
    public WeightedRect clipToSize(@NonNull ImageSize dimens) {
        // Clips against the rectangle from (0,0) to the image width and height.
        return intersect(new RectF(
                0, 0,
                dimens.getWidth(),
                dimens.getHeight()
        ));
    }

    @NonNull
    public WeightedRect intersect(@NonNull RectF clip) {
        RectF temp = new RectF();
        // If the rectangles do not overlap, the result has left greater than right or top greater
        // than bottom; no empty check is made.
        temp.set(
                Math.max(clip.left, region.left),
                Math.max(clip.top, region.top),
                Math.min(clip.right, region.right),
                Math.min(clip.bottom, region.bottom)
        );
        return new WeightedRect(temp, weight);
    }
}
