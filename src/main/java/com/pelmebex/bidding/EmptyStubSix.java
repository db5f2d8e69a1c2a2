package com.pelmebex.bidding;

/** Empty placeholder class. */
public final class EmptyStubSix {
}
