/*
 * Declares no members, so it carries nothing beyond its own type.
 */
package com.pelmebex.bidding;

public final class Constants3 {
}
