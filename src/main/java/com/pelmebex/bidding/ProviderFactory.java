/*
 * Implements CreatorFactory by holding one CreatorMetadata and wrapping it in a new
 * MetadataCreator on every create call.
 */
package com.pelmebex.bidding;

public final class ProviderFactory<T> implements CreatorFactory<T> {

  public final CreatorMetadata<T> provider;

  public ProviderFactory(CreatorMetadata<T> provider) {
    this.provider = provider;
  }

  @Override
  public Creator<T> create() {
    return new MetadataCreator<>(provider);
  }
}
