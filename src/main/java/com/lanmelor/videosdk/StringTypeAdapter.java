/*
 * Gson adapter for String that also accepts JSON booleans and numbers and returns their text form.
 */
package com.lanmelor.videosdk;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken nextToken = in.peek();
        switch (nextToken) {
            case BOOLEAN:
                return Boolean.toString(in.nextBoolean());
            case STRING:
            case NUMBER:
                // A number comes back as its literal text, so 42 reads as "42".
                return in.nextString();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Objects and arrays are skipped before throwing, which leaves the reader past
                // them.
                in.skipValue();
                throw new IllegalArgumentException("The current parser is of type String, but the data is of type " + nextToken);
        }
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        writeString(out, value);
    }

    public void writeString(JsonWriter out, String value) throws IOException {
        out.value(value);
    }
}
