package com.obnetix.app;

/**
 * Asks the main screen to upload the live stream log file (sent when a push asks for the logs).
 */
public class LiveStreamLogEvent {
}
