// Stand-in for React Native (com.facebook.react:react-android, served but native-only): not an RN class; the type rules shared by the
// in-memory map and array below (numbers are kept as Double, as on the JS side).
package com.facebook.react.bridge;

final class BridgeValues {
    private BridgeValues() {
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        }
        if (value instanceof Boolean) {
            return ReadableType.Boolean;
        }
        if (value instanceof Number) {
            return ReadableType.Number;
        }
        if (value instanceof String) {
            return ReadableType.String;
        }
        if (value instanceof ReadableMap) {
            return ReadableType.Map;
        }
        if (value instanceof ReadableArray) {
            return ReadableType.Array;
        }
        throw new IllegalArgumentException("Invalid value type: " + value.getClass());
    }

    static Object wrap(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String
                || value instanceof ReadableMap || value instanceof ReadableArray) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof java.util.Map) {
            return Arguments.makeNativeMap((java.util.Map<String, Object>) value);
        }
        if (value instanceof java.util.List) {
            WritableNativeArray array = new WritableNativeArray();
            for (Object o : (java.util.List<?>) value) {
                array.add(wrap(o));
            }
            return array;
        }
        return value.toString();
    }
}
