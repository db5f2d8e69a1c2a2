/*
 * Maps string names to RegisteredHandler instances for registration and lookup.
 */
package com.pelmebex.bidding;

public interface NamedHandlerRegistry {
   void register(String name, RegisteredHandler handler);

   RegisteredHandler lookup(String name);
}
