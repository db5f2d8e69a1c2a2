/*
 * Holds a string value and an integer code with an expiry time set one day after creation.
 */
package com.pelmebex.bidding;

public class ValueData {
    public String value;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 86400000 ms is 24 hours (24 × 60 × 60 × 1000), counted from construction on the wall
        // clock.
        expiresAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        // The expiry time is printed under the label expired.
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
