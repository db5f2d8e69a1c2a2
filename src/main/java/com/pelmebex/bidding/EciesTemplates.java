/*
 * Builds Tink key templates for ECIES-AEAD-HKDF keys and exposes three prebuilt ones.
 * createKeyTemplate takes the nested parameters from createParams, wraps them in a key format and
 * serializes that format as the template value. It then tags the template with the type URL from
 * TypeUrlProvider and the chosen output prefix. The three constants share curve, hash and salt and
 * differ only in point format, DEM template and output prefix.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/**
 * ECIES-AEAD-HKDF key templates on NIST P-256 with SHA-256 HKDF and an empty salt.
 */
public final class EciesTemplates {

    /**
     * Declared before the templates because static fields initialize in text order; placed below
     * them it would still be null when ByteString.copyFrom runs and class loading would fail.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Uncompressed points with the TINK output prefix; it differs from TINK_ALT_TEMPLATE only in
     * using the primary DEM template.
     */
    public static final KeyTemplate TINK_UNCOMPRESSED =
            createKeyTemplate(
                    EllipticCurveType.NIST_P256,
                    HashType.SHA256,
                    EcPointFormat.UNCOMPRESSED,
                    DemTemplates.PRIMARY_DEM_TEMPLATE,
                    OutputPrefixType.TINK,
                    EMPTY_BYTES);

    /**
     * Compressed points with RAW output, so ciphertexts under this template carry no key-id
     * prefix.
     */
    public static final KeyTemplate RAW_COMPRESSED =
            createKeyTemplate(
                    EllipticCurveType.NIST_P256,
                    HashType.SHA256,
                    EcPointFormat.COMPRESSED,
                    DemTemplates.PRIMARY_DEM_TEMPLATE,
                    OutputPrefixType.RAW,
                    EMPTY_BYTES);

    public static final KeyTemplate TINK_ALT_TEMPLATE =
            createKeyTemplate(
                    EllipticCurveType.NIST_P256,
                    HashType.SHA256,
                    EcPointFormat.UNCOMPRESSED,
                    DemTemplates.SECONDARY_DEM_TEMPLATE,
                    OutputPrefixType.TINK,
                    EMPTY_BYTES);

    public static EciesAeadHkdfParams createParams(
            EllipticCurveType curveType,
            HashType hkdfHash,
            EcPointFormat ecPointFormat,
            KeyTemplate demTemplate,
            byte[] salt) {
        // The salt bytes are copied into a ByteString here, so later changes to the passed array
        // do not alter the built parameters, and a null salt throws.
        EciesHkdfKemParams kemParams =
                EciesHkdfKemParams.newBuilder()
                        .setCurveType(curveType)
                        .setHkdfHashType(hkdfHash)
                        .setHkdfSalt(ByteString.copyFrom(salt))
                        .build();
        // The DEM template is embedded whole, so its own type URL and key format decide which AEAD
        // encrypts the payload.
        EciesAeadDemParams demParams =
                EciesAeadDemParams.newBuilder().setAeadDem(demTemplate).build();
        return EciesAeadHkdfParams.newBuilder()
                .setKemParams(kemParams)
                .setDemParams(demParams)
                .setEcPointFormat(ecPointFormat)
                .build();
    }

    public static KeyTemplate createKeyTemplate(
            EllipticCurveType curveType,
            HashType hkdfHash,
            EcPointFormat ecPointFormat,
            KeyTemplate demTemplate,
            OutputPrefixType outputPrefixType,
            byte[] salt) {
        EciesAeadHkdfKeyFormat format =
                EciesAeadHkdfKeyFormat.newBuilder()
                        .setParams(
                                createParams(curveType, hkdfHash, ecPointFormat, demTemplate, salt))
                        .build();
        // A new TypeUrlProvider is created on every call just to read the type URL.
        return KeyTemplate.newBuilder()
                .setTypeUrl(new TypeUrlProvider().getTypeUrl())
                .setOutputPrefixType(outputPrefixType)
                .setValue(format.toByteString())
                .build();
    }

}
