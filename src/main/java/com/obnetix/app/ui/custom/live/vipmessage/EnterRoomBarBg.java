package com.obnetix.app.ui.custom.live.vipmessage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obnetix.app.model.data.liveshow.EnterRoomBar;

/**
 * Pill-shaped background of the enter-room bar: a left-to-right gradient, with an optional
 * gradient border, both in the colours the bar carries.
 */
public class EnterRoomBarBg extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private EnterRoomBar enterRoomBar;

    public EnterRoomBarBg(Context context) {
        this(context, null);
    }

    public EnterRoomBarBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(EnterRoomBar enterRoomBar) {
        this.enterRoomBar = enterRoomBar;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (enterRoomBar == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float border = enterRoomBar.borderWidth;
        rect.set(border / 2f, border / 2f, width - border / 2f, height - border / 2f);
        float radius = rect.height() / 2f;
        fillPaint.setShader(new LinearGradient(0, 0, width, 0,
                enterRoomBar.getLeftColor(), enterRoomBar.getRightColor(), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (border > 0) {
            borderPaint.setStrokeWidth(border);
            borderPaint.setShader(new LinearGradient(0, 0, width, 0,
                    enterRoomBar.getBorderLeftColor(), enterRoomBar.getBorderRightColor(), Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
