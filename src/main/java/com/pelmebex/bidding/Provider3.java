package com.pelmebex.bidding;

/**
 * Adds typed lookup to Provider2. The key's type parameter fixes the type of the returned codec.
 */
public interface Provider3 extends Provider2 {

    /**
     * Fetch codec for specified key.
     *
     * @param key codec key
     *
     * @return codec instance.
     */
    <T> Codec<T> fetch(ClassKey<T> key);

}
