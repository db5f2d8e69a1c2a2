/*
 * Describes one reflectively bound field for Gson's streaming API. It holds the JSON name and
 * whether the field is written and read. Subclasses supply three hooks: write the value from a
 * source object, read it into a target, and decide per object whether the field is skipped.
 */
package com.lanmelor.videosdk;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 反射字段绑定封装
 */
public abstract class BoundField {

    //字段的名称
    public final String name;
    //字段是否需要被序列化
    public final boolean serialized;
    //字段是否需要被反序列化
    public final boolean deserialized;

    public BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    public String getName() {
        return name;
    }

    public boolean isDeserialized() {
        return deserialized;
    }

    public boolean isSerialized() {
        return serialized;
    }

    public abstract void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException;

    public abstract void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException;

    public abstract boolean isFieldExcluded(Object target) throws IllegalAccessException;
}
