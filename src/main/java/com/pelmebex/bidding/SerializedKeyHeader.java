/*
 * Extends KeyHeader with tag, key and IV sizes set through a chained Builder. The constructor
 * copies the three sizes out of the builder through its static accessors, and toBytes takes the
 * base header bytes and writes the sizes at fixed offsets 16, 20 and 24. The base class's bytes
 * must leave room from offset 16 on for these writes.
 */
package com.pelmebex.bidding;

public final class SerializedKeyHeader extends KeyHeader {
    public static final int DEFAULT_VERSION = 0;
    public final int tagSize;
    public final int keySize;
    public final int ivSize;

    public SerializedKeyHeader(Builder builder){
        super(builder);
        tagSize = Builder.tagSizeOf(builder);
        keySize = Builder.keySizeOf(builder);
        ivSize = Builder.ivSizeOf(builder);
    }

    public int getTagSize() {
        return tagSize;
    }


    public int getIvSize() {
        return ivSize;
    }


    public int getKeySize() {
        return keySize;
    }

    /**
     * Each size stays 0 unless its setter is called before build.
     */
    public static class Builder extends KeyHeader.Builder<Builder>{
        @Override
        public Builder self() {
            return this;
        }

        public int tagSize = 0;
        public int keySize = 0;
        public int ivSize = 0;

        public Builder() {
            super(0);
        }

        /**
         * Returns the base type, so callers need a cast to reach the size getters.
         */
        @Override
        public KeyHeader build() {
            return new SerializedKeyHeader(this);
        }

        public static int tagSizeOf(Builder builder) {
            return builder.tagSize;
        }

        public static int keySizeOf(Builder builder) {
            return builder.keySize;
        }

        public static int ivSizeOf(Builder builder) {
            return builder.ivSize;
        }

        public Builder setTagSize(int tagSize) {
            this.tagSize = tagSize;
            return this;
        }

        public Builder setIvSize(int ivSize) {
            this.ivSize = ivSize;
            return this;
        }

        public Builder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }
    }


    @Override
    public byte[] toBytes() {
        // The sizes are written into the same array the base class returns, four bytes apart,
        // after the base fields have been filled.
        byte[] bytes = super.toBytes();
        kg7.Wwwwwwwwwwwwwwwwwwwwwwwwwww(tagSize, bytes, 16);
        kg7.Wwwwwwwwwwwwwwwwwwwwwwwwwww(keySize, bytes, 20);
        kg7.Wwwwwwwwwwwwwwwwwwwwwwwwwww(ivSize, bytes, 24);
        return bytes;
    }
}
