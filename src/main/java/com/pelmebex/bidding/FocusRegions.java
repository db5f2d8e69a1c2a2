/*
 * Builds weighted focus rectangles for an image from a point or an area, optionally adds a larger
 * surrounding blur rectangle at a tenth of the weight, and clips every rectangle to the image
 * size. An instance holds that list; transform maps each rectangle through a PointRegionMapper
 * into a new instance, and getTopRegions sorts the held list, converts every entry with the mapper
 * and returns at most the requested count.
 */
package com.pelmebex.bidding;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述图片中的对焦信息
 */
public class FocusRegions {
    // 面积因子，根据对焦点到矩形区域的放大比例，矩形面积约为图片面积 * 0.05 * 0.05 = 0.0025
    public static final float AREA_SCALE_FACTOR = 0.05f;
    // 模糊区域尺寸因子
    public static final float BLUR_SIZE_FACTOR = 1.5f;
    // 模糊权重因子，保证模糊区域未重点区域的1/10
    @VisibleForTesting
    public static final float BLUR_WEIGHT_FACTOR = 0.1f;

    /**
     * Holds the list passed in, not a copy; getTopRegions sorts it in place, so its order can
     * change after construction.
     */
    @VisibleForTesting
    public final List<WeightedRect> regions;

    public FocusRegions(@NonNull List<WeightedRect> regions) {
        this.regions = regions;
    }

    /**
     * 通过指定图片, 点及权重获得图片的对焦区域
     * @param imageSize     图片大小
     * @param point         对焦点
     * @param weight        权重
     */
    @NonNull
    public static FocusRegions fromPoint(@NonNull ImageSize imageSize, @NonNull PointF point, int weight) {
        // For a 1000x800 image and point (500,400) the box is 50x40, giving (475,380)-(525,420),
        // before fromArea adds the blur box and clips.
        RectF bounds = rectAround(point,
                AREA_SCALE_FACTOR * imageSize.getWidth(),
                AREA_SCALE_FACTOR * imageSize.getHeight());
        return fromArea(imageSize, bounds, weight, true);
    }

    /**
     *  通过指定图片, 点及默认权重获得图片的对焦区域
     * @param imageSize     图片大小
     * @param point         对焦点
     */
    @NonNull
    public static FocusRegions fromPoint(@NonNull ImageSize imageSize, @NonNull PointF point) {
        return fromPoint(imageSize, point, 1000);
    }

    /**
     * 通过指定图片, 对焦区域以及权重，获取图片对焦信息
     * @param imageSize     图片大小
     * @param area          对焦区域
     * @param weight        权重
     * @param blur          是否模糊
     */
    @NonNull
    public static FocusRegions fromArea(@NonNull ImageSize imageSize, @NonNull RectF area, int weight, boolean blur) {
        List<WeightedRect> regions = new ArrayList<>();
        PointF center = new PointF(area.centerX(), area.centerY());
        float width = area.width();
        float height = area.height();

        regions.add(new WeightedRect(area, weight));
        if (blur) {
            // Same center with each side 1.5 times larger: the 50x40 box becomes 75x60, spanning
            // (462.5,370)-(537.5,430).
            RectF blurArea = rectAround(center, BLUR_SIZE_FACTOR * width, BLUR_SIZE_FACTOR * height);
            // Weight 1000 gives a blur weight of 100, while weight 3 rounds down to 0.
            regions.add(new WeightedRect(blurArea, Math.round(BLUR_WEIGHT_FACTOR * weight)));
        }

        List<WeightedRect> clippedRegions = new ArrayList<>();
        for (WeightedRect region : regions) {
            // Both the main and the blur rectangle go through clipToSize for the image, so a blur
            // box reaching past the edges is clipped as well.
            clippedRegions.add(region.clipToSize(imageSize));
        }

        return new FocusRegions(clippedRegions);
    }

    /**
     * 通过指定图片, 对焦区域以及权重，获取图片对焦信息
     * @param imageSize     图片大小
     * @param area          对焦区域
     * @param weight        权重
     */
    @NonNull
    public static FocusRegions fromArea(@NonNull ImageSize imageSize, @NonNull RectF area, int weight) {
        // Unlike fromPoint, this overload adds no blur rectangle.
        return fromArea(imageSize, area, weight, false);
    }

    /**
     * 通过指定图片, 对焦区域获取图片对焦信息
     * @param imageSize     图片大小
     * @param area          对焦区域
     */
    @NonNull
    public static FocusRegions fromArea(@NonNull ImageSize imageSize, @NonNull RectF area) {
        return fromArea(imageSize, area, 1000);
    }

    /**
     * 获取对焦点所在的矩形区域
     * @param center        对焦点
     * @param width         对焦区域的宽
     * @param height        对焦区域的高
     */
    @NonNull
    public static RectF rectAround(@NonNull PointF center, float width, float height) {
        // Center (10,10) with width 4 and height 6 gives left 8, top 7, right 12, bottom 13.
        return new RectF(center.x - width / 2, center.y - height / 2,
                center.x + width / 2, center.y + height / 2);
    }

    /**
     * 转换对焦区域
     * @param mapper        坐标转换的mapper
     */
    @NonNull
    public FocusRegions transform(@NonNull PointRegionMapper mapper) {
        List<WeightedRect> transformedRegions = new ArrayList<>();
        for (WeightedRect region : regions) {
            transformedRegions.add(region.transform(mapper));
        }
        return new FocusRegions(transformedRegions);
    }

    /**
     * 获取排序后的对焦区域，最多 maxRegions 个
     * @param maxRegions    最多对焦区域的数量
     * @param mapper        坐标转换mapper
     */
    @NonNull
    public <T> List<T> getTopRegions(int maxRegions, @NonNull PointRegionMapper<T> mapper) {
        List<T> rects = new ArrayList<>();
        // Sorts the shared field by WeightedRect's natural order, which changes the order later
        // readers of regions see.
        Collections.sort(regions);
        for (WeightedRect region : regions) {
            rects.add(mapper.cropRegion(region.region, region.weight));
        }
        // Every region is mapped before truncation; a negative maxRegions makes subList throw
        // IndexOutOfBoundsException.
        return rects.subList(0, Math.min(maxRegions, rects.size()));
    }
}
