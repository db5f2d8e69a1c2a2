package com.pelmebex.bidding;

/** Routed from a link: shows the live group level page. */
public class RouteShowLiveGroupLevelEvent {
}
