/*
 * Resolves names by prepending prefix and forwarding the result to delegate, so both fields must
 * be set before resolve; for example, prefix "a/" turns "b" into "a/b".
 */
package com.pelmebex.bidding;

/**
 * Resolves requests using delegate which sees the request name starting with
 * prefix.
 */
public class PrefixedContext implements LoaderContext {

  public LoaderContext delegate;
  public String prefix;
  
  public PrefixedContext(LoaderContext delegate, String prefix) {
    this.delegate = delegate;
    this.prefix = prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public void setDelegate(LoaderContext delegate) {
    this.delegate = delegate;
  }

  public String getPrefix() {
    return prefix;
  }

  public LoaderContext getDelegate() {
    return delegate;
  }

  @Override
  public Request3 resolve(String name) {
    // No separator is inserted, so prefix must already end with any separator the delegate
    // expects.
    return delegate.resolve(prefix + name);
  }
}
