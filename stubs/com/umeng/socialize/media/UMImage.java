// Stand-in for Umeng Share (com.umeng.umsdk:share-core/share-wx/share-sina, not served): com.umeng.socialize.media.UMImage.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
