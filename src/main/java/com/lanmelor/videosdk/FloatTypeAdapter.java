/*
 * Gson TypeAdapter that reads a Float from a JSON number or a JSON string and writes a Float as a
 * JSON number.
 */
package com.lanmelor.videosdk;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        writeFloat(jsonWriter, (Float) obj);
    }
    @Override
    public Float read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        switch (peek) {
            case NUMBER:
                return (float) jsonReader.nextDouble();
            // Quoted numbers are accepted, so "1.5" reads as 1.5f. An empty string becomes 0.0f,
            // and a non-numeric string makes parseFloat throw NumberFormatException.
            case STRING:
                String nextString = jsonReader.nextString();
                if (nextString == null || "".equals(nextString)) {
                    return 0.0f;
                }
                return Float.parseFloat(nextString);
            case NULL:
                jsonReader.nextNull();
                return null;
            // Other tokens, such as an object or an array, are skipped first so the reader moves
            // past them, and then the token type is reported.
            default:
                jsonReader.skipValue();
                throw new IllegalArgumentException("The current parser is of type Float, but the data is of type " + peek);
        }
    }
    public void writeFloat(JsonWriter jsonWriter, Float f) throws IOException {
        jsonWriter.value(f);
    }
}
