package com.obnetix.app.events.live;

/**
 * Fieldless event type; receiving an instance is itself the whole signal.
 */
public class HideLiveShowCoverEvent {
}
