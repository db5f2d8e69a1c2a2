/*
 * An interface that adds no members to the KotlinType it extends.
 */
package com.pelmebex.bidding;

public interface ResultListener2 extends KotlinType {
}
