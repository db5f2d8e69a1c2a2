/*
 * Filters CRLs by the standard X509CRLSelector criteria plus extra checks on the delta CRL
 * indicator and authority key identifier extensions. Callers configure it through the setters or
 * public fields. The JCA match(CRL) call routes into matchesCrl, which runs the extension checks
 * first and only then applies the inherited criteria. fromSelector and clone together copy a
 * selector: the base criteria through the parent's getters, the added fields by hand.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;

/** JCA-compatible CRL selector, with added filtering capability for basic CRL extensions. */
public class CrlSelector extends X509CRLSelector implements Filter {

    /**
     * Copies each base criterion the parent exposes (certificate checking, date, issuer names,
     * issuers, CRL number range) into a fresh selector, while the added extension fields keep
     * their defaults. A null parent, or an IOException while setting issuer names, becomes an
     * IllegalArgumentException.
     */
    public static CrlSelector fromSelector(X509CRLSelector parent) {
        if (parent == null) {
            throw new IllegalArgumentException("cannot create from null selector");
        }
        CrlSelector selector = new CrlSelector();
        selector.setCertificateChecking(parent.getCertificateChecking());
        selector.setDateAndTime(parent.getDateAndTime());
        try {
            selector.setIssuerNames(parent.getIssuerNames());
        } catch (IOException ex) {
            throw new IllegalArgumentException(ex.getMessage());
        }
        selector.setIssuers(parent.getIssuers());
        selector.setMaxCRLNumber(parent.getMaxCRL());
        selector.setMinCRLNumber(parent.getMinCRL());
        return selector;
    }

    public PartyId party;
    public boolean requireDeltaCrl = false;
    public boolean excludeDeltaCrl = false;
    public BigInteger deltaCrlIndicator = null;
    public byte[] authorityKeyId = null;
    public boolean matchAuthorityKeyId = false;

    @Override
    public boolean matchesCrl(Object obj) {
        if (!(obj instanceof X509CRL)) {
            return false;
        }
        X509CRL crl = (X509CRL)obj;
        Asn1Integer crlNum;
        try {
            // A CRL without the extension yields null here, but any failure while parsing it
            // rejects the CRL outright instead of treating the extension as absent.
            byte[] crlNumDer = crl.getExtensionValue(Credential.DELTA_CRL_INDICATOR.getId());
            crlNum = crlNumDer == null ? null : Asn1Integer.getInstance(DerParser.fromByteArray(crlNumDer));
        } catch (Exception ex) {
            return false;
        }
        // requireDeltaCrl and excludeDeltaCrl are checked independently, so setting both rejects
        // every CRL.
        if (getRequireDeltaCrl() && crlNum == null) {
            return false;
        }
        if (getExcludeDeltaCrl() && crlNum != null) {
            return false;
        }
        // The indicator acts as an upper bound: with deltaCrlIndicator 5, a CRL carrying 7 is
        // rejected while 5 or 3 passes; a CRL without the extension skips this test.
        if (crlNum != null && deltaCrlIndicator != null) {
            if (crlNum.getValue().compareTo(deltaCrlIndicator) == 1) {
                return false;
            }
        }
        // With matching on and no key ID set, only CRLs lacking the extension pass; with a key ID
        // set, the raw extension bytes are compared against it through ByteArrays.areEqual.
        if (matchAuthorityKeyId) {
            byte[] aki = crl.getExtensionValue(Credential.AUTHORITY_KEY_IDENTIFIER.getId());
            if (authorityKeyId == null) {
                if (aki != null) {
                    return false;
                }
            } else if (!ByteArrays.areEqual(aki, authorityKeyId)) {
                return false;
            }
        }
        // Calls the parent's match explicitly, since this.match is overridden and would loop back
        // into matchesCrl.
        return super.match(crl);
    }

    public void setDeltaCrlIndicator(BigInteger deltaCrlIndicator) {
        this.deltaCrlIndicator = deltaCrlIndicator;
    }

    public void setMatchAuthorityKeyId(boolean val) {
        this.matchAuthorityKeyId = val;
    }

    public void setAuthorityKeyId(byte[] authorityKeyId) {
        this.authorityKeyId = ByteArrays.cloneBytes(authorityKeyId);
    }

    public void setRequireDeltaCrl(boolean val) {
        this.requireDeltaCrl = val;
    }

    public void setExcludeDeltaCrl(boolean val) {
        this.excludeDeltaCrl = val;
    }

    public void setParty(PartyId party) {
        this.party = party;
    }

    public boolean getMatchAuthorityKeyId() {
        return matchAuthorityKeyId;
    }

    public boolean getRequireDeltaCrl() {
        return requireDeltaCrl;
    }

    public boolean getExcludeDeltaCrl() {
        return excludeDeltaCrl;
    }

    public BigInteger getDeltaCrlIndicator() {
        return deltaCrlIndicator;
    }

    public byte[] getAuthorityKeyId() {
        return ByteArrays.cloneBytes(authorityKeyId);
    }

    public PartyId getParty() {
        return party;
    }

    @Override
    public Object clone() {
        // Base criteria come through fromSelector, then the added fields are set directly, with
        // the key ID passed through ByteArrays.cloneBytes as in its setter.
        CrlSelector selector = CrlSelector.fromSelector(this);
        selector.requireDeltaCrl = requireDeltaCrl;
        selector.excludeDeltaCrl = excludeDeltaCrl;
        selector.deltaCrlIndicator = deltaCrlIndicator;
        selector.party = party;
        selector.matchAuthorityKeyId = matchAuthorityKeyId;
        selector.authorityKeyId = ByteArrays.cloneBytes(authorityKeyId);
        return selector;
    }

    @Override
    public boolean match(CRL crl) {
        return matchesCrl(crl);
    }

}
