/*
 * Generic envelope: a type string plus a payload of caller-chosen type T.
 */
package com.obnetix.app.model.data;

public class WebSocketBaseResult<T> {
    public String type;
    public T payload;
}
