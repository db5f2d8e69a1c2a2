/*
 * Empty final class that declares no fields or methods.
 */
package com.pelmebex.bidding;

public final class ReservedSettings {
}
