// Stand-in for Banner 1.x (com.youth.banner:banner, not served): com.youth.banner.loader.ImageLoader, a page loader whose page view is an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context, Object path) {
        return new ImageView(context);
    }
}
