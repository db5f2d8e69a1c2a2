// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.WritableNativeArray, here an
// in-memory list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    void add(Object value) {
        values.add(value);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ReadableType getType(int index) {
        return BridgeValues.typeOf(values.get(index));
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) values.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) values.get(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return ((Number) values.get(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) values.get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) values.get(index);
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushInt(int value) {
        values.add((double) value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        values.add(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        values.add(map);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
