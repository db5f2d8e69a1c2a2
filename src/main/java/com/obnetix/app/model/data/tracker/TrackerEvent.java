/*
 * Builds one analytics event from a type, a name and a free-form data map, and stamps the creation
 * time itself. Gson writes the first three fields under snake_case keys and the map under "data".
 */
package com.obnetix.app.model.data.tracker;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.TimeUtils;

import java.util.Map;

public class TrackerEvent {

    @SerializedName("event_type")
    public String eventType;

    @SerializedName("event_name")
    public String eventName;

    @SerializedName("event_time")
    public String eventTime;

    public Map data;

    public TrackerEvent(String eventType, String eventName, Map data) {
        this.eventType = eventType;
        this.eventName = eventName;
        // The timestamp is taken when the event object is constructed, not when it is later sent.
        this.eventTime = TimeUtils.nowIso8601();
        this.data = data;
        // For debug events the caller's map is changed in place, so data must be non-null and
        // mutable here or put throws.
        if("debug".equals(eventType)) {
            data.put("thread", Thread.currentThread().getName());
            data.put("pid", String.valueOf(android.os.Process.myPid()));
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Returns only the event name, so a printed list of events shows just their names.
        return eventName;
    }
}
