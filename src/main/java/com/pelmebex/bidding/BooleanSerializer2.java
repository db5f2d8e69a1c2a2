/*
 * Serializes a Boolean by handing it directly to writeBoolean.
 */
package com.pelmebex.bidding;

public class BooleanSerializer2 implements PatternSerializer<Boolean> {
    @Override
    public void serialize(Boolean o, ValueWriter writer ) {
        writer.writeBoolean(o);
    }
}
