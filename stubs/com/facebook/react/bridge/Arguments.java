// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.Arguments.
package com.facebook.react.bridge;

import java.util.Map;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableNativeMap makeNativeMap(Map<String, Object> objects) {
        WritableNativeMap map = new WritableNativeMap();
        if (objects != null) {
            for (Map.Entry<String, Object> e : objects.entrySet()) {
                map.put(e.getKey(), BridgeValues.wrap(e.getValue()));
            }
        }
        return map;
    }
}
