package com.pelmebex.bidding;

import java.util.ArrayList;

// 处理路径的起点、中点、终点标记点
public class PathMarker {

    // 当前标记的类型
    public MarkerType markerType;
    // 标记点的坐标
    public Vector2 point;
    // 标记点的角度（度）
    public double angle;

    // 为 true 时起点标记的角度再加 180 度
    public static boolean reversed = false;

    // 构造方法
    public PathMarker(MarkerType type, Vector2 pt, double ang) {
        this.markerType = type;
        this.point = pt;
        this.angle = ang;
    }

    // 中间变量：用于计算标记点的位置和方向
    public static Vector2 startVector;      // 当前路径元素的起始切线方向
    public static Vector2 endVector;        // 最近处理的路径元素的结束切线方向
    public static Vector2 subpathStart;     // 子路径的起点
    public static Vector2 prevPoint;        // 上一个路径元素的终点
    public static int elementCount = 0;     // 路径元素计数器

    // 结果：所有标记点列表
    public static ArrayList<PathMarker> markers = null;

    // 向量减法：v0 - v1
    public static Vector2 subtract(Vector2 v0, Vector2 v1) {
        // Note the order: subtract(a, b) is a minus b, e.g. subtract((4,5),(1,1)) = (3,4). Callers
        // pass the later point first, so every direction vector points forwards along the path.
        return new Vector2(v0.x - v1.x, v0.y - v1.y);
    }

    // 弧度 → 角度
    public static double toDegrees(double angle) {
        return ((180.0 / Math.PI) * angle);
    }

    // 判断向量是否为零向量
    public static boolean isZero(Vector2 vec) {
        return vec.x == 0.0 && vec.y == 0.0;
    }

    // 核心方法：根据路径元素列表 → 构建所有标记点（起点/中间点/终点）
    public static ArrayList<PathMarker> buildMarkers(ArrayList<PathElement> elements) {

        // Resetting here lets buildMarkers run repeatedly. All state is static, so calls must not
        // overlap, and each call replaces the previously returned list.
        markers = new ArrayList<PathMarker>(); // 初始化标记列表
        elementCount = 0;
        prevPoint = new Vector2(0, 0);
        subpathStart = new Vector2(0, 0);
        startVector = new Vector2(0, 0);
        endVector = new Vector2(0, 0);

        // 遍历每个路径元素，生成标记
        for (PathElement element : elements) {
            addElement(element);
        }

        // 添加路径终点标记
        addEndMarker();

        // With an empty list the single end marker sits at the origin with an angle of 0.
        return markers;
    }

    // 单个路径元素 → 生成标记点
    public static void addElement(PathElement element) {

        // 将路径元素转为「线段数据」（终点、切线方向）
        SegmentData seg = toSegment(element);
        // The first element adds no marker. The second puts the start marker at the first
        // element's end point. markerAngle pairs this startVector with the previous element's
        // endVector.
        startVector = seg.startDir;

        // 非第一个元素：在上一个终点处生成起点或中间标记
        if (elementCount > 0) {
            // 判断标记类型：起点 或 中间点
            var type = (elementCount == 1) ? MarkerType.kStartMarker : MarkerType.kMidMarker;
            // 计算角度
            var angle = markerAngle(type);
            // 添加标记
            markers.add(new PathMarker(type, prevPoint, angle));
        }

        // endVector is updated only after the marker is added, so a mid marker averages the
        // previous element's end direction with this element's start direction.
        endVector = seg.endDir;
        prevPoint = seg.endPoint;

        // 记录子路径起点
        if (element.type == PathElementType.kCGPathElementMoveToPoint) {
            subpathStart = element.points[0];
        } else if (element.type == PathElementType.kCGPathElementCloseSubpath) {
            // After a close, the subpath start stays at the closed subpath's start until the next
            // move-to sets it.
            subpathStart = seg.endPoint;
        }

        elementCount++;
    }

    // 向量角度（atan2(y,x)）
    public static double angleOf(Vector2 vec) {
        return Math.atan2(vec.y, vec.x);
    }

    // 添加终点标记
    public static void addEndMarker() {
        var type = MarkerType.kEndMarker;
        var angle = markerAngle(type);
        markers.add(new PathMarker(type, prevPoint, angle));
    }

    // 将路径元素转换为 线段数据（终点、切线方向）
    // 用于计算标记点的角度
    public static SegmentData toSegment(PathElement element) {
        SegmentData seg = new SegmentData();
        Vector2[] pts = element.points;

        switch (element.type) {
            case kCGPathElementMoveToPoint:
            case kCGPathElementAddLineToPoint:
                seg.endPoint = pts[0];
                // A move-to is treated as a line from the previous point, so its direction feeds
                // the start marker angle.
                seg.startDir = subtract(seg.endPoint, prevPoint);
                seg.endDir = subtract(seg.endPoint, prevPoint);
                break;
            case kCGPathElementAddQuadCurveToPoint:
                seg.endPoint = pts[1];
                setCurveDirections(seg, prevPoint, pts[0], pts[1]);
                break;
            case kCGPathElementAddCurveToPoint:
                seg.endPoint = pts[2];
                seg.startDir = subtract(pts[0], prevPoint);
                seg.endDir = subtract(pts[2], pts[1]);
                // A control point equal to its neighbouring end point gives a zero tangent, so the
                // directions are taken from the other three points instead.
                if (isZero(seg.startDir))
                    setCurveDirections(seg, pts[0], pts[1], pts[2]);
                else if (isZero(seg.endDir))
                    setCurveDirections(seg, prevPoint, pts[0], pts[1]);
                break;
            case kCGPathElementCloseSubpath:
                // Closing returns to the start of the current subpath.
                seg.endPoint = subpathStart;
                seg.startDir = subtract(seg.endPoint, prevPoint);
                seg.endDir = subtract(seg.endPoint, prevPoint);
                break;
        }

        return seg;
    }

    // 根据类型计算标记点角度
    public static double markerAngle(MarkerType type) {
        var a1 = toDegrees(angleOf(endVector));
        var a2 = toDegrees(angleOf(startVector));

        switch (type) {
            case kStartMarker:
                // reversed is static and changes only start markers.
                return reversed ? (a2 + 180) : a2;
            case kMidMarker:
                return averageAngle(a1, a2);
            case kEndMarker:
                return a1;
        }

        return 0;
    }

    // 计算曲线（贝塞尔）的切线方向
    public static void setCurveDirections(SegmentData seg, Vector2 p0, Vector2 p1, Vector2 p2) {
        // If both tangents are zero, both stay zero and atan2 gives 0 degrees.
        seg.startDir = subtract(p1, p0);
        seg.endDir = subtract(p2, p1);
        // 处理切线为零的情况
        if (isZero(seg.startDir))
            seg.startDir = seg.endDir;
        else if (isZero(seg.endDir))
            seg.endDir = seg.startDir;
    }

    // 计算两个角度的平均角度（用于中间点）
    public static double averageAngle(double a1, double a2) {
        // Bridges the ±180 wrap: 170 and -170 give (530 - 170) / 2 = 180. The output is not
        // normalised, e.g. -90 and 100 give 185.
        if (Math.abs(a1 - a2) > 180)
            a1 += 360;
        return (a1 + a2) / 2.0;
    }
}
