package com.pelmebex.bidding;

/**
 * Posted on the event bus when a route asked the current screen to open its share dialog.
 */
public class RouteShareDialogEvent {
}
