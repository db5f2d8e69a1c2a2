package com.obnetix.app;

/**
 * A playing screen that dialogs opened over it read: whether it plays full screen, and its page
 * (room) type, which LiveProfileDialog uses to pick its buttons (3 music video, 5 short video).
 */
public interface LiveRoomInfoProvider {
    boolean isFullScreenMode();

    int getPageType();
}
