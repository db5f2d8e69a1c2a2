/*
 * Declares a memberless sealed class, which cannot be instantiated directly.
 */
package com.pelmebex.bidding

sealed class NoInstances
