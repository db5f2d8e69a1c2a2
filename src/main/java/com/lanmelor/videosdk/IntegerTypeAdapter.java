/*
 * Gson adapter for Integer that accepts fractional numbers and numeric strings and truncates them,
 * mapping an empty string to 0 and JSON null to null.
 */
package com.lanmelor.videosdk;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken nextToken = in.peek();
        switch (nextToken) {
            case NUMBER:
                try {
                    return in.nextInt();
                } catch (NumberFormatException exc) {
                    double d = in.nextDouble();
                    return (int) d;
                }
            case STRING:
                String strVal = in.nextString();
                if (strVal == null || "".equals(strVal)) {
                    return 0;
                } else {
                    try {
                        return Integer.parseInt(strVal);
                    } catch (NumberFormatException exc) {
                        // A string such as "12.7" goes through float and gives 12; a non-numeric
                        // string throws NumberFormatException.
                        return (int) new BigDecimal(strVal).floatValue();
                    }
                }
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                throw new IllegalArgumentException("The current parser is of type Integer, but the data is of type " + nextToken);
        }

    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        writeInteger(out, value);

    }

    public void writeInteger(JsonWriter out, Integer value) throws IOException {
        out.value(value);


    }

}
