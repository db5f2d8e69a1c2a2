/*
 * Contract exposing a live room's id, ad type, host details, state flags, refresh and native ad.
 */
package com.pelmebex.bidding;

public interface LiveRoomHost {

    String getRoomId();

    AdType getAdType();

    String getHostName();

    String getCoverUrl();

    RoomInfo getRoomInfo();

    boolean isHost();

    boolean isEnabled();

    void refresh();

    NativeAd2 getNativeAd();
}
