/*
 * Holds a single count value from a response.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupBlackCount {
    public int count;
}
