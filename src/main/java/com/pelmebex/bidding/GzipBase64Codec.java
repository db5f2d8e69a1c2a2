/*
 * Converts strings to and from gzip-compressed Base64 text: compress gzips the string's bytes and
 * Base64-encodes them on one line, and decompress reverses this. Both use the platform default
 * charset. Neither throws: on failure, compress returns an empty string and decompress returns
 * null.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipBase64Codec {

    /**
     * Null or empty input returns null, not an empty string as compress does for the same input.
     */
    public static String decompress(String base64EncodedCompressedData) {
        if (TextUtils.isEmpty(base64EncodedCompressedData)) {
            return null;
        }
        try {
            byte[] base64Decoded = Base64.decode(base64EncodedCompressedData, Base64.DEFAULT);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(base64Decoded);
            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);

            byte[] buffer = new byte[1024];
            int bytes;

            // read returns -1 at end of stream, which stops the loop; each chunk is at most 1024
            // bytes.
            while ((bytes = gzipStream.read(buffer, 0, buffer.length)) > 0) {
                outputStream.write(buffer, 0, bytes);
            }

            gzipStream.close();
            inputStream.close();
            outputStream.close();

            return outputStream.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String compress(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            GZIPOutputStream gs = new GZIPOutputStream(os);
            gs.write(string.getBytes());
            // Closing the gzip stream writes its trailer, so the bytes must be taken only after
            // this call or the output is truncated.
            gs.close();
            byte[] zipped = os.toByteArray();
            os.flush();
            os.close();
            // NO_WRAP keeps the result on one line.
            return Base64.encodeToString(zipped, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
