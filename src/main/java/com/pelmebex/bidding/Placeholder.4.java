package com.pelmebex.bidding;

/**
 * Has no members, so every instance carries no state.
 */
public final class Placeholder {
}
