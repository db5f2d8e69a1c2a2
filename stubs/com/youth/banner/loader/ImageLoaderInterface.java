// Stand-in for Banner 1.x (com.youth.banner:banner, not served): com.youth.banner.loader.ImageLoaderInterface, which makes and fills the view of one page.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context, Object path);
}
