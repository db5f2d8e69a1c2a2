/*
 * Dagger-generated factory that builds a new InjectableService on every get() call, while create()
 * returns one shared factory. The nested holder class sets up that factory on first access,
 * relying on the JVM running class initialization once.
 */
package com.pelmebex.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InjectableServiceFactory implements BindingFactory<InjectableService> {
  @Override
  public InjectableService get() {
    return newInstance();
  }

  public static InjectableServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static InjectableService newInstance() {
    return new InjectableService();
  }

  public static final class InstanceHolder {
    public static final InjectableServiceFactory INSTANCE = new InjectableServiceFactory();

    private InstanceHolder() {}

    public static InjectableServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
