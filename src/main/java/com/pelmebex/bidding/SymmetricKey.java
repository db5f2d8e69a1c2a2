/*
 * Marker interface extending java.security.Key without adding any methods.
 */
package com.pelmebex.bidding;

import java.security.Key;

public interface SymmetricKey extends Key {
}
