/*
 * Generic strategy that turns an input reader and a read context into a value.
 */
package com.pelmebex.bidding;

public interface Resolver<T>  {
    T resolve(InputReader inputReader, ReadContext readContext);
}
