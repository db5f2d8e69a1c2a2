/*
 * Builds an AuthorityKeyIdentifier-based ASN.1 structure from a parsed credential, DER bytes, an
 * ASN.1 encodable, a public key or an X.509 certificate. Each constructor reduces its input to an
 * Asn1Sequence for the superclass and throws ClassCastException if the value is another type. Key
 * and certificate inputs go through the static helpers, which build an AuthorityKeyIdentifier and
 * return its primitive form.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class X509PublicKeyHolder
        extends AuthorityKeyIdentifier {
    public X509PublicKeyHolder(Credential credential) {
        super((Asn1Sequence) credential.getParsedValue());
    }

    public X509PublicKeyHolder(byte[] key)
            throws IOException {
        // Any IOException from DerParser.parse propagates to the caller.
        super((Asn1Sequence) DerParser.parse(key));
    }

    public X509PublicKeyHolder(Asn1Encodable seq) {
        super((Asn1Sequence) seq.toAsn1Object());
    }

    public X509PublicKeyHolder(PublicKey pubKey)
            throws InvalidKeyException {
        super(fromPublicKey(pubKey));
    }

    public X509PublicKeyHolder(X509Certificate cert)
            throws CertificateParsingException {
        super(fromCertificate(cert));
    }

    public static Asn1Sequence fromPublicKey(PublicKey pubKey) throws InvalidKeyException {
        try {
            Asn1Object2 info = Asn1Object2.fromEncoded(pubKey.getEncoded());
            AuthorityKeyIdentifier bc = new AuthorityKeyIdentifier(info);

            return (Asn1Sequence) bc.toAsn1Primitive();
        } catch (Exception e) {
            // Every failure, including a bad cast, becomes InvalidKeyException carrying only the
            // message text of the cause.
            throw new InvalidKeyException("can't process key: " + e);
        }
    }

    public static Asn1Sequence fromCertificate(X509Certificate cert)
            throws CertificateParsingException {
        try {
            AuthorityKeyIdentifier bc;
            // Only version 3 certificates can carry extensions, so older versions always take the
            // public-key path below.
            if (cert.getVersion() == 3) {
                GeneralName tbsCert = new GeneralName(CertificatePrincipals.getPrincipal(cert));
                // getExtensionValue returns null when the certificate lacks this extension, and
                // that selects the public-key fallback.
                byte[] extOctets = cert.getExtensionValue(Credential.KEY_IDENTIFIER_OID.getId());
                if (extOctets != null) {
                    // getExtensionValue returns the extension value wrapped in a DER OCTET STRING,
                    // and the identifier is itself an OCTET STRING, so both are parsed to reach the raw identifier bytes.
                    Asn1OctetString str = (Asn1OctetString) DerParser
                            .parse(extOctets);
                    // Combines the raw identifier bytes with the certificate principal as a
                    // general name and the serial number.
                    bc = new AuthorityKeyIdentifier(
                            ((Asn1OctetString) DerParser.parse(str.getOctets())).getOctets(), new GeneralNames(tbsCert),
                            cert.getSerialNumber());
                } else {
                    // Without the extension, the structure is built from the encoded public key
                    // instead of a stored identifier.
                    Asn1Object2 info = Asn1Object2.fromEncoded(cert.getPublicKey().getEncoded());
                    bc = new AuthorityKeyIdentifier(
                            info, new GeneralNames(tbsCert),
                            cert.getSerialNumber());
                }
            } else {
                GeneralName tbsCert = new GeneralName(CertificatePrincipals.getPrincipal(cert));
                Asn1Object2 info = Asn1Object2.fromEncoded(cert.getPublicKey().getEncoded());
                bc = new AuthorityKeyIdentifier(info,
                        new GeneralNames(tbsCert),
                        cert.getSerialNumber());
            }

            return (Asn1Sequence) bc.toAsn1Primitive();
        } catch (Exception e) {
            // Any exception, including ClassCastException from an unexpected ASN.1 type, is
            // rethrown with only its toString text.
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }
}
