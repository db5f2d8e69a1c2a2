package com.pelmebex.bidding;

/** Empty placeholder class. */
public final class EmptyStubNine {
}
