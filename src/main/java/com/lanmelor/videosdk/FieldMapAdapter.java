/*
 * Gson TypeAdapter that reads and writes an object through an ObjectConstructor and a name-keyed
 * map of BoundField entries. read builds a fresh instance, then sends each JSON member to its
 * matching field or skips it; write emits the fields that the BoundField selects. Non-object input
 * yields null, and an IllegalArgumentException from one field does not stop the read.
 */
package com.lanmelor.videosdk;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Type adapters for classes.
 */
public class FieldMapAdapter extends TypeAdapter<Object> {

    public final ObjectConstructor<?> constructor;
    public final Map<String, BoundField> boundFields;
    public TypeToken currentType;
    public String currentName;

    public FieldMapAdapter(ObjectConstructor<?> constructor, Map<String, BoundField> boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    public void setTypeInfo(TypeToken type, String name) {
        this.currentType = type;
        this.currentName = name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        Object object;
        // Any token other than null or an object start, such as a string or array, is consumed
        // whole and mapped to null, so the surrounding parse goes on.
        if (token != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            GsonHolder.getConfig();
            return null;
        }
        object = constructor.construct();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            BoundField field = boundFields.get(name);
            // Unknown names and fields not marked for deserialization are skipped; a name that
            // appears twice has readField run once for each occurrence.
            if (field == null || !field.isDeserialized()) {
                reader.skipValue();
            } else {
                reader.peek();
                try {
                    field.readField(reader, object);
                } catch (IllegalStateException e) {
                    // A read in the wrong state surfaces as Gson's JsonSyntaxException;
                    // IllegalAccessException is treated as impossible.
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                } catch (IllegalArgumentException e) {
                    // The exception is printed and the loop moves on to the next member.
                    e.printStackTrace();
                    GsonHolder.getConfig();
                }
            }
        }
        reader.endObject();
        return object;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        try {
            for (BoundField boundField : boundFields.values()) {
                // Only fields for which isFieldExcluded returns true are written, each as its name
                // followed by its value.
                if (boundField.isFieldExcluded(value)) {
                    writer.name(boundField.getName());
                    boundField.writeField(writer, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        writer.endObject();
    }

}
