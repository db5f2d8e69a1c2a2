/*
 * Wraps a parsed CRL so it can be compared and hashed. The constructor pulls the issuer name, the
 * DER contents and the indirect flag out of the signed list for the base class. equals and
 * hashCode defer to a CrlHolder that is built once on demand under a shared lock, with cheap
 * checks run first.
 */
package com.pelmebex.bidding;

import java.security.cert.CRLException;

/**
 * CRL whose equality and hash code are backed by a lazily built {@link CrlHolder}.
 */
public class DistributionPointCrl extends CrlBase {

    public final Object lock = new Object();

    public CrlHolder crlHolder;
    /**
     * Written after hashCodeValue, so a thread that reads true also sees the stored hash.
     */
    public volatile boolean hashed;
    public volatile int hashCodeValue;

    public DistributionPointCrl(final CryptoProviders cryptoProviders, final SignedList sunCrl)
            throws CRLException {
        super(cryptoProviders,
                sunCrl,
                getIssuer(sunCrl),
                getCrlContents(sunCrl),
                isIndirectCrl(sunCrl));
    }

    public static boolean isIndirectCrl(SignedList sunCrl) throws CRLException {
        try {
            byte[] extValue = CrlBase.getExtensionValue(sunCrl, Asn1Constants.issuingDistributionPoint.getId());
            // A CRL without an IssuingDistributionPoint extension is treated as not indirect.
            if (extValue == null) return false;
            return IssuingDistributionPoint.getInstance(extValue).isIndirectCrl();
        } catch (Exception e) {
            throw new CrlParseException("Exception reading IssuingDistributionPoint", e);
        }
    }

    public static byte[] getCrlContents(SignedList sunCrl) throws CRLException {
        try {
            ValueSource contents = sunCrl.getTbsCertList().getExtensionValue();
            // Null when there is no extension value; otherwise its source is re-encoded as DER.
            return contents == null ? null : contents.getSource().getEncoded("DER");
        } catch (Exception ex) {
            throw new CRLException("CRL contents invalid: " + ex);
        }
    }

    public static String getIssuer(SignedList sunCrl) throws CRLException {
        try {
            return PrincipalNames.getIssuerName(sunCrl.getTbsCertList());
        } catch (Exception ex) {
            throw new CRLException("CRL contents invalid: " + ex);
        }
    }

    /** Builds the holder once; concurrent callers all receive the first one stored. */
    public final CrlHolder getCrlHolder() {
        synchronized (lock) {
            if (crlHolder != null) return crlHolder;
        }
        // If encoding fails, the holder is built with null bytes rather than failing the call.
        byte[] encoded = null;
        try {
            encoded = getEncoded();
        } catch (CRLException e) {}
        // Built outside the lock, so two threads may each build one; the first one stored is kept
        // and returned to both.
        final CrlHolder holder = new CrlHolder(tbsCertList, signatureAlgorithm, signature, hashCached, hashCodeCache, encoded);
        synchronized (lock) {
            if (crlHolder == null) {
                crlHolder = holder;
            }
            return crlHolder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DistributionPointCrl) {
            final DistributionPointCrl crlObj = (DistributionPointCrl)other;
            // When both hashes are cached, differing values prove inequality; equal values still
            // go on to the full check.
            if (hashed && crlObj.hashed) {
                if (hashCodeValue != crlObj.hashCodeValue) return false;
            } else if (crlHolder == null || crlObj.crlHolder == null) {

                // If either holder is unbuilt, differing signature parameters reject early; this
                // check is skipped when this CRL has no parameters.
                AlgorithmIdentifier sigAlgId = signatureAlgorithm;

                Asn1Primitive sigParam1 = sigAlgId.getParameters();
                if (sigParam1 != null) {
                    Asn1Primitive sigParam2 = crlObj.signatureAlgorithm.getParameters();
                    if (!sigParam1.asn1Equals(sigParam2)) return false;
                }

            }
        }
        // Every case not rejected above ends here, which builds this holder if it is not built
        // yet.
        return getCrlHolder().equals(other);
    }

    @Override
    public int hashCode() {
        // Racing threads may both compute this, but each gets the hash of the same stored holder.
        if (!hashed) {
            hashCodeValue = getCrlHolder().hashCode();
            hashed = true;
        }
        return hashCodeValue;
    }
}
