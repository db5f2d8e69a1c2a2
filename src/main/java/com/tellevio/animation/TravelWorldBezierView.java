/*
 * Builds three fixed motion curves across the screen, one for the hot-air balloon and one for each
 * parachute, and exposes them as Path objects through getters. initialize reads the screen size
 * and places four anchor points per curve as fractions of it. For each curve it then derives the
 * midpoints of neighbouring anchors, the midpoints of those, and two control points per interior
 * anchor. onDraw turns each anchor list and control list into a Path of quadratic, cubic and
 * quadratic segments plus a tail. release empties every list and path, and releasePaths nulls the
 * paths.
 */
package com.tellevio.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.bidding.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算热气球和左右两个降落伞飘动所用的贝塞尔曲线路径
 */
public class TravelWorldBezierView extends View {

    public static final String TAG = "TravelWorldBezierView";

    public Context context;
    /**
     * Anchor coordinates in initControlPoints are integer fractions of these two values, so they
     * are fixed at construction and do not follow later resizes.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Each path is reset and rebuilt on every onDraw; all three are null after releasePaths, and
     * the getters then return null.
     */
    public Path fireballoonPath;
    public Path parachuteLeftPath;
    public Path parachuteRightPath;

    /**
     * 这些集合用来保存bezier曲线经过的点
     */
    public List<Point> fireballoonPoints = new ArrayList<Point>();
    public List<Point> parachuteLeftPoints = new ArrayList<Point>();
    public List<Point> parachuteRightPoints = new ArrayList<Point>();

    /**
     * 这些集合用来保存相邻两点的中点
     */
    public List<Point> fireballoonMidPoints = new ArrayList<Point>();
    public List<Point> parachuteLeftMidPoints = new ArrayList<Point>();
    public List<Point> parachuteRightMidPoints = new ArrayList<Point>();

    /**
     * 第二轮中点：相邻两个中点的中点
     */
    public List<Point> fireballoonMidPoints2 = new ArrayList<Point>();
    public List<Point> parachuteLeftMidPoints2 = new ArrayList<Point>();
    public List<Point> parachuteRightMidPoints2 = new ArrayList<Point>();

    /**
     * 用来记录3阶贝塞尔曲线的控制点，一个点会对应2个控制点
     */
    public List<Point> fireballoonCtrlPoints = new ArrayList<Point>();
    /**
     * For four anchors this holds four points: the pair for anchor 1 followed by the pair for
     * anchor 2, which the builders read by index.
     */
    public List<Point> parachuteLeftCtrlPoints = new ArrayList<Point>();
    public List<Point> parachuteRightCtrlPoints = new ArrayList<Point>();

    public TravelWorldBezierView(Context context) {
        super(context);
        initialize(context);
    }

    public TravelWorldBezierView(Context context, AttributeSet atts) {
        super(context, atts);
        initialize(context);
    }

    /**
     * 取俩个点的中点位置
     *
     * @param points    控制点
     * @param midPoints 中点
     */
    public static void addMidpoints(List<Point> points, List<Point> midPoints) {
        // For n points this appends n minus 1 midpoints, and nothing for zero or one point; it
        // never clears midPoints first, and integer division means (1,3) and (4,8) give (2,5).
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                break;
            }
            int x = (points.get(i).x + points.get(i + 1).x) / 2;
            int y = (points.get(i).y + points.get(i + 1).y) / 2;
            midPoints.add(new Point(x, y));
        }
    }

    /**
     * 与 addMidpoints 相同，用于计算第二轮中点
     */
    public static void addMidpointsAlt(List<Point> points, List<Point> midPoints) {
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                break;
            }
            int x = (points.get(i).x + points.get(i + 1).x) / 2;
            int y = (points.get(i).y + points.get(i + 1).y) / 2;
            midPoints.add(new Point(x, y));
        }
    }

    /**
     * 把相邻两个中点的连线平移到经过该点的位置，
     * 平移后的两端作为三阶贝塞尔曲线的两个控制点（首尾两点除外）。
     */
    public static void addControlPoints(List<Point> points, List<Point> midPoints, List<Point> midPoints2, List<Point> ctrlPoints) {
        // Only interior anchors get control points, two each, so four anchors give four points;
        // midPoints needs index i and midPoints2 index i minus 1, which the two midpoint rounds
        // provide.
        for (int i = 0; i < points.size(); i++) {
            if (i != 0 && i != points.size() - 1) {
                Point c2 = new Point();
                Point c3 = new Point();
                // Both points are midpoints M[i-1] and M[i] shifted by P[i] minus M2[i-1], moving
                // that segment so its centre sits on the anchor and the curve passes through it
                // without a kink. For anchors (0,0),(100,100),(200,100),(300,0): midpoints
                // (50,50),(150,100),(250,50), second round (100,75),(200,75), so anchor 1 gives
                // (50,75) and (150,125), anchor 2 gives (150,125) and (250,75).
                c2.x = points.get(i).x - midPoints2.get(i - 1).x + midPoints.get(i - 1).x;
                c2.y = points.get(i).y - midPoints2.get(i - 1).y + midPoints.get(i - 1).y;

                c3.x = points.get(i).x - midPoints2.get(i - 1).x + midPoints.get(i).x;
                c3.y = points.get(i).y - midPoints2.get(i - 1).y + midPoints.get(i).y;
                ctrlPoints.add(c2);
                ctrlPoints.add(c3);
            }
        }
    }

    public final void initControlPoints() {
        // Each call appends to the point lists, so it must run once per instance, after
        // screenWidth and screenHeight are set. The balloon starts left of the screen, for example
        // x = -432 when the width is 1080.
        Point point1P1 = new Point(-screenWidth * 2 / 5, screenHeight * 8 / 11);
        fireballoonPoints.add(point1P1);
        Point point1P2 = new Point(screenWidth / 3, screenHeight * 7 / 15);
        fireballoonPoints.add(point1P2);
        Point point1P3 = new Point(screenWidth * 19 / 21, screenHeight * 7 / 15);
        fireballoonPoints.add(point1P3);
        Point point1P4 = new Point(screenWidth * 3 / 4, screenHeight / 6);
        fireballoonPoints.add(point1P4);

        // Both parachutes start 120dp above the top edge, at negative y, and their fourth anchor
        // sits on the bottom edge.
        Point point2P1 = new Point(screenWidth / 4, -DimenUtil.dp2px(getContext(), 120.0F));
        parachuteLeftPoints.add(point2P1);
        Point point2P2 = new Point(screenWidth / 5, screenHeight / 4);
        parachuteLeftPoints.add(point2P2);
        Point point2P3 = new Point(screenWidth * 2 / 7, screenHeight * 3 / 5);
        parachuteLeftPoints.add(point2P3);
        Point point2P4 = new Point(screenWidth / 6, screenHeight);
        parachuteLeftPoints.add(point2P4);

        Point point3P1 = new Point(screenWidth * 5 / 7, -DimenUtil.dp2px(getContext(), 120.0F));
        parachuteRightPoints.add(point3P1);
        Point point3P2 = new Point(screenWidth * 4 / 5, screenHeight / 4);
        parachuteRightPoints.add(point3P2);
        Point point3P3 = new Point(screenWidth * 3 / 5, screenHeight * 3 / 5);
        parachuteRightPoints.add(point3P3);
        Point point3P4 = new Point(screenWidth * 3 / 5, screenHeight);
        parachuteRightPoints.add(point3P4);
    }


    /**
     * The order matters: screen size before anchors, anchors before the first midpoint round, and
     * both rounds before control points, since each step reads the lists filled by the one before.
     */
    public final void initialize(Context context) {
        this.context = context;
        screenWidth = DimenUtil.getScreenWidth(context);
        screenHeight = DimenUtil.getScreenHeight(this.context);

        fireballoonPath = new Path();
        parachuteLeftPath = new Path();
        parachuteRightPath = new Path();

        initControlPoints();

        addMidpoints(fireballoonPoints, fireballoonMidPoints);
        addMidpointsAlt(fireballoonMidPoints, fireballoonMidPoints2);
        addControlPoints(fireballoonPoints, fireballoonMidPoints, fireballoonMidPoints2, fireballoonCtrlPoints);

        addMidpoints(parachuteLeftPoints, parachuteLeftMidPoints);
        addMidpointsAlt(parachuteLeftMidPoints, parachuteLeftMidPoints2);
        addControlPoints(parachuteLeftPoints, parachuteLeftMidPoints, parachuteLeftMidPoints2, parachuteLeftCtrlPoints);

        addMidpoints(parachuteRightPoints, parachuteRightMidPoints);
        addMidpointsAlt(parachuteRightMidPoints, parachuteRightMidPoints2);
        addControlPoints(parachuteRightPoints, parachuteRightMidPoints, parachuteRightMidPoints2, parachuteRightCtrlPoints);
    }

    /** Drops the computed points and empties the paths when the gift view is released. */
    public void release() {
        // Empties all twelve lists; the builders index into them, so the lists must be refilled,
        // as initialize does, before a builder runs again.
        fireballoonPoints.clear();
        parachuteLeftPoints.clear();
        parachuteRightPoints.clear();
        fireballoonMidPoints.clear();
        parachuteLeftMidPoints.clear();
        parachuteRightMidPoints.clear();
        fireballoonMidPoints2.clear();
        parachuteLeftMidPoints2.clear();
        parachuteRightMidPoints2.clear();
        fireballoonCtrlPoints.clear();
        parachuteLeftCtrlPoints.clear();
        parachuteRightCtrlPoints.clear();
        // The paths may already be null after releasePaths, hence the checks; reset keeps the
        // objects for reuse.
        if (fireballoonPath != null) fireballoonPath.reset();
        if (parachuteLeftPath != null) parachuteLeftPath.reset();
        if (parachuteRightPath != null) parachuteRightPath.reset();
    }


    /**
     * 构建右边降落伞的贝塞尔曲线路径
     */
    public final void buildParachuteRightPath(Canvas canvas, List<Point> points, List<Point> controlPoints) {
        // Returns without work once releasePaths has nulled the path; otherwise it reads anchors 0
        // to 3, control points 0 to 2 and the last control point.
        if (parachuteRightPath == null) {
            return;
        }
        parachuteRightPath.reset();
        parachuteRightPath.moveTo(points.get(0).x, points.get(0).y);

        // The first and last segments are quadratic because the end anchors get no control points
        // of their own; only the stretch between anchors 1 and 2 is a cubic using one control
        // point from each of them.
        parachuteRightPath.quadTo(controlPoints.get(0).x, controlPoints.get(0).y, points.get(1).x, points.get(1).y);

        parachuteRightPath.cubicTo(controlPoints.get(1).x, controlPoints.get(1).y, controlPoints.get(2).x, controlPoints.get(2).y, points.get(2).x, points.get(2).y);

        parachuteRightPath.quadTo(controlPoints.get(controlPoints.size() - 1).x, controlPoints.get(controlPoints.size() - 1).y, points.get(3).x, points.get(3).y);

        // Extends the path straight down 80dp past the last anchor, which lies on the screen's
        // bottom edge.
        parachuteRightPath.lineTo(points.get(3).x, points.get(3).y + DimenUtil.dp2px(getContext(), 80.0F));
    }

    /**
     * 构建左边降落伞的贝塞尔曲线路径
     */
    public final void buildParachuteLeftPath(Canvas canvas, List<Point> points, List<Point> controlPoints) {
        // Same segment layout and early return as the right parachute, using the left anchors and
        // control points.
        if (parachuteLeftPath == null) {
            return;
        }
        parachuteLeftPath.reset();
        parachuteLeftPath.moveTo(points.get(0).x, points.get(0).y);

        parachuteLeftPath.quadTo(controlPoints.get(0).x, controlPoints.get(0).y, points.get(1).x, points.get(1).y);

        parachuteLeftPath.cubicTo(controlPoints.get(1).x, controlPoints.get(1).y, controlPoints.get(2).x, controlPoints.get(2).y, points.get(2).x, points.get(2).y);

        parachuteLeftPath.quadTo(controlPoints.get(controlPoints.size() - 1).x, controlPoints.get(controlPoints.size() - 1).y, points.get(3).x, points.get(3).y);

        parachuteLeftPath.lineTo(points.get(3).x, points.get(3).y + DimenUtil.dp2px(getContext(), 80.0F));
    }

    /**
     * 构建热气球的贝塞尔曲线路径
     */
    public final void buildFireballoonPath(Canvas canvas, List<Point> points, List<Point> controlPoints) {
        // Returns early once releasePaths has nulled the path; reads anchors 0 to 3 and control
        // points 0, 1, 2 and the last one.
        if (fireballoonPath == null) {
            return;
        }
        fireballoonPath.reset();
        fireballoonPath.moveTo(points.get(0).x, points.get(0).y);

        fireballoonPath.quadTo(controlPoints.get(0).x, controlPoints.get(0).y, points.get(1).x, points.get(1).y);

        fireballoonPath.cubicTo(controlPoints.get(1).x, controlPoints.get(1).y, controlPoints.get(2).x, controlPoints.get(2).y, points.get(2).x, points.get(2).y);

        fireballoonPath.quadTo(controlPoints.get(controlPoints.size() - 1).x, controlPoints.get(controlPoints.size() - 1).y, points.get(3).x, points.get(3).y);

        // The tail bends to a point 50dp left of the final anchor and 180dp above the top edge,
        // with its control point 50dp left of and above that anchor, so the path ends off screen.
        fireballoonPath.quadTo(points.get(3).x - DimenUtil.dp2px(getContext(), 50.0F),
                points.get(3).y - DimenUtil.dp2px(getContext(), 50.0F),
                points.get(3).x - DimenUtil.dp2px(getContext(), 50.0F),
                -DimenUtil.dp2px(getContext(), 180.0F));
        new StringBuilder().append("dp2px:").append(DimenUtil.dp2px(getContext(), 12.0F));
    }

    /**
     * Drops the context and all three paths; unlike release it keeps the point lists, and the
     * builders then return early while the getters return null.
     */
    public void releasePaths() {
        this.context = null;
        fireballoonPath = null;
        parachuteLeftPath = null;
        parachuteRightPath = null;
    }

    public Path getFireballoonPath() {
        return fireballoonPath;
    }

    public Path getParachuteLeftPath() {
        return parachuteLeftPath;
    }

    public Path getParachuteRightPath() {
        return parachuteRightPath;
    }

    /**
     * Rebuilds all three paths from the current lists on each draw pass; the canvas is passed on,
     * but the builders only fill the Path objects.
     */
    @Override
    public void onDraw(Canvas canvas) {
        buildFireballoonPath(canvas, fireballoonPoints, fireballoonCtrlPoints);
        buildParachuteLeftPath(canvas, parachuteLeftPoints, parachuteLeftCtrlPoints);
        buildParachuteRightPath(canvas, parachuteRightPoints, parachuteRightCtrlPoints);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
