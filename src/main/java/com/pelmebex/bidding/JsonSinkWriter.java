/*
 * Provides the base for streaming JSON writers: create wraps a BufferedSink in a Utf8JsonWriter,
 * and subclasses supply the sink and the begin, end, name and value operations. Open scopes live
 * on a stack held in three parallel arrays indexed by depth, which ensureCapacity grows together
 * and getPath reads to describe the current position. writeValue walks Maps, Lists and scalars
 * recursively, calling the abstract operations in document order. A tag map lets callers attach
 * one object per class.
 */
package com.pelmebex.bidding;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;

// Base class for streaming JSON writers; keeps the scope stack and the path of the current value.
public abstract class JsonSinkWriter implements Closeable, Flushable {
  @CheckReturnValue
  public static JsonSinkWriter create(BufferedSink sink) {
    return new Utf8JsonWriter(sink);
  }

  /**
   * Number of open scopes; the top scope sits at scopes[stackSize - 1], and zero makes peek report
   * the writer as closed.
   */
  public int stackSize = 0;
  /**
   * scopes, names and pathIndices are per-depth arrays that start at 32 entries and are grown
   * together by ensureCapacity.
   */
  public int[] scopes = new int[32];
  public String[] names = new String[32];
  public int[] pathIndices = new int[32];

  public String indent;
  public boolean lenient;
  public boolean serializeNulls;
  public boolean expectValue;
  public Map<Class<?>, Object> tags;
  /**
   * Starts at -1; popDeferredIndex swaps in the current stack size and hands back the previous
   * value.
   */
  public int deferredIndex = -1;

  @CheckReturnValue
  public abstract BufferedSink sink() throws IOException;

  public void setIndent(String indent) {
    // An empty indent is stored as null, and getIndent turns null back into an empty string.
    this.indent = indent.isEmpty() ? null : indent;
  }

  public final void setLenient(boolean lenient) {
    this.lenient = lenient;
  }

  @CheckReturnValue
  public final boolean isLenient() {
    return lenient;
  }

  public final void setSerializeNulls(boolean serializeNulls) {
    this.serializeNulls = serializeNulls;
  }

  @CheckReturnValue
  public final boolean getSerializeNulls() {
    return serializeNulls;
  }

  @CheckReturnValue
  public final String getIndent() {
    return indent != null ? indent : "";
  }

  public abstract JsonSinkWriter beginArray() throws IOException;

  public final int peek() {
    if (stackSize == 0) throw new IllegalStateException("JsonWriter is closed.");
    return scopes[stackSize - 1];
  }

  public final void replaceTop(int topOfStack) {
    scopes[stackSize - 1] = topOfStack;
  }

  public final void push(int newTop) {
    // There is no bounds check here, so the stack must have room; ensureCapacity provides it
    // before a push.
    scopes[stackSize++] = newTop;
  }

  // Only allowed while an object scope (3 or 5) is on top of the stack.
  public final void expectValue() throws IOException {
    int top = peek();
    if (top != 5 && top != 3) {
      throw new IllegalStateException("Nesting problem.");
    }
    // While this flag is set, writeRawSource refuses to write.
    expectValue = true;
  }

  public final boolean ensureCapacity() {
    // Returns false while a slot is still free, and true only after growing.
    if (stackSize != scopes.length) {
      return false;
    }
    // Starting at 32, capacity doubles to 64, 128 and then 256; a full stack of 256 throws
    // instead, which caps nesting depth.
    if (stackSize == 256) {
      throw new JsonDataException(
          "Nesting too deep at " + getPath() + ": circular reference?");
    }
    scopes = Arrays.copyOf(scopes, scopes.length * 2);
    names = Arrays.copyOf(names, names.length * 2);
    pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
    // A JsonBuffer keeps a values array alongside the stack, so that array doubles with the
    // others.
    if (this instanceof JsonBuffer) {
      JsonBuffer op = (JsonBuffer) this;
      Object[] e = op.values;
      op.values = Arrays.copyOf(e, e.length*2);
    }
    return true;
  }

  public final void setDeferredIndex(int index) {
    this.deferredIndex = index;
  }

  // Stores the current stack size as the new deferredIndex
  // Returns the old deferredIndex
  @CheckReturnValue
  public final int popDeferredIndex() {
    final int top = peek();
    // Only scopes 1, 2, 3 and 5 are accepted; for example, with deferredIndex -1 and stackSize 3
    // this returns -1 and leaves deferredIndex at 3.
    if (top == 5 || top == 3 || top == 2 || top == 1) {
      int ret = deferredIndex;
      deferredIndex = stackSize;
      return ret;
    }
    throw new IllegalStateException("Nesting problem.");
  }

  public abstract JsonSinkWriter endArray() throws IOException;
  public abstract JsonSinkWriter beginObject() throws IOException;
  public abstract JsonSinkWriter endObject() throws IOException;
  public abstract JsonSinkWriter name(String name) throws IOException;

  @CheckReturnValue
  public final String getPath() {
    return JsonPaths.pathOf(stackSize, scopes, names, pathIndices);
  }

  public abstract JsonSinkWriter value(@Nullable String value) throws IOException;

  public abstract JsonSinkWriter value(@Nullable Boolean value) throws IOException;

  public abstract JsonSinkWriter value(@Nullable Number value) throws IOException;

  public abstract JsonSinkWriter value(double value) throws IOException;

  public abstract JsonSinkWriter value(long value) throws IOException;

  public abstract JsonSinkWriter nullValue() throws IOException;

  public abstract JsonSinkWriter value(boolean value) throws IOException;

  public final JsonSinkWriter writeRawSource(BufferedSource value) throws IOException {
    if (expectValue) {
      throw new IllegalStateException(
          "BufferedSource cannot be used as a map key in JSON at path " + getPath());
    }
    // try-with-resources closes the sink from sink() once every byte of value has been copied.
    try (Sink sink = sink()) {
      value.readAll(sink);
    }
    return this;
  }

  public final JsonSinkWriter writeValue(@Nullable Object value) throws IOException {
    // Double and Long are tested before Number so they reach the primitive overloads; other
    // numbers such as Integer go to value(Number), and null falls through every instanceof test to
    // nullValue.
    if (value instanceof Map) {
      beginObject();
      for (Map.Entry<?, ?> entry: ((Map<?, ?>) value).entrySet()) {
        Object key = entry.getKey();
        // A null or non-String key throws midway, after earlier entries have already been written.
        if (!(key instanceof String)) {
          throw new IllegalArgumentException(key == null
              ? "Map keys must be non-null" : "Map keys must be of type String: "
              + key.getClass().getName());
        }
        name((String) key);
        writeValue(entry.getValue());
      }
      endObject();
    } else if (value instanceof List) {
      beginArray();
      for (Object element: (List<?>) value) {
        writeValue(element);
      }
      endArray();
    } else if (value instanceof String) {
      value((String) value);
    } else if (value instanceof Boolean) {
      value(((Boolean) value).booleanValue());
    } else if (value instanceof Double) {
      value(((Double) value).doubleValue());
    } else if (value instanceof Long) {
      value(((Long) value).longValue());
    } else if (value instanceof Number) {
      value((Number) value);
    } else if (value == null) {
      nullValue();
    } else {
      throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }
    return this;
  }

  @CheckReturnValue
  @SuppressWarnings("unchecked")
  @Nullable
  public final <T> T getTag(Class<T> type) {
    return tags == null ? null : (T) tags.get(type);
  }

  @SuppressWarnings({"unchecked"})
  public final <T> void setTag(Class<T> type, T tag) {
    // A null tag fails here with NullPointerException from getClass.
    if (!type.isAssignableFrom(tag.getClass())) {
      throw new IllegalArgumentException("Tag value must be of type " + type.getName());
    }
    if (tags == null) {
      // The map is created on first use and keeps tags in insertion order.
      tags = new LinkedHashMap<>();
    }
    tags.put(type, tag);
  }
}
