package com.pelmebex.bidding;

import javax.crypto.interfaces.PBEKey;

/**
 * Adds a salt and iteration count to the password held by the base class, and exposes them through
 * PBEKey.
 */
public class SaltedPbeKey extends BasePbeKeySpec implements PBEKey {
    /**
     * 盐值 The salt.
     */
    public final byte[] salt;

    /**
     * 迭代次数 The iteration count.
     */
    public final int iterationCount;

    /**
     * 通过口令和盐值创建 Creates a PBE key from a <code>char[]</code> password and
     * salt.
     * 
     * @param password 口令
     * @param isHash 传给父类的口令标志
     * @param salt 盐值
     * @param iterationCount 迭代次数
     */
    public SaltedPbeKey(final char[] password, final boolean isHash, final byte[] salt,
                        final int iterationCount) {
        super(password, isHash);
        this.salt = ArrayUtils.copyOf(salt);
        this.iterationCount = iterationCount;
    }

    /**
     * 通过口令和盐值创建 Creates a PBE key from a <code>char[]</code> password and
     * salt.
     *
     * @param password 口令
     * @param salt 盐值
     * @param iterationCount 迭代次数
     */
    public SaltedPbeKey(final char[] password, final byte[] salt,
                        final int iterationCount) {
        super(password);
        this.salt = ArrayUtils.copyOf(salt);
        this.iterationCount = iterationCount;
    }

    @Override
    public byte[] getSalt() {
        // Returns the stored array itself, so a caller that changes it changes this key's salt.
        return salt;
    }

    @Override
    public int getIterationCount() {
        return iterationCount;
    }
}
