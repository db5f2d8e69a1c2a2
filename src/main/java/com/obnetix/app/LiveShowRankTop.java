package com.obnetix.app;

/**
 * The rank-top row of the hot live list: a marker item, LiveShowRankTopViewBinder draws the top
 * entries from its own list.
 */
public class LiveShowRankTop {
}
