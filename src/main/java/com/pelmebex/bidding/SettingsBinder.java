/*
 * Binder that accepts only ParamsImpl at initialize and builds a BindingEngine from it; collectFor
 * copies the engine's results for CertStoreParams filters into a new set, and initialize must run
 * first since engine starts null.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SettingsBinder extends BaseBinder {
  public BindingEngine engine;

  @Override
  public void initialize(Marker10 params) {
    if (!(params instanceof ParamsImpl))
      throw new IllegalArgumentException("Initialization parameters must be an instance of " + ParamsImpl.class.getName() + ".");


    engine = new BindingEngine((ParamsImpl) params);
  }


  @Override
  public Collection collectFor(Filter filter) throws BindingException {
    if (!(filter instanceof CertStoreParams)) {
      // Other filter types get the shared immutable empty set.
      return Collections.EMPTY_SET;
    }

    CertStoreParams key = (CertStoreParams) filter;

    Set s = new HashSet<>();

    s.addAll(engine.collect(key));

    return s;
  }
}
