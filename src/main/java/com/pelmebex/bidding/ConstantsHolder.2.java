package com.pelmebex.bidding;

/**
 * Declares no members, so it holds no constants of its own.
 */
public final class ConstantsHolder {
}
