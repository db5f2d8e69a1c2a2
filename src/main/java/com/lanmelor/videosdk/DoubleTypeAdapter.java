/*
 * Gson adapter for Double that also accepts numbers sent as JSON strings, mapping an empty string
 * to 0.0 and JSON null to null.
 */
package com.lanmelor.videosdk;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken nextToken = in.peek();
        switch (nextToken) {
            case NUMBER:
                return in.nextDouble();
            case STRING:
                String strVal = in.nextString();
                if (strVal == null || "".equals(strVal)) {
                    return 0.0d;
                } else {
                    // A non-numeric string such as "abc" makes parseDouble throw
                    // NumberFormatException out of read.
                    return Double.parseDouble(strVal);
                }
            case NULL:
                in.nextNull();
                return null;
            default:
                // The value is skipped before throwing, so the reader ends up past the offending
                // object or array.
                in.skipValue();
                throw new IllegalArgumentException("The current parser is of type Double, but the data is of type " + nextToken);
        }

    }

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        writeDouble(out, value);

    }

    public void writeDouble(JsonWriter out, Double value) throws IOException {
        out.value(value);


    }

}
