/*
 * StringCipher that escapes instead of encrypting: encrypt forwards to decrypt. decrypt puts a
 * backslash before each backslash, single quote, double quote, slash, hyphen, semicolon and equals
 * sign, and writes newline and carriage return as \n and \r.
 */
package com.pelmebex.bidding;

/**
 * A StringCipher that does not encrypt: both directions escape special characters
 * with a backslash.
 */
public class PropertyEscaper implements StringCipher {
    
    @Override
    public String encrypt(String str) {
        return decrypt(str);
    }
    
    @Override
    public String decrypt(String str) {
        StringBuffer buf = new StringBuffer(str);
        // The bound is read on every pass because each replacement grows the buffer by one. i++
        // then skips the inserted pair, so for "a=b" the buffer becomes "a\=b", scanning resumes
        // at 'b', and the added backslash is not escaped again.
        for (int i = 0; i < buf.length(); i++) {
            switch (buf.charAt(i)) {
                case '\\':
                    buf.replace(i, i + 1, "\\\\");
                    i++;
                    break;
    
                case '\'':
                    buf.replace(i, i + 1, "\\'");
                    i++;
                    break;
    
                case '"':
                    buf.replace(i, i + 1, "\\\"");
                    i++;
                    break;
    
                case '/':
                    buf.replace(i, i + 1, "\\/");
                    i++;
                    break;
    
                case '\n':
                    buf.replace(i, i + 1, "\\n");
                    i++;
                    break;
    
                case '\r':
                    buf.replace(i, i + 1, "\\r");
                    i++;
                    break;
                    
                case '-':
                    buf.replace(i, i + 1, "\\-");
                    i++;
                    break;
                    
                case ';':
                    buf.replace(i, i + 1, "\\;");
                    i++;
                    break;
    
                case '=':
                    buf.replace(i, i + 1, "\\=");
                    i++;
                    break;
            }
        }
        return buf.toString();
    }
}
