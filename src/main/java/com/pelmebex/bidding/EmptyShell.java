/*
 * Final class with an empty body: no fields, constructors or methods.
 */
package com.pelmebex.bidding;

public final class EmptyShell {
}
