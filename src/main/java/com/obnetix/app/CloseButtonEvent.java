package com.obnetix.app;

/**
 * Posted when a live page's close button is tapped. Carries nothing.
 */
public class CloseButtonEvent {
}
