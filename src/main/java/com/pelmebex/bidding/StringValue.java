package com.pelmebex.bidding;

/**
 * Holds a fixed string and returns it as its string form.
 */
public class StringValue implements StringSource {
    /**
     * toString returns this value unchanged, so it gives null when value is null.
     */
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
    @Override
    public String toString() {
        return asString();
    }
}
