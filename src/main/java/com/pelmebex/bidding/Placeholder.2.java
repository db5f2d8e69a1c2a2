package com.pelmebex.bidding;

/**
 * Has no fields or methods, so its instances carry no state.
 */
public class Placeholder {
}
