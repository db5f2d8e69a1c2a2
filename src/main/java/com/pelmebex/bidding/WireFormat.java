/*
 * Encodes protocol-buffer-style field tags as the field number shifted left three bits, with the
 * wire type in the low bits, and splits them apart again. Two enums map each schema field type to
 * its wire type and to a Java value category that has a default value. String, bytes, message and
 * group types are marked as not packable.
 */
package com.pelmebex.bidding;

public final class WireFormat {
    /**
     * Precomputed tags, e.g. field 1 with wire type 3 gives (1<<3)|3 = 11, and field 3 with wire
     * type 2 gives 26.
     */
    public static final int TAG_GROUP_START = makeTag(1, 3);
    public static final int TAG_GROUP_END = makeTag(1, 4);
    public static final int TAG_VARINT = makeTag(2, 0);
    public static final int TAG_LENGTH_DELIMITED = makeTag(3, 2);

    // The low three bits of a tag hold the wire type, the rest the field number.
    public static int makeTag(int fieldNumber, int wireType) {
        // The wire type must fit in three bits (0 to 7), or it would spill into the field number.
        return (fieldNumber << 3) | wireType;
    }

    public static int getTagWireType(int tag) {
        // Masks the low three bits, e.g. tag 26 gives wire type 2.
        return tag & 7;
    }

    public static int getTagFieldNumber(int tag) {
        // The unsigned shift drops the wire type, e.g. 26 gives 3, and keeps the result
        // non-negative when the top bit is set.
        return tag >>> 3;
    }

    public enum JavaType {
        INT(0),
        LONG(0L),
        FLOAT(0F),
        DOUBLE(0D),
        BOOLEAN(false),
        STRING(""),
        BYTE_STRING(ByteString2.EMPTY),
        /**
         * ENUM and MESSAGE have no shared default, so their value is null.
         */
        ENUM(null),
        MESSAGE(null);

        JavaType(Object defaultDefault) {
            this.value = defaultDefault;
        }

        /**
         * The default value for fields of this type.
         */
        public final Object value;

    }


    /**
     * Wire types follow the standard encoding: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
     * group, 5 fixed 32-bit.
     */
    public enum FieldType {
        DOUBLE(JavaType.DOUBLE, 1),
        FLOAT(JavaType.FLOAT, 5),
        INT64(JavaType.LONG, 0),
        UINT64(JavaType.LONG, 0),
        INT32(JavaType.INT, 0),
        FIXED64(JavaType.LONG, 1),
        FIXED32(JavaType.INT, 5),
        BOOL(JavaType.BOOLEAN, 0),
        STRING(JavaType.STRING, 2) {
            @Override
            public boolean isPackable() {
                return false;
            }
        },
        GROUP(JavaType.MESSAGE, 3) {
            @Override
            public boolean isPackable() {
                return false;
            }
        },
        MESSAGE(JavaType.MESSAGE, 2) {
            @Override
            public boolean isPackable() {
                return false;
            }
        },
        BYTES(JavaType.BYTE_STRING, 2) {
            @Override
            public boolean isPackable() {
                return false;
            }
        },
        UINT32(JavaType.INT, 0),

        ENUM(JavaType.ENUM, 0),
        SFIXED32(JavaType.INT, 5),
        SFIXED64(JavaType.LONG, 1),
        SINT32(JavaType.INT, 0),
        SINT64(JavaType.LONG, 0);

        /** The java language type corresponding to the wire type. */
        public final WireFormat.JavaType javaType;
        /** The wire type. */
        public final int wireType;

        FieldType(final WireFormat.JavaType javaType, final int wireType) {
            this.javaType = javaType;
            this.wireType = wireType;
        }

        /**
         * Scalar types return true; only the four length-delimited or group types override this to
         * return false.
         */
        public boolean isPackable() {
            return true;
        }

        public int getWireType() {
            return wireType;
        }

        public JavaType getJavaType() {
            return javaType;
        }
    }



}
