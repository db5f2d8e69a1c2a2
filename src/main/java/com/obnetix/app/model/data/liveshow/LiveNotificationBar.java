/*
 * LiveScrollBar subtype that adds no fields, so it parses the same JSON shape.
 */
package com.obnetix.app.model.data.liveshow;

public class LiveNotificationBar extends LiveScrollBar {

    public LiveNotificationBar() {}
}
