/*
 * A Binding2 that reports the kind given at construction; toString returns fixed text whatever the
 * kind.
 */
package com.pelmebex.bidding;

public class SingletonBinding implements Binding2 {
  public final BindingKind kind;

  public SingletonBinding(final BindingKind kind) {
    this.kind = kind;
  }

  @Override
  public BindingKind getKind() { return kind; }

  @Override
  public String toString() { return "issingleton()"; }
}
