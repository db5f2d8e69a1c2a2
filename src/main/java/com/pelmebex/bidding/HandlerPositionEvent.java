/*
 * Builds a gesture event that copies four pixel coordinates from a handler when it is created.
 * When the event is sent, it writes them into a React Native map in density-independent units. The
 * base class adds its own fields first, and then the four positions are added.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

import org.jetbrains.annotations.NotNull;

public final class HandlerPositionEvent extends GestureEventData<com.swmansion.gesturehandler.core.Wwwwwwwwwwwwwwwwwwwwwwwwwww> {
    public final float pixelX;
    public final float pixelY;
    public final float absolutePixelX;
    public final float absolutePixelY;

    public HandlerPositionEvent(@NotNull com.swmansion.gesturehandler.core.Wwwwwwwwwwwwwwwwwwwwwwwwwww handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        super(handler);
        // The coordinates are read once here, so later changes to the handler's state do not alter
        // this event.
        this.pixelX = handler.Kkkkkkkkkkkkkkkkkkk();
        this.pixelY = handler.Kkkkkkkkkkkkkkkkkk();
        this.absolutePixelX = handler.Kkkkkkkkkkkkkkkkkkkkk();
        this.absolutePixelY = handler.Kkkkkkkkkkkkkkkkkkkk();
    }

    @Override
    public void addEventData(@NotNull WritableMap eventData) {
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        super.addEventData(eventData);
        // PixelUtil.toDIPFromPixel divides by display density, so 300 pixels at density 3 becomes
        // 100.
        eventData.putDouble("x", PixelUtil.toDIPFromPixel(this.pixelX));
        eventData.putDouble("y", PixelUtil.toDIPFromPixel(this.pixelY));
        eventData.putDouble("absoluteX", PixelUtil.toDIPFromPixel(this.absolutePixelX));
        eventData.putDouble("absoluteY", PixelUtil.toDIPFromPixel(this.absolutePixelY));
    }
}
