/*
 * Selects X.509 certificates by comparing them with one HolderInfo, which each constructor fills
 * in one of three forms: an issuer name list plus a serial number, a subject name list, or digest
 * details (object type, algorithm identifier and expected digest bytes). The CertSelector entry
 * point matches forwards to match, which checks these forms in a fixed order and returns on the
 * first decisive one. The getters read back the same HolderInfo and give null or -1 when a form is
 * absent. Equality, hashing and clone all go through it, and clone works by re-parsing its ASN.1
 * encoding.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class CertificateSelector3 implements CertSelector, Filter {
    /**
     * Sole state: set once by a constructor, then read by every getter and by match.
     */
    public final HolderInfo info;

    /**
     * The type is stored as the digested object type that getVersion later returns: 0 makes match
     * hash the public key, and 1 makes it hash the whole encoded certificate. serializedKey and
     * algo are object identifier strings.
     */
    public CertificateSelector3(int type, String algo, String serializedKey, byte[] keyData) {
        this.info = new HolderInfo(new ObjectDigestData(type,
                new ObjectIdentifier(serializedKey),
                new AlgorithmIdentifier(new ObjectIdentifier(algo)),
                ArrayUtils.cloneBytes(keyData)));
    }

    @Override
    public boolean matches(Object o) {
        // Non-X.509 objects are rejected here as well as in match, so both entry points return
        // false for them.
        if (!(o instanceof X509Certificate)) {
            return false;
        }

        return match((Certificate) o);
    }

    public final boolean matchesGeneralName(DistinguishedName name, NameList generalNames) {
        NameEntry[] names = generalNames.getNames();
        // Returns true on the first directory-name entry equal to name; an empty list, or one with
        // no equal entry, gives false.
        for (int i = 0; i != names.length; i++) {
            NameEntry genName = names[i];

            // only directory-name entries are compared
            if (genName.getTagNo() == 4) {
                // An entry that fails to encode is skipped, and the loop goes on to the next one.
                try {
                    // The entry's name is re-encoded and parsed as a DistinguishedName, so the
                    // comparison uses DistinguishedName.equals.
                    if (new DistinguishedName(genName.getName().toPrimitive().getEncoded()).equals(name)) {
                        return true;
                    }

                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return false;
    }

    public CertificateSelector3(Asn1Sequence seq) {
        this.info = HolderInfo.fromSequence(seq);
    }

    public CertificateSelector3(DistinguishedName subject) {
        this.info = new HolderInfo(this.toGeneralNames(subject));
    }

    /**
     * The issuer becomes a one-entry name list paired with the serial number, which is the form
     * match checks first.
     */
    public CertificateSelector3(DistinguishedName issuer, BigInteger serialNumber) {
        this.info = new HolderInfo(new IssuerAndSerial(NameList.getInstance(new DerSequence(new NameEntry(issuer))), new Asn1Integer(serialNumber)));
    }

    public CertificateSelector3(X509Certificate cert)
            throws CertificateParsingException {
        DistinguishedName subjName;
        try {
            // The certificate's issuer, not its subject, is read despite the variable name, so the
            // selector matches this certificate by issuer and serial number. Any read failure
            // becomes a CertificateParsingException that carries only the message.
            subjName = CertificatePrincipals.getIssuer(cert);
        } catch (Exception e) {
            throw new CertificateParsingException(e.getMessage());
        }

        this.info = new HolderInfo(new IssuerAndSerial(this.toGeneralNames(subjName),
                new Asn1Integer(cert.getSerialNumber())));
    }

    public CertificateSelector3(X500Principal subject) {
        this(PrincipalNames.toDistinguishedName(subject));
    }

    public CertificateSelector3(X500Principal issuer, BigInteger serialNumber) {
        this(PrincipalNames.toDistinguishedName(issuer), serialNumber);
    }

    public BigInteger getSerialNumber() {
        // Null when the holder was not built from an issuer and a serial number.
        return this.info.getBaseCertificateId() != null ? this.info.getBaseCertificateId().getSerial().getValue() : null;
    }

    public final Principal[] getPrincipalsFromNames(NameList name) {
        // Non-directory entries are already dropped by toX500Principals, so the result can be
        // shorter than the name list.
        Object[] principals = this.toX500Principals(name.getNames());
        List pList = new ArrayList();

        for (int i = 0; i != principals.length; i++) {
            if (principals[i] instanceof Principal) {
                pList.add(principals[i]);
            }
        }

        return (Principal[]) ((Principal[]) pList.toArray(new Principal[pList.size()]));
    }

    public String getDescription() {
        if (this.info.getObjectDigestInfo() != null) {
            return this.info.getObjectDigestInfo().getOtherObjectTypeId().getId();
        }
        return null;
    }

    public byte[] getKeyIdentifier() {
        return this.info.getObjectDigestInfo() != null ? this.info.getObjectDigestInfo().getObjectDigest().getBytes() : null;
    }

    public final Object[] toX500Principals(NameEntry[] names) {
        List pList = new ArrayList(names.length);

        for (int i = 0; i != names.length; i++) {
            // Only directory-name entries become principals; other entries are skipped without
            // notice.
            if (names[i].getTagNo() == 4) {
                try {
                    pList.add(new X500Principal(names[i].getName().toPrimitive().getEncoded()));
                } catch (IOException e) {
                    // Unlike matchesGeneralName, which skips bad entries, an encoding failure here
                    // aborts the whole conversion.
                    throw new RuntimeException("badly formed Name object");
                }
            }
        }

        return pList.toArray(new Object[pList.size()]);
    }

    public Principal[] getIssuerPrincipals() {
        return this.info.getBaseCertificateId() != null ? this.getPrincipalsFromNames(this.info.getBaseCertificateId().getIssuer()) : null;
    }

    public Principal[] getSubjectPrincipals() {
        return this.info.getEntityName() != null ? this.getPrincipalsFromNames(this.info.getEntityName()) : null;
    }

    public int getVersion() {
        // -1 marks missing digest info; match reads the version only when digest info exists.
        return this.info.getObjectDigestInfo() != null ? this.info.getObjectDigestInfo().getDigestedObjectType().intValue() : -1;
    }

    public String getAlgorithmName() {
        return this.info.getObjectDigestInfo() != null ? this.info.getObjectDigestInfo().getDigestAlgorithm().getAlgorithm().getId() : null;
    }

    public final NameList toGeneralNames(DistinguishedName name) {
        return NameList.getInstance(new DerSequence(new NameEntry(name)));
    }

    @Override
    public Object clone() {
        // The copy is built by re-parsing the ASN.1 sequence of info through the Asn1Sequence
        // constructor.
        return new CertificateSelector3((Asn1Sequence) this.info.toPrimitive());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CertificateSelector3)) {
            return false;
        }

        CertificateSelector3 other = (CertificateSelector3) o;
        return this.info.equals(other.info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public boolean match(Certificate cert) {
        if (!(cert instanceof X509Certificate)) {
            return false;
        }
        X509Certificate x509 = (X509Certificate) cert;

        try {
            // When issuer and serial are present, they alone decide the result. Serial 5 with
            // issuer CN=A accepts only a certificate numbered 5 and issued by CN=A; any other
            // certificate returns false without the subject or digest being tried.
            if (info.getBaseCertificateId() != null) {
                return info.getBaseCertificateId().getSerial().hasValue(x509.getSerialNumber())
                        && this.matchesGeneralName(CertificatePrincipals.getIssuer(x509), this.info.getBaseCertificateId().getIssuer());
            }

            // A subject mismatch does not return false; control falls through to the digest check.
            if (this.info.getEntityName() != null && matchesGeneralName(CertificatePrincipals.getSubject(x509), this.info.getEntityName())) {
                return true;
            }

            if (this.info.getObjectDigestInfo() != null) {
                MessageDigest dig;
                try {
                    // If the provider registered as BC or the digest algorithm is unavailable, the
                    // certificate counts as not matching.
                    dig = MessageDigest.getInstance(this.getAlgorithmName(), "BC");
                } catch (Exception e) {
                    return false;
                }

                // Any version other than 0 or 1 feeds nothing to the digest, so the stored bytes
                // are compared with the digest of empty input.
                switch (this.getVersion()) {
                    case 0:
                        dig.update(cert.getPublicKey().getEncoded());
                        break;
                    case 1:
                        dig.update(cert.getEncoded());
                }

                byte[] d = dig.digest();

                // the comparison result decides this branch
                return ArrayUtils.areEqual(d, this.getKeyIdentifier());
            }
        } catch (CertificateEncodingException e) {
            // ignore
        }

        // Reached when no form is present, when the subject form fails and there is no digest
        // info, or when encoding throws CertificateEncodingException.
        return false;
    }


}
