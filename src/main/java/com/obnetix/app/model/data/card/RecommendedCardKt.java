/*
 * Integer codes for recommended card kinds, zero to four, one per kind: gallery, banner, live
 * show, live group and short video.
 */
package com.obnetix.app.model.data.card;

public final class RecommendedCardKt {
    public static final int CARD_TYPE_GALLERY = 0;
    public static final int CARD_TYPE_BANNER = 1;
    public static final int CARD_TYPE_LIVE_SHOW = 2;
    public static final int CARD_TYPE_LIVE_GROUP = 3;
    public static final int CARD_TYPE_SHORT_VIDEO = 4;
}
