/*
 * A React Native view that builds its bitmap by stacking the layers named in an array, on a canvas
 * the size of the base image. setLayers stores the array and invalidates the view to request a
 * redraw.
 */
package com.pelmebex.bidding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class LayerStackView extends ComposedBitmapView {
    public ReadableArray layers;


    public LayerStackView(ReactContext context) {
        super(context);
    }

    public void setLayers(ReadableArray layers) {
        this.layers = layers;
        invalidate();
    }

    /**
     * Draws the named layers in order; an empty name stands for the base image.
     */
    @Override
    public Bitmap composeLayers(HashMap<String, Bitmap> cache, Bitmap baseImage) {
        // A new ARGB_8888 bitmap starts fully transparent, so pixels that no layer covers stay
        // clear. Each layer is drawn at 0,0 with no scaling.
        Bitmap result = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        // setLayers must have been called with a non-null array before composing.
        int size = layers.size();
        for (int i = 0; i < size; i++) {
            String layerName = layers.getString(i);
            Bitmap layer;
            if (layerName.isEmpty()) {
                layer = baseImage;
            } else {
                // A name missing from the cache gives null, and that layer is skipped. For
                // example, ["", "shadow"] draws the base image and then the cached "shadow" bitmap
                // on top of it.
                layer = cache.get(layerName);
            }
            if (layer != null) {
                canvas.drawBitmap(layer, 0, 0, new Paint());
            }
        }

        return result;
    }
}
