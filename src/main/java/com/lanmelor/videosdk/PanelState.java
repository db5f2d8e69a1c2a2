/*
 * Four panel states: Open and Close at rest, and Opening and Closing while moving between them.
 */
package com.lanmelor.videosdk;

public enum PanelState {
    Open,
    Close,
    Opening,
    Closing
}
