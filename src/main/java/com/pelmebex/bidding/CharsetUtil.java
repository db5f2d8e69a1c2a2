/*
 * Holds Charset constants that are looked up once when the class loads. Two helpers fall back to
 * the platform default charset when given null.
 */
package com.pelmebex.bidding;

import java.nio.charset.Charset;

public class CharsetUtil {

    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    public static final Charset UTF_16 = Charset.forName("UTF-16");

    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");

    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");

    public static final Charset UTF_8 =   Charset.forName("UTF-8");

    public static Charset orDefault(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    public static Charset forNameOrDefault(String charsetName) {
        // Only null triggers the fallback. An unknown or malformed name still makes
        // Charset.forName throw.
        return charsetName == null ? Charset.defaultCharset() : Charset.forName(charsetName);
    }
}
