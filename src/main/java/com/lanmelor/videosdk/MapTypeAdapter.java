/*
 * Gson adapter for Map that reads both the object form and the array-of-pairs form, dropping
 * entries it cannot convert instead of failing. Keys and values pass through the key and value
 * adapters, each wrapped in RuntimeTypeAdapter. The map itself comes from the supplied
 * ObjectConstructor. Writing picks object or pair form from complexKeys and from how the keys
 * serialize.
 */
package com.lanmelor.videosdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapTypeAdapter extends TypeAdapter {
    public final TypeAdapter keyAdapter;
    public final TypeAdapter valueAdapter;
    public final ObjectConstructor mapConstructor;

    /**
     * When false, keys are written with String.valueOf and never go through the key adapter.
     */
    public final boolean complexKeys;
    public TypeToken typeToken;
    public String typeName;
    /**
     * Only stores the pair; nothing else in this class reads typeToken or typeName.
     */
    public void setTypeInfo(TypeToken typeToken,String typeName) {
        this.typeToken = typeToken;
        this.typeName = typeName;
    }

    public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<?> keyTypeAdapter,
                          Type valueType, TypeAdapter<?> valueTypeAdapter,
                          ObjectConstructor mapConstructor, boolean complexKeys) {
        this.keyAdapter = new RuntimeTypeAdapter(gson, keyTypeAdapter,keyType);
        this.valueAdapter = new RuntimeTypeAdapter(gson, valueTypeAdapter,valueType);
        this.mapConstructor = mapConstructor;
        this.complexKeys = complexKeys;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Map map = (Map) value;
        writeMap(out, map);
    }

    @Override
    public Map read(JsonReader in) throws IOException {

        JsonToken peek = in.peek();
        Map map = (Map) mapConstructor.construct();

        // JSON null yields an empty constructed map rather than null.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return map;
        }

        if (peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                // Elements of the outer array that are not themselves [key, value] arrays are
                // skipped.
                if( in.peek() != JsonToken.BEGIN_ARRAY)
                {
                    in.skipValue();
                    GsonHolder.getConfig();
                    continue;
                }
                in.beginArray();
                Object key = keyAdapter.read(in);
                Object value = valueAdapter.read(in);
                // put replaces the value on a repeated key, so the last occurrence wins.
                map.put(key, value);
                in.endArray();
            }
            in.endArray();

        } else if (peek == JsonToken.BEGIN_OBJECT) {
            in.beginObject();
            while (in.hasNext()) {
                // Makes the property name readable as a value, so the key adapter can parse it
                // like any other JSON token.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                try {
                    JsonElement keyElement = Streams.parse(in);
                    in.peek();
                    JsonElement valueElement = Streams.parse(in);
                    Object key = keyAdapter.fromJsonTree(keyElement);
                    Object value = valueAdapter.fromJsonTree(valueElement);
                    map.put(key, value);
                }
                catch (IllegalArgumentException exc){
                    exc.printStackTrace();
                    GsonHolder.getConfig();
                    continue;
                }

            }
            in.endObject();

        } else {
            // Any other token, such as a bare string or number, is skipped and the map comes back
            // empty.
            in.skipValue();
            GsonHolder.getConfig();
        }
        return map;

    }

    public void writeMap(JsonWriter out, Map map) throws IOException {
        if (map == null) {
            out.nullValue();
            return;
        }

        if (!complexKeys) {
            out.beginObject();
            for (Object av : map.entrySet()) {
                Map.Entry entry =(Map.Entry) av;
                // String.valueOf turns a null key into "null".
                out.name(String.valueOf(entry.getKey()));
                valueAdapter.write(out, entry.getValue());
            }
            out.endObject();
            return;
        }

        List<JsonElement> keys = new ArrayList<>(map.size());
        List<Object> values = new ArrayList<>(map.size());
        boolean hasComplexKeys = false;

        // All keys are serialized first, because a single array or object key switches the whole
        // map to pair form.
        for (Object av :  map.entrySet()) {
            Map.Entry entry = (Map.Entry)av ;
            JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
            keys.add(keyElement);
            values.add(entry.getValue());

            hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
        }

        if (hasComplexKeys) {
            // Pair form: a key that serializes to {"x":1} with value "a" gives [[{"x":1},"a"]].
            out.beginArray();
            for (int j = 0, size = keys.size(); j < size; j++) {
                out.beginArray(); // entry array
                Streams.write(keys.get(j), out);
                valueAdapter.write(out, values.get(j));
                out.endArray();
            }
            out.endArray();
        } else {
            out.beginObject();
            for (int j = 0, size = keys.size(); j < size; j++) {
                JsonElement keyElement = keys.get(j);
                out.name(keyToString(keyElement));
                valueAdapter.write(out, values.get(j));
            }
            out.endObject();
        }
    }

    /**
     * Converts a primitive or null key tree to a property name: 5 becomes "5", true becomes "true"
     * and JsonNull becomes "null". Arrays and objects never reach here, because writeMap uses pair
     * form for them.
     */
    public final String keyToString(JsonElement keyElement) {
        if (keyElement.isJsonPrimitive()) {
            JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return String.valueOf(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                return Boolean.toString(primitive.getAsBoolean());
            } else if (primitive.isString()) {
                return primitive.getAsString();
            } else {
                throw new AssertionError();
            }
        } else if (keyElement.isJsonNull()) {
            return "null";
        } else {
            throw new AssertionError();
        }
    }


}
