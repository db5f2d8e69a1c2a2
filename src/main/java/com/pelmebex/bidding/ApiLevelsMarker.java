/*
 * An empty final class that declares no fields, methods or behavior.
 */
package com.pelmebex.bidding;

public final class ApiLevelsMarker {
}
