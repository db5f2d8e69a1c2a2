/*
 * Shows a bundled earth image scaled into a fixed 700dp square at the view's top-left corner; all
 * three constructors run the same setup.
 */
package com.tellevio.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tellevio.ingkee.R;
import com.pelmebex.bidding.DimenUtil;

public class TravelWorldEarthView extends View {

    public Paint paint;
    public Bitmap earthBitmap;
    public Rect earthBounds;

    public Context context;

    public TravelWorldEarthView(Context context) {
        super(context);
        initView();
    }

    public TravelWorldEarthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelWorldEarthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Starts invisible, so nothing appears until other code shows the view.
        setVisibility(INVISIBLE);

        context = getContext();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);

        // The bitmap is decoded once per view; the bounds fix the drawn size in dp regardless of
        // the view's measured size.
        earthBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.travel_world_earth);
        earthBounds = new Rect(0, 0, DimenUtil.dp2px(context, 700.0F), DimenUtil.dp2px(context, 700.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null source rectangle draws the whole bitmap, scaled with filtering into earthBounds.
        canvas.drawBitmap(earthBitmap, null, earthBounds, paint);
    }
}
