/*
 * Empty final class with only a public no-argument constructor.
 */
package com.pelmebex.bidding;

public final class Placeholder8 {

    public Placeholder8() {
    }
}
