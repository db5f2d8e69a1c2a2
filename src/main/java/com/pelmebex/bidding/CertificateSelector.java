package com.pelmebex.bidding;

import java.security.cert.Certificate;
import java.util.Collection;

/**
 * A interface which can be used to filter certificates from an underlying store.
 * @param <T> the type of certificate returned.
 */
public interface CertificateSelector<T extends Certificate>
    extends CertificateStore<T> {
  /**
   * Return a collection of certificates matching a set of criteria.
   *
   * @param selector the selector defining the criteria.
   * @return matching certificates.
   * @throws BindingException in case of failure.
   */
  @Override
  Collection<T> getCertificates(Filter<T> selector) throws BindingException;
}
