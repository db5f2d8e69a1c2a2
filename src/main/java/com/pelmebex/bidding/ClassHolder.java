/*
 * Abstract base exposing a public, mutable registry entry and binding.
 */
package com.pelmebex.bidding;

public abstract class ClassHolder {
    public Registry.Entry entry;
    public Binding binding;
}
