/*
 * Data holder bound to the JSON keys interval, count, eventCode and componentType through
 * JsonNode, with plain setters, getters and a debug string.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;

public class FreqItem {

    @JsonNode(key = "interval")
    public long interval = Long.MAX_VALUE;
    @JsonNode(key = "count")
    public int count = Integer.MAX_VALUE;

    @JsonNode(key = "eventCode")
    public String eventCode;
    @JsonNode(key = "componentType")
    public int componentType;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setComponentType(int componentType) {
        this.componentType = componentType;
    }

    public long getInterval() {
        return interval;
    }

    public String getEventCode() {
        return eventCode;
    }

    public int getCount() {
        return count;
    }

    public int getComponentType() {
        return componentType;
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes the event code, for example FreqItem{interval=60, count=3, eventCode='x',
        // componentType=0}.
        return "FreqItem{" +
            "interval=" + interval +
            ", count=" + count +
            ", eventCode='" + eventCode + '\'' +
            ", componentType=" + componentType +
            '}';
    }
}
