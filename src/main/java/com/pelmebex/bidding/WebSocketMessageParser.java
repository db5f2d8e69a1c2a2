/*
 * Parses JSON into generic stream and websocket wrappers by giving Gson a full parameterized type
 * instead of a raw class. Without the type argument, Gson would not know what type the wrapper's
 * payload should become. The list variants nest a List type built from the same element class.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;

import java.lang.reflect.Type;
import java.util.List;

public class WebSocketMessageParser {

    public static <T> BaseStreamMessage<T> parseStreamMessage(Gson gson, String json, Class<T> clazz) {
        // Builds the runtime type BaseStreamMessage<clazz> so the payload is deserialized as
        // clazz.
        return gson.fromJson(json, new ParameterizedTypeImpl(BaseStreamMessage.class, new Class[]{clazz}));
    }

    public static <T> WebSocketBaseResult<T> parseResult(Gson gson, String json, Class<T> clazz) {
        return gson.fromJson(json, new ParameterizedTypeImpl(WebSocketBaseResult.class, new Class[]{clazz}));
    }

    public static <T> BaseStreamMessage<List<T>> parseStreamMessageList(Gson gson, String json, Class<T> clazz) {
        // Nested type BaseStreamMessage<List<clazz>>, so each list element is deserialized as
        // clazz.
        return gson.fromJson(json, new ParameterizedTypeImpl(BaseStreamMessage.class, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{clazz})}));
    }

    public static <T> WebSocketBaseResult<List<T>> parseResultList(Gson gson, String json, Class<T> clazz) {
        // Same nesting as the stream list variant, giving the type
        // WebSocketBaseResult<List<clazz>>.
        return gson.fromJson(json, new ParameterizedTypeImpl(WebSocketBaseResult.class, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{clazz})}));
    }
}
