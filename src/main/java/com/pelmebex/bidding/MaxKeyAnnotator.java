/*
 * Serializes a MaxKeyValue by adding the fixed key "MaxKey" to the schema, without reading the
 * value.
 */
package com.pelmebex.bidding;

public class MaxKeyAnnotator implements PatternSerializer<MaxKeyValue> {
    public MaxKeyAnnotator() {
    }

    @Override
    public void apply(MaxKeyValue value, KeySchema schema) {
        schema.addKey("MaxKey");
    }
}
