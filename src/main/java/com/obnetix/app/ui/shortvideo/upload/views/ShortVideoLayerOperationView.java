package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A layer laid over the video being edited: an image drawn around a center point, which the
 * user can drag. While the layer is editable it draws a frame and a delete corner; a tap on the
 * corner, a tap on the image and a double tap go to the OperationClickListener. The layer also
 * carries the time range of the video it belongs to.
 */
public class ShortVideoLayerOperationView extends View {

    public interface OperationClickListener {
        void onOperationViewClick();

        void onOperationViewDoubleClick();

        void onOperationViewDelete();
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float deleteRadius;
    private final GestureDetector gestureDetector;

    private Bitmap imageBitmap;
    private float centerX;
    private float centerY;
    private float imageScale = 1f;
    private float imageRotation;
    private boolean editable;
    private long startTime;
    private long endTime;
    private OperationClickListener operationClickListener;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public ShortVideoLayerOperationView(Context context) {
        this(context, null);
    }

    public ShortVideoLayerOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoLayerOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        deleteRadius = 10 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        deletePaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (editable && isOnDeleteCorner(e.getX(), e.getY())) {
                    if (operationClickListener != null) {
                        operationClickListener.onOperationViewDelete();
                    }
                } else {
                    performClick();
                    if (operationClickListener != null) {
                        operationClickListener.onOperationViewClick();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (operationClickListener != null) {
                    operationClickListener.onOperationViewDoubleClick();
                }
                return true;
            }
        });
    }

    public void setIOperationViewClickListener(OperationClickListener listener) {
        operationClickListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
        invalidate();
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
        invalidate();
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setImageScale(float scale) {
        imageScale = scale;
        invalidate();
    }

    public void setImageRotate(float degrees) {
        imageRotation = degrees;
        invalidate();
    }

    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getImageWidth() {
        return imageBitmap == null ? 0 : Math.round(imageBitmap.getWidth() * imageScale);
    }

    public int getImageHeight() {
        return imageBitmap == null ? 0 : Math.round(imageBitmap.getHeight() * imageScale);
    }

    /** Left edge of the image in this view's pixels. */
    public float getImageX() {
        return centerX - getImageWidth() / 2f;
    }

    /** Top edge of the image in this view's pixels. */
    public float getImageY() {
        return centerY - getImageHeight() / 2f;
    }

    /**
     * The image as it is shown: scaled and rotated; null when there is no image.
     */
    public Bitmap getRotateBitmap() {
        if (imageBitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(imageScale, imageScale);
        matrix.postRotate(imageRotation);
        return Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
    }

    private RectF imageRect() {
        return new RectF(getImageX(), getImageY(), getImageX() + getImageWidth(), getImageY() + getImageHeight());
    }

    private boolean isOnDeleteCorner(float x, float y) {
        RectF rect = imageRect();
        float[] point = {x, y};
        Matrix unrotate = new Matrix();
        unrotate.setRotate(-imageRotation, centerX, centerY);
        unrotate.mapPoints(point);
        float dx = point[0] - rect.left;
        float dy = point[1] - rect.top;
        return dx * dx + dy * dy <= deleteRadius * deleteRadius * 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBitmap == null) {
            return;
        }
        RectF rect = imageRect();
        canvas.save();
        canvas.rotate(imageRotation, centerX, centerY);
        canvas.drawBitmap(imageBitmap, null, rect, bitmapPaint);
        if (editable) {
            canvas.drawRect(rect, framePaint);
            canvas.drawCircle(rect.left, rect.top, deleteRadius, deletePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF rect = imageRect();
                dragging = rect.contains(event.getX(), event.getY()) || (editable && isOnDeleteCorner(event.getX(), event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && editable) {
                    centerX += event.getX() - lastX;
                    centerY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragging;
                dragging = false;
                return handled;
            default:
                return super.onTouchEvent(event);
        }
    }
}
