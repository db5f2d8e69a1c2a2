package com.pelmebex.bidding;

/** Routed from a link (SquareRouter): opens the share dialog of the current room. */
public class RouteShareDialogEvent {
}
