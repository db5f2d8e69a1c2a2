/*
 * Supplies the image location for a selected local media item to the photo-select binder,
 * preferring the compressed file over the original.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.ui.custom.selectphoto.binder.AbsPhotoSelectViewBinder;
import com.luck.picture.lib.entity.LocalMedia;

import org.jetbrains.annotations.NotNull;

public final class LocalMediaBinder extends AbsPhotoSelectViewBinder<LocalMedia> {
    @Override
    @NotNull
    public String getImageUrl(@NotNull LocalMedia item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String compressPath = item.getCompressPath();
        // With no compressed copy, the original path is used. If that is also null, the not-null
        // check throws instead of passing null to image loading.
        if (compressPath == null) {
            compressPath = item.getPath();
            Intrinsics.checkNotNullExpressionValue(compressPath, "getPath(...)");
        }
        return compressPath;
    }

    public LocalMediaBinder(@NotNull BasePhotoPresenter manager) {
        super(manager);
        // The check runs after super(), so a null manager has already reached the parent
        // constructor.
        Intrinsics.checkNotNullParameter(manager, "manager");
    }
}
