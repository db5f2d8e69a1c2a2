package com.pelmebex.bidding;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface StringTransformer {

    /**
     * Transforms the given string.
     *
     * @param input the string to transform
     * @return the transformed string
     */
    public String transform(String input);
}
