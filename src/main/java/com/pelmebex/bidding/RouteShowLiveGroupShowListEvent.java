package com.pelmebex.bidding;

/** Routed from a link: shows the live group show list. */
public class RouteShowLiveGroupShowListEvent {
}
