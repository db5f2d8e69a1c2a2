/*
 * Answers certificate-store queries by delegating to a BindingEngine that engineInit creates from
 * ParamsImpl parameters, so getMatches and getIssuerAndSubjectNames need engineInit to run first.
 * getMatches picks which engine lookups to merge from the selector's basic-constraints value:
 * above zero gives CA certificates plus certificate-pair members, -2 gives user certificates only,
 * and any other value gives all three.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CertificateSelector2 extends BaseBinder {
    /**
     * Null until engineInit runs; every lookup goes through it.
     */
    public BindingEngine collector;

    /**
     * Queries certificate pairs with the selector as forward match and a blank X509Certificate2 as
     * reverse match. It then returns the non-null forward and reverse objects of each pair in one
     * set, not name strings.
     */
    public final Collection getIssuerAndSubjectNames(X509Certificate2 x509Cert) throws BindingException {
        Set names = new HashSet();
        CertStoreParams params = new CertStoreParams();
        params.setForwardSelector(x509Cert);
        params.setReverseSelector(new X509Certificate2());
        Collection temp = new HashSet(collector.getCertificatePairs(params));
        Set subjectNames = new HashSet();
        Set issuerNames = new HashSet();
        // The copy is a HashSet, so this unchecked cast holds; its elements are assumed to be
        // CertificatePair.
        for (CertificatePair pair : (Set<CertificatePair>) temp) {
            if (pair.getForward() != null) {
                subjectNames.add(pair.getForward());
            }
            if (pair.getReverse() != null) {
                issuerNames.add(pair.getReverse());
            }
        }
        names.addAll(subjectNames);
        names.addAll(issuerNames);
        return names;
    }

    @Override
    public void engineInit(StoreParameters parameters) {
        if (!(parameters instanceof ParamsImpl)) {
            throw new IllegalArgumentException("Initialization parameters must be an instance of " + ParamsImpl.class.getName() + ".");
        }
        collector = new BindingEngine((ParamsImpl) parameters);
    }

    @Override
    public Collection getMatches(Filter selector) throws BindingException {
        if (!(selector instanceof X509Certificate2)) {
            // Any filter that is not an X509Certificate2 matches nothing, rather than failing.
            return Collections.EMPTY_SET;
        }
        X509Certificate2 certSelector = (X509Certificate2) selector;
        Set target = new HashSet();
        if (certSelector.getBasicConstraints() > 0) {
            target.addAll(collector.getCACertificates(certSelector));
            target.addAll(getIssuerAndSubjectNames(certSelector));
        } else if (certSelector.getBasicConstraints() == -2) {
            target.addAll(collector.getUserCertificates(certSelector));
        } else {
            target.addAll(collector.getUserCertificates(certSelector));
            target.addAll(collector.getCACertificates(certSelector));
            target.addAll(getIssuerAndSubjectNames(certSelector));
        }
        return target;
    }
}
