/*
 * Splits raw bytes into a two-character prefix, a body and a five-character suffix, and joins them
 * back with toBytes. ISO-8859-1 maps each byte to exactly one char and back, so decoding and then
 * encoding keeps the bytes unchanged.
 */
package com.pelmebex.bidding;

import java.io.UnsupportedEncodingException;

public class CodeEnvelope {
    public static final String CHARSET = "ISO-8859-1";


    public String body;
    public String prefix;
    public String suffix;

    public CodeEnvelope(byte[] rawBinary) {
        try {
            String text = new String(rawBinary, CHARSET);
            // Input shorter than 7 bytes makes substring throw; 10 bytes give the prefix from
            // bytes 0–1, the body from 2–4 and the suffix from 5–9.
            prefix = text.substring(0, 2);
            body = text.substring(2, text.length() - 5);
            suffix = text.substring(text.length() - 5);
        } catch (UnsupportedEncodingException e) { // not expected
            throw new IllegalStateException(e.toString());
        }
    }

    public CodeEnvelope(String prefix, String content, String suffix) {
        this.prefix = prefix;
        this.body = content;
        this.suffix = suffix;
    }

    public String getBody() {
        return body;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public byte[] toBytes() {
        String text = prefix + body + suffix;
        try {
            return text.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) { // not expected
            throw new IllegalStateException(e.toString());
        }
    }
}
