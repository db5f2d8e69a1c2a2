/*
 * Wraps one object with an integer count that starts at 1. increment, decrement and setCount
 * change the count without any bounds check. The constructor rejects null, but setValue does not.
 */
package com.pelmebex.bidding;

public class ValueHolder2 {
    public int count = 1;
    public Object value;
    /**
     * cls only fixes T. The cast is unchecked, so a mismatch shows up where the caller uses the
     * result.
     */
    public <T> T getValue(Class<T> cls) {
        return (T) value;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public ValueHolder2(Object value) {
        if (value != null) {
            this.value = value;
            return;
        }
        throw new IllegalArgumentException("Object must not be null");
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void increment() {
        this.count++;
    }

    public void decrement() {
        this.count--;
    }

    public int getCount() {
        return this.count;
    }
}
