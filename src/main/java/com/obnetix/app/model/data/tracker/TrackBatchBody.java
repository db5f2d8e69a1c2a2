/*
 * Groups tracker events into one batch request body; the constructor keeps the caller's list
 * reference as it is.
 */
package com.obnetix.app.model.data.tracker;

import java.util.List;

public class TrackBatchBody {

    public List<TrackerEvent> events;

    public TrackBatchBody(List<TrackerEvent> events) {
        this.events = events;
    }



}
