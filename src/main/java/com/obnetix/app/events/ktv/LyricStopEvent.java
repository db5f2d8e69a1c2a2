package com.obnetix.app.events.ktv;

/**
 * Posted by ui.custom.ktv.LyricView when its remaining time runs out and it stops.
 */
public class LyricStopEvent {
}
