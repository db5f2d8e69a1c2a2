/*
 * Holds one content string and nothing else.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupUpgradedToVip {

    public String content;
}
