/*
 * Generic envelope of a type string and a payload whose class T the caller chooses.
 */
package com.obnetix.app.model.data.websocket;

public class  WebSocketBaseResult<T> {
    public String type;
    public T payload;
}
