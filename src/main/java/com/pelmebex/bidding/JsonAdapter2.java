package com.pelmebex.bidding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Converts between a Java value and its JSON representation, read with {@link JsonReader2} and
 * written with {@link JsonSinkWriter}. Call {@link #toJson(BufferedSink, Object)} to write a value
 * to a stream. Call {@link #fromJson(BufferedSource)} to read a value from a stream.
 */
public abstract class JsonAdapter2<T> {
    /**
     * Returning null means this factory declines the given type and annotations.
     */
    public interface Factory {
        /**
         * Attempts to create an adapter for {@code type} annotated with {@code annotations}. This
         * returns the adapter if one was created, or null if this factory isn't capable of creating
         * such an adapter.
         */
        @CheckReturnValue
        @Nullable
        JsonAdapter2<?> create(Type type, Set<? extends Annotation> annotations, AdapterContext adapterContext);
    }

    /** Decodes a Java value from {@code reader}. */
    @CheckReturnValue
    public abstract @Nullable T read(JsonReader2 reader) throws IOException;

    /**
     * Encodes {@code value} using {@code writer}.
     *
     * @param writer the destination to write the value to.
     * @param value the object to write. May be null.
     */
    public abstract void write(JsonSinkWriter writer, @Nullable T value) throws IOException;

    /**
     * Encodes {@code value} into an in-memory JSON value.
     *
     * @param value the Java object to convert. May be null.
     * @return a JSON representation of {@code value}.
     */
    @CheckReturnValue
    public final @Nullable Object toJsonValue(@Nullable T value) {
        // Writing into an in-memory buffer and reading it back turns the adapter's output into a
        // JSON value without producing text.
        JsonBuffer buffer = new JsonBuffer();
        try {
            write(buffer, value);
            return buffer.readJsonValue();
        } catch (IOException e) {
            // No IOExceptions for reading and writing from our own buffer
            throw new AssertionError(e);
        }
    }

    /**
     * Converts {@code value} to a JSON document and writes it to {@code sink}.
     *
     * @param sink the destination to write {@code value} to.
     * @param value the object to write. May be null.
     */
    public final void toJson(BufferedSink sink, @Nullable T value) throws IOException {
        write(JsonSinkWriter.create(sink), value);
    }

    /**
     * Converts {@code value} to a JSON document and returns it as {@link String}.
     */
    @CheckReturnValue
    public final String toJsonString(@Nullable T value) {
        Buffer buffer = new Buffer();
        try {
            toJson(buffer, value);
        } catch (IOException e) {
            // No IOExceptions for reading and writing from our own buffer
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }

    /**
     * Returns a JsonAdapter equivalent to this one except that it writes JSON nulls when encoding
     * null object values.
     */
    @CheckReturnValue
    public final JsonAdapter2<T> serializeNulls2() {
        JsonAdapter2<T> delegate = this;
        // Forwards isLenient so that fromJsonString still checks full consumption exactly as the
        // wrapped adapter would.
        return new JsonAdapter2<T>() {
            @Override
            public boolean isLenient() {
                return delegate.isLenient();
            }

            @Override
            public void write(JsonSinkWriter writer, @Nullable T value) throws IOException {
                // Saves the writer's flag and restores it in finally, so a writer shared with
                // other values keeps the caller's setting even if the delegate throws.
                boolean serializeNulls = writer.getSerializeNulls();
                writer.setSerializeNulls(true);
                try {
                    delegate.write(writer, value);
                } finally {
                    writer.setSerializeNulls(serializeNulls);
                }
            }

            @Override
            public @Nullable T read(JsonReader2 reader) throws IOException {
                return delegate.read(reader);
            }

            @Override
            public String toString() {
                return delegate + ".serializeNulls()";
            }
        };
    }

    @CheckReturnValue
    public final JsonAdapter2<T> nullSafe() {
        // Already null-safe adapters are returned as is, so repeated calls never stack wrappers.
        if (this instanceof NullSafeAdapter) {
            return this;
        }
        return new NullSafeAdapter<>(this);
    }

    @CheckReturnValue
    public final JsonAdapter2<T> nonNull() {
      // Already non-null adapters are returned as is, so repeated calls never stack wrappers.
      if (this instanceof NonNullAdapter) {
        return this;
      }
      return new NonNullAdapter<>(this);
    }

    /** Returns a JsonAdapter equivalent to this one, but with lenient reads and writes enabled. */
    @CheckReturnValue
    public final JsonAdapter2<T> lenient2() {
        JsonAdapter2<T> delegate = this;
        return new JsonAdapter2<T>() {
            @Override
            public boolean isLenient() {
                // Reporting true makes fromJsonString skip its check that the whole document was
                // consumed.
                return true;
            }

            @Override
            public void write(JsonSinkWriter writer, @Nullable T value) throws IOException {
                boolean lenient = writer.isLenient();
                writer.setLenient(true);
                try {
                    delegate.write(writer, value);
                } finally {
                    writer.setLenient(lenient);
                }
            }

            @Override
            public @Nullable T read(JsonReader2 reader) throws IOException {
                // Leniency is restored in finally, so the reader's own setting applies again to
                // values read after this one.
                boolean lenient = reader.isLenient();
                reader.setLenient(true);
                try {
                    return delegate.read(reader);
                } finally {
                    reader.setLenient(lenient);
                }
            }

            @Override
            public String toString() {
                return delegate + ".lenient()";
            }
        };
    }

    /**
     * Returns true if this adapter is lenient. Non-lenient adapters require a string document to be
     * fully consumed.
     */
    public boolean isLenient() {
        return false;
    }

    /**
     * Returns a JsonAdapter equivalent to this one but whose writes use the given indent.
     *
     * @see JsonSinkWriter#setIndent(String)
     */
    @CheckReturnValue
    public JsonAdapter2<T> indent2(String indent) {
        // A null indent is rejected when the adapter is built, not later on its first write.
        if (indent == null) {
            throw new NullPointerException("indent == null");
        }
        JsonAdapter2<T> delegate = this;
        return new JsonAdapter2<T>() {
            @Override
            public boolean isLenient() {
                return delegate.isLenient();
            }

            @Override
            public void write(JsonSinkWriter writer, @Nullable T value) throws IOException {
                // The previous indent is restored after the write, so sibling values keep the
                // writer's indent.
                String previousIndent = writer.getIndent();
                writer.setIndent(indent);
                try {
                    delegate.write(writer, value);
                } finally {
                    writer.setIndent(previousIndent);
                }
            }

            @Override
            public @Nullable T read(JsonReader2 reader) throws IOException {
                return delegate.read(reader);
            }

            @Override
            public String toString() {
                return delegate + ".indent(\"" + indent + "\")";
            }
        };
    }

    /**
     * Converts an in-memory JSON value to the corresponding Java object.
     *
     * @param value the JSON value to convert. May be null.
     * @return the converted Java object, which may be null.
     */
    @CheckReturnValue
    public final @Nullable T fromJsonValue(@Nullable Object value) {
        JsonValueReader reader = new JsonValueReader(value);
        try {
            return read(reader);
        } catch (IOException e) {
            // No IOException is expected when reading from an in-memory value
            throw new AssertionError(e);
        }
    }

    /**
     * Converts {@code source} to a Java object.
     */
    @CheckReturnValue
    public final @Nullable T fromJson(BufferedSource source) throws IOException {
        return read(JsonReader2.of(source));
    }

    /**
     * Converts {@code s} to a Java object. Unless this adapter is lenient, the whole document must
     * be consumed.
     */
    @CheckReturnValue
    public final @Nullable T fromJsonString(String s) throws IOException {
        // A non-lenient adapter rejects trailing content. After the first value is read, anything
        // left before the end of the document throws JsonDataException.
        JsonReader2 reader = JsonReader2.of(new Buffer().writeUtf8(s));
        T value = read(reader);
        // This checks the adapter's leniency, not the reader's. A lenient2 wrapper reports true
        // here.
        if (!isLenient() && reader.peek() != JsonReader2.Token.END_DOCUMENT) {
            throw new JsonDataException("JSON document was not fully consumed.");
        }
        return value;
    }

    /** Creates a new adapter that fails if unrecognized JSON fields are encountered. */
    @CheckReturnValue
    public final JsonAdapter2<T> failOnUnknown2() {
        JsonAdapter2<T> delegate = this;
        return new JsonAdapter2<T>() {
            @Override
            public boolean isLenient() {
                return delegate.isLenient();
            }

            @Override
            public void write(JsonSinkWriter writer, @Nullable T value) throws IOException {
                delegate.write(writer, value);
            }

            @Override
            public @Nullable T read(JsonReader2 reader) throws IOException {
                // Only reads are strict. Writes pass straight through, and the reader's original
                // flag is restored afterwards.
                boolean originalFailOnUnknown = reader.isFailOnUnknown();
                reader.setFailOnUnknown(true);
                try {
                    return delegate.read(reader);
                } finally {
                    reader.setFailOnUnknown(originalFailOnUnknown);
                }
            }

            @Override
            public String toString() {
                return delegate + ".failOnUnknown()";
            }
        };
    }
}
