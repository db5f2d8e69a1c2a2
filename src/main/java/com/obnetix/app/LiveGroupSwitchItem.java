package com.obnetix.app;

/**
 * The light form of a room to switch to (RoomShowSwitch, RoomGroupSwitch): its id, stream, cover
 * and a description for logs.
 */
public interface LiveGroupSwitchItem {

    String getId();

    String getPullUrl();

    String getCoverUrl();

    String getDescription();
}
