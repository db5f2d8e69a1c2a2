package com.pelmebex.bidding;

import java.security.SecureRandom;

public final class SecureRandoms {
    /**
     * One SecureRandom per thread, created on first use, so threads never share an instance.
     */
    public static final ThreadLocal<SecureRandom> threadRandom = new ThreadLocal<SecureRandom>() {
        @Override
        public SecureRandom initialValue() {
            return SecureRandoms.getSecureRandom();
        }
    };

    public static final int randomIntBelow(int bound) {
        // bound must be positive or nextInt throws. The result lies in 0..bound-1.
        return threadRandom.get().nextInt(bound);
    }

    public static final int randomInt() {
        return threadRandom.get().nextInt();
    }

    public static byte[] randomBytes(final int length) {
        // A negative length throws NegativeArraySizeException, and zero gives an empty array.
        byte[] aes = new byte[length];
        threadRandom.get().nextBytes(aes);
        return aes;
    }

    /**
     * Creates a new SecureRandom and draws one value from it so that it is seeded before use.
     *
     * @return a new SecureRandom instance
     */
    public static SecureRandom newSecureRandom() {
        SecureRandom result = new SecureRandom();
        result.nextLong();
        return result;
    }

    /**
     * Generates a new SecureRandom.
     *
     * @return return a SecureRandom new instance
     */
    public static SecureRandom getSecureRandom() {
        return newSecureRandom();
    }
}
