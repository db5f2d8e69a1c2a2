/*
 * Value source that also exposes its Digest through getSource.
 */
package com.pelmebex.bidding;

public interface ValueSource3 extends ValueSourceBase {
    Digest getSource();
}
