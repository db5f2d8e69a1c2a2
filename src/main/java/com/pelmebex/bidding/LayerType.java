/*
 * Four fixed layer kinds; ordinal order runs BASE, SENSOR, VIEW, OUTPUT.
 */
package com.pelmebex.bidding;

public enum LayerType {
    BASE,
    SENSOR,
    VIEW,
    OUTPUT
}
