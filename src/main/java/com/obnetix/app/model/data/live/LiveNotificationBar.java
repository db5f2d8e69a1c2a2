/*
 * Adds nothing to LiveScrollBar; it is a separate type with the same text and colors.
 */
package com.obnetix.app.model.data.live;

public class LiveNotificationBar extends LiveScrollBar {
}
