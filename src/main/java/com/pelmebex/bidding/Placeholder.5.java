package com.pelmebex.bidding;

/**
 * Declares no fields or methods; only its type is available.
 */
public class Placeholder {}
