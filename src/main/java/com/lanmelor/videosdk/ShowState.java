/*
 * Four visibility states: Show and Dismiss at rest, and Showing and Dismissing while in
 * transition.
 */
package com.lanmelor.videosdk;

public enum ShowState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
