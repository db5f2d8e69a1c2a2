package com.pelmebex.bidding;

import javax.inject.Provider;

/**
 * Provider that obtains its value from the delegate once and then keeps returning it.
 */
public final class LazyProvider2<T> implements com.pelmebex.bidding.Provider6<T> {
  /**
   * A sentinel, so a null result from the delegate can still be cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object value = UNINITIALIZED;
  public volatile com.pelmebex.bidding.Provider6<T> delegate;

  public LazyProvider2(com.pelmebex.bidding.Provider6<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> fromDelegate(P delegate) {
    return lazy(ProviderAdapter.adapt(delegate));
  }

  public static <T> com.pelmebex.bidding.Provider6<T> lazy(com.pelmebex.bidding.Provider6<T> provider) {
    // Returns providers that already cache as they are, without wrapping them again.
    if (provider instanceof LazyProvider2 || provider instanceof DoubleCheckProvider) {
      return provider;
    }
    return new LazyProvider2<T>(dagger.internal.Preconditions.checkNotNull(provider));
  }

  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      com.pelmebex.bidding.Provider6<T> provider = delegate;
      if (provider == null) {
        // Another thread already cleared the delegate, so the value has been set.
        result = value;
      } else {
        result = provider.get();
        // Value is written before delegate is cleared, so a thread that sees a null delegate reads
        // the stored value.
        value = result;
        // Null out the reference to the provider. We are never going to need it again, so we
        // can make it eligible for GC.
        delegate = null;
      }
    }
    return (T) result;
  }
}
