/*
 * Implements the traditional ZIP stream cipher: each byte is XORed with a key byte, and the keys
 * then advance on the plain byte. initialize builds a 12-byte header from random bytes,
 * reinitializes the keys, writes the high CRC bytes into its last two slots and runs it through
 * the cipher. This leaves the keys advanced past the header for the data that follows.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;
import java.util.Random;

public class StandardZipCipher implements Decryptor {
    public final EncryptionKeys keys = new EncryptionKeys();
    public byte[] header;

    public StandardZipCipher(char[] password, long crc, boolean isWindows) throws ZipException {
        initialize(password, crc, isWindows);
    }

    public final void initialize(char[] password, long crc, boolean isWindows) throws ZipException {
        if (password == null || password.length <= 0) {
            throw new ZipException("input password is null or empty, cannot initialize standard encrypter");
        }
        keys.initKeys(password, isWindows);
        header = generateEncryptionHeader();
        // Reset the keys so the header is processed from the initial key state
        keys.initKeys(password, isWindows);
        // The byte cast keeps the low 8 bits, so a CRC of 0x12345678 puts 0x12 in header[11] and
        // 0x34 in header[10].
        header[11] = (byte) (crc >>> 24);
        header[10] = (byte) (crc >>> 16);
        decrypt(header);
    }

    public byte[] getHeader() {
        return header;
    }

    public byte[] generateEncryptionHeader() {
        byte[] buffer = new byte[12];
        Random random = new SecureRandom();
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = encrypt((byte) random.nextInt(256));
        }
        return buffer;
    }

    public byte encrypt(byte plain) {
        byte c = (byte) (plain ^ (keys.keyByte() & 0xff));
        keys.updateKeys(plain);
        return c;
    }

    @Override
    public int decrypt(byte[] data) throws ZipException {
        return decrypt(data, 0, data.length);
    }

    @Override
    public int decrypt(byte[] data, int start, int len) throws ZipException {
        if (len < 0)
            throw new ZipException("invalid length specified to decrpyt data");
        for (int i = start; i < start + len; i++) {
            // Bytes are transformed in place with encrypt; start + len must not pass the array
            // end.
            data[i] = encrypt(data[i]);
        }
        return len;
    }
}
