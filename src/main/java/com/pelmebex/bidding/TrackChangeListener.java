package com.pelmebex.bidding;

/** Told when the doodle gift drawing changes (a point added, undone or cleared). */
public interface TrackChangeListener {
    void onDoodleChanged();
}
