/*
 * As one filter step of SvgFilterView, draws the bitmap chosen by imageKey onto a blank canvas the
 * size of the source bitmap. Each setter stores its value and calls invalidate so the view
 * redraws.
 */
package com.pelmebex.bidding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.SVGLength;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class SvgImageView extends SvgFilterView {
    public String imageKey;
    public SVGLength height;
    public SVGLength width;

    public SvgImageView(ReactContext reactContext) {
        super(reactContext);
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
        invalidate();
    }

    public void setHeight(Dynamic heightValue){
        height = SVGLength.from(heightValue);
        invalidate();
    }

    public void setWidth(Dynamic widthValue){
        width = SVGLength.from(widthValue);
        invalidate();
    }

    @Override
    public Bitmap applyFilter(HashMap<String, Bitmap> bitmapMap, Bitmap originBmp) {
        Bitmap insertedBitmap = SvgFilterView.getSource(bitmapMap, originBmp, imageKey);
        Bitmap bitmap = Bitmap.createBitmap(originBmp.getWidth(), originBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An unset width or height counts as 0, which gives the rectangle zero size on that axis.
        float widthVal = width != null ? (float)relativeOnWidth(width) : 0;
        float heightVal = height != null ? (float)relativeOnHeight(height) : 0;
        RectF rectF = new RectF(0,0, widthVal, heightVal);
        // Maps the size through the SVG view's current transform before the draw offset is chosen.
        // For example, width 10 and height 20 under an identity transform give the rect
        // (0,0,10,20); left is not negative, so the bitmap is drawn at (10,20).
        getSvgView().getCtm().mapRect(rectF);

        float left = rectF.left < 0 ? rectF.left : rectF.width();
        float top = rectF.top < 0 ? rectF.top : rectF.height();
        canvas.drawBitmap(insertedBitmap, left, top, null);
        return bitmap;
    }
}
