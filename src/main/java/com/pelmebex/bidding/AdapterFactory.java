package com.pelmebex.bidding;

/**
 * Returns the given codec for its own type and asks the registry for any other type.
 */
public final class AdapterFactory implements CodecFactory {
  public final TypedCodec<?> matchedAdapter;
  public final CodecRegistry fallbackFactory;

  public AdapterFactory(TypedCodec<?> adaptedAdapter, CodecRegistry adapterFactory) {
    this.matchedAdapter = adaptedAdapter;
    this.fallbackFactory = adapterFactory;
  }

  @Override
  public <S> Codec<S> create(TypeDescriptor2<S> type, CodecContext jsonWrapper) {
    // Types match by reference; an equal but distinct type object goes to the registry.
    if (type.getType() == matchedAdapter.getTargetType()) {
      // The unchecked cast holds only because the target type matched above.
      return (Codec<S>) matchedAdapter;
    }
    return fallbackFactory.codecFor(type.getType());
  }
}
