/*
 * Holds the settings for a keyed, salted computation: a variant code and version, byte arrays for
 * salt, secret and additional data, integer costs for memory, passes and parallelism, and a
 * charset. Callers fill a mutable Builder through chained with* setters. The Builder starts from
 * the defaults of parallelism 1, memory 4096, 3 passes and version 19. build() then passes
 * everything to the constructor of a CipherParams with final fields. Every array handed to the
 * setters, the constructor or the array getters passes through di.Wwwwwwwwwwwwwwwwwww. Both
 * classes have a wipe() that hands the same three arrays to di.Wwwwwwwwwwwwwwwwwwwww.
 */
package com.pelmebex.bidding;

public class CipherParams {

    // Variants
    public static final int TYPE_D = 0;
    public static final int TYPE_I = 1;
    public static final int TYPE_ID = 2;

    /**
     * Has the same value as TYPE_I, so comparing a type against either constant gives the same
     * answer.
     */
    public static final int TYPE_I_ALIAS = 1;


    // Versions
    public static final int VERSION_10 = 16;
    public static final int VERSION_13 = 19;

    // Defaults
    public static final int PARALLELISM_DEFAULT = 1;
    /**
     * Memory is held as a power of two; the builder turns 12 into 1 << 12 = 4096.
     */
    public static final int MEMORY_POWER_DEFAULT = 12;
    public static final int PASSES_DEFAULT = 3;
    public static final int VERSION_DEFAULT = VERSION_13;

    public static class Builder {

        /**
         * Fixed at construction, because the builder has no setter for it.
         */
        public final int type;
        public int version;

        public byte[] salt;
        public byte[] secret;
        public byte[] additionalData;

        public int memoryCost;
        public int parallelism;
        public int passes;

        public my0 charset = uj7.UTF8;


        public Builder() {
            // Starts from TYPE_I when no variant is named.
            this(TYPE_I);
        }

        public Builder(int type) {
            this.type = type;
            parallelism = PARALLELISM_DEFAULT;
            memoryCost = 1 << MEMORY_POWER_DEFAULT;
            passes = PASSES_DEFAULT;
            version = VERSION_DEFAULT;
        }

        public Builder withVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder withSalt(byte[] salt) {
            this.salt = di.Wwwwwwwwwwwwwwwwwww(salt);
            return this;
        }

        public Builder withSecret(byte[] secret) {
            this.secret = di.Wwwwwwwwwwwwwwwwwww(secret);
            return this;
        }

        public Builder withParallelism(int parallelism) {
            this.parallelism = parallelism;
            return this;
        }

        public Builder withMemoryCostPower(int memoryCostPower) {
            // Example: power 16 gives 65536. withMemoryCost writes the same field directly, so
            // whichever of the two is called last wins.
            this.memoryCost = 1 << memoryCostPower;
            return this;
        }

        public Builder withMemoryCost(int memoryCost) {
            this.memoryCost = memoryCost;
            return this;
        }

        public Builder withPasses(int passes) {
            this.passes = passes;
            return this;
        }

        public Builder withCharset(my0 charset) {
            this.charset = charset;
            return this;
        }

        public Builder withAdditionalData(byte[] additionalData) {
            this.additionalData = di.Wwwwwwwwwwwwwwwwwww(additionalData);
            return this;
        }

        /**
         * Any of the three fields that was never set is still null when passed here, for example
         * salt when withSalt was not called.
         */
        public void wipe() {
            di.Wwwwwwwwwwwwwwwwwwwww(salt);
            di.Wwwwwwwwwwwwwwwwwwwww(secret);
            di.Wwwwwwwwwwwwwwwwwwwww(additionalData);
        }

        /**
         * The arguments follow the constructor's order, which puts passes before memoryCost and
         * parallelism, with version after them. All four are int, so a swap would still compile.
         * The builder stays usable after build().
         */
        public CipherParams build() {
            return new CipherParams(this.type, this.salt, this.secret, this.additionalData, this.passes, this.memoryCost, this.parallelism, this.version, this.charset);
        }

    }


    public final int type;
    public final int version;

    public final byte[] salt;
    public final byte[] secret;
    public final byte[] additionalData;

    public final int memoryCost;
    public final int parallelism;
    public final int passes;

    public final my0 charset;

    public CipherParams(int type, byte[] salt, byte[] secret, byte[] additionalData, int passes, int memoryCost,
                        int parallelism, int version, my0 charset) {
        // The builder setters and this constructor both run the arrays through
        // di.Wwwwwwwwwwwwwwwwwww, so a CipherParams made by build() has had each array passed
        // through it twice.
        this.salt = di.Wwwwwwwwwwwwwwwwwww(salt);
        this.secret = di.Wwwwwwwwwwwwwwwwwww(secret);
        this.additionalData = di.Wwwwwwwwwwwwwwwwwww(additionalData);
        this.passes = passes;
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
        this.version = version;
        this.type = type;
        this.charset = charset;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The array getters return the field run through di.Wwwwwwwwwwwwwwwwwww rather than the field
     * itself, while the public fields stay directly reachable.
     */
    public byte[] getSaltCopy() {
        return di.Wwwwwwwwwwwwwwwwwww(salt);
    }

    public byte[] getAdditionalCopy() {
        return di.Wwwwwwwwwwwwwwwwwww(additionalData);
    }

    public int getMemoryCost() {
        return memoryCost;
    }

    public int getParallelism() {
        return parallelism;
    }

    public int getPasses() {
        return passes;
    }

    public my0 getCharset() {
        return charset;
    }

    public byte[] getSecret() {
        return di.Wwwwwwwwwwwwwwwwwww(secret);
    }

    /**
     * Touches only the three arrays; the type, version, costs and charset keep their values.
     */
    public void wipe() {
        di.Wwwwwwwwwwwwwwwwwwwww(salt);
        di.Wwwwwwwwwwwwwwwwwwwww(secret);
        di.Wwwwwwwwwwwwwwwwwwwww(additionalData);
    }

    public int getType() {
        return type;
    }

}
