/*
 * Builds Tink key templates for the AES-SIV key type by serializing a key format with the
 * requested size; one shared template with key size 64 is built when the class loads.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * KeyTemplate for AES-SIV (Advanced Encryption Standard -
 * Synthetic Initialization Vector) with TINK output prefix.
 */
public final class AesSivKeyTemplates {
    public final static KeyTemplate aesSivKeyTemplate = createKeyTemplate(64);

    public static KeyTemplate createKeyTemplate(int keySize) {
        AesSivKeyFormat keyFormat =
                AesSivKeyFormat.newBuilder()
                        .setKeySize(keySize)
                        .build();
        return KeyTemplate.newBuilder()
                .setValue(keyFormat.toByteString())
                .setTypeUrl(new AesSivKeyManager().getKeyType())
                .setOutputPrefixType(OutputPrefixType.TINK)
                .build();
    }
}
