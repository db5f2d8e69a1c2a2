/*
 * Supplies the certificate store, CRL store and certificate selector source.
 */
package com.pelmebex.bidding;

public interface ChannelProvider {
    ArrayHolder getCertificateStore();

    ArrayHolder getCrlStore();

    CertSelectorSource getSelector();
}
