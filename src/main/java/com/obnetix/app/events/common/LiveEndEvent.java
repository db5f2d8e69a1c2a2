package com.obnetix.app.events.common;

/**
 * Posted when a live show ends (its summary is shown); open dialogs and pages of that show close
 * on it. Carries nothing.
 */
public class LiveEndEvent {
    public LiveEndEvent() {
    }
}
