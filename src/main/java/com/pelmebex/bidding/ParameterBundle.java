/*
 * A string-keyed bag of untyped values that delegates storage to a KeyValueMap and adds typed
 * lookups on top.
 */
package com.pelmebex.bidding;

import java.util.Iterator;

public class ParameterBundle {
  public KeyValueMap<String, Object> attributes;

  public ParameterBundle() {
    attributes = new KeyValueMap<>();
  }

  public Object get(String key) {
    return attributes.get(key);
  }

  @SuppressWarnings("unchecked")
  public <T> T get(String key, Class<T> type) {
    // Unchecked cast: no type check happens here, so a mismatch surfaces only where the caller
    // uses the result.
    return (T) get(key);
  }

  @SuppressWarnings("unchecked")
  public <T> T getOrDefault(String key, T defaultValue, Class<T> type) {
    Object value = get(key);
    // Falls back to the default whenever the lookup yields null, including when null was stored.
    return value != null ? (T) value : defaultValue;
  }

  public void put(String key, Object value) {
    attributes.put(key, value);
  }

  public boolean containsKey(String key) {
    return attributes.containsKey(key);
  }

  public void remove(String key) {
    attributes.remove(key);
  }

  public Iterator<String> keyIterator() {
    return attributes.keyIterator();
  }

  public Iterator<Object> valueIterator() {
    return attributes.valueIterator();
  }

  public void putAll(ParameterBundle others) {
    attributes.putAll(others.attributes);
  }

  public void clear() {
    attributes.clear();
  }
}
