/*
 * Adapts a BaseWriter's calls onto a JsonWriterImpl. Most scalar values go through the codec that
 * the CodecRegistry given at construction returns for that type, while names and the tokens that
 * open and close documents and arrays are written directly. A stack of WriterContext objects runs
 * alongside the JSON output: each start call writes its opening token and then pushes a child
 * context, and each end call writes its closing token and then pushes the parent back.
 * Construction pushes a TOP_LEVEL context and takes the JSON indent, newline, maximum length and
 * mode from the registry.
 */
package com.pelmebex.bidding;

import java.io.Writer;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public class BsonJsonWriter extends BaseWriter {
    public final JsonWriterImpl jsonWriter;
    public final CodecRegistry settings;

    public BsonJsonWriter(final Writer writer) {
        // Uses a new CodecRegistry, so both the codecs and the formatting come from whatever a
        // freshly built registry reports.
        this(writer, new CodecRegistry());
    }

    public boolean isIndenting() {
        return jsonWriter.isIndenting();
    }

    public Writer getWriter() {
        return jsonWriter.getWriter();
    }

    @Override
    public boolean isIndentingEnabled() {
        return jsonWriter.isIndenting();
    }

    @Override
    public void writeEndDocument() {
        // The closing token is written before the context changes; a SCOPE_DOCUMENT context also
        // triggers closeScope, but only after its parent has been made current again.
        jsonWriter.writeEndDocument();
        if (getContext().getContextType() == BsonContextType.SCOPE_DOCUMENT) {
            pushContext(getContext().getParentContext());
            closeScope();
        } else {
            pushContext(getContext().getParentContext());
        }
    }

    @Override
    public void writeEndArray() {
        jsonWriter.writeEndArray();
        pushContext(getContext().getParentContext());
    }

    @Override
    public void writeDouble(double value) {
        settings.getDoubleCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeDecimal128(Decimal128 value) {
        settings.getDecimal128Codec().encode(value, jsonWriter);
    }

    @Override
    public void writeInt64(long value) {
        settings.getInt64Codec().encode(value, jsonWriter);
    }

    @Override
    public void writeDbPointer(DbPointer value) {
        // Both branches write $ref from the pointer's namespace and $id through this writer's
        // writeObjectId, so the id passes through the ObjectId codec. The extended branch also
        // writes a $dbPointer marker field first and ends two documents instead of one.
        if (settings.getOutputMode() == OutputMode.EXTENDED) {
            PatternSerializer<DbPointer> dbPointerSerializer = new PatternSerializer<DbPointer>() {
                @Override
                public void serialize(final DbPointer value, final JsonWriter writer) {
                    writer.writeStartDocument();

                    writer.writeMarkerField("$dbPointer");

                    writer.writeStringField("$ref", value.getNamespace());
                    writer.writeName("$id");
                    BsonJsonWriter.this.writeObjectId(value.getId());

                    writer.writeEndDocument();

                    writer.writeEndDocument();
                }
            };
            dbPointerSerializer.serialize(value, jsonWriter);
        } else {
            PatternSerializer<DbPointer> serializer = new PatternSerializer<DbPointer>() {
                @Override
                public void serialize(final DbPointer value, final JsonWriter writer) {
                    writer.writeStartDocument();

                    writer.writeStringField("$ref", value.getNamespace());
                    writer.writeName("$id");
                    BsonJsonWriter.this.writeObjectId(value.getId());

                    writer.writeEndDocument();
                }
            };
            serializer.serialize(value, jsonWriter);
        }
    }

    @Override
    public void writeBoolean(boolean value) {
        settings.getBooleanCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeBinary(BsonBinary value) {
        settings.getBinaryCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeObjectId(ObjectId value) {
        settings.getObjectIdCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeMaxKey() {
        // The min key, max key, null and undefined codecs get null because these types carry no
        // value of their own.
        settings.getMaxKeyCodec().encode(null, jsonWriter);
    }

    @Override
    public void writeName(String value) {
        jsonWriter.writeName(value);
    }

    @Override
    public void writeMinKey() {
        settings.getMinKeyCodec().encode(null, jsonWriter);
    }

    @Override
    public void writeNull() {
        settings.getNullCodec().encode(null, jsonWriter);
    }

    @Override
    public void writeJavaScriptWithScope(String value) {
        // Writes the $code string and then opens $scope as a document, leaving it open for the
        // caller to fill and end.
        startJavaScriptScope();

        writeStringField("$code", value);
        writeStartDocumentField("$scope");
    }

    @Override
    public void writeJavaScript(String code) {
        settings.getJavaScriptCodec().encode(code, jsonWriter);
    }

    @Override
    public void writeDateTime(long value) {
        settings.getDateTimeCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeInt32(int value) {
        settings.getInt32Codec().encode(value, jsonWriter);
    }

    @Override
    public void writeUndefined() {
        settings.getUndefinedCodec().encode(null, jsonWriter);
    }

    @Override
    public void writeTimestamp(BsonTimestamp value) {
        settings.getTimestampCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeSymbol(String value) {
        settings.getSymbolCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeString(String value) {
        settings.getStringCodec().encode(value, jsonWriter);
    }

    @Override
    public void writeStartDocument() {
        jsonWriter.writeStartDocument();
        // getState comes from BaseWriter. A document opened while it reports SCOPE_DOCUMENT is
        // tagged that way, so writeEndDocument knows to call closeScope as well.
        BsonContextType contextType = getState() == State.SCOPE_DOCUMENT
                ? BsonContextType.SCOPE_DOCUMENT : BsonContextType.DOCUMENT;
        pushContext(new WriterContext(getContext(), contextType));
    }

    @Override
    public void writeStartArray() {
        jsonWriter.writeStartArray();
        pushContext(new WriterContext(getContext(), BsonContextType.ARRAY));
    }

    @Override
    public void writeRegularExpression(PatternModel value) {
        settings.getRegularExpressionCodec().encode(value, jsonWriter);
    }

    @Override
    public void flush() {
        jsonWriter.flush();
    }

    public BsonJsonWriter(final Writer writer, final CodecRegistry settings) {
        super(settings);
        this.settings = settings;
        // This root context has no parent and must exist before any write, because every start
        // method uses getContext() as the parent of the context it pushes.
        pushContext(new WriterContext(null, BsonContextType.TOP_LEVEL));
        jsonWriter = new JsonWriterImpl(writer, JsonWriterSettings.builder()
                .indent(settings.isIndent())
                .newLine(settings.getNewLine())
                .maxLength(settings.getMaxLength())
                .mode(settings.getMode())
                .build()
        );
    }

    @Override
    public WriterContext getContext() {
        // The cast holds because the pushContext calls in this class only push WriterContext
        // instances or their parents.
        return (WriterContext) super.getContext();
    }

    /**
     * A non-static inner class, so each context is bound to its enclosing writer; it adds nothing
     * beyond narrowing the parent type.
     */
    public class WriterContext extends BaseWriter.Context {
        @Deprecated
        public WriterContext(WriterContext parentContext, BsonContextType contextType, String record) {
            this(parentContext, contextType);
        }

        public WriterContext(final WriterContext parentContext, final BsonContextType contextType) {
            super(parentContext, contextType);
        }

        @Override
        public WriterContext getParentContext() {
            return (WriterContext) super.getParentContext();
        }
    }

}
