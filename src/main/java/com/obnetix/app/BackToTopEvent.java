package com.obnetix.app;

/**
 * Posted when the current home tab is tapped again; its list scrolls back to the top.
 */
public class BackToTopEvent {
}
