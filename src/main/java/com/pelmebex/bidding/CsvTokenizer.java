/*
 * Splits a string into tokens on a delimiter, comma by default. Delimiters inside double quotes or
 * after a backslash count as data, and quotes and backslashes stay in the returned token, so
 * a,"b,c",d yields a, "b,c" and d.
 */
package com.pelmebex.bidding;

public class CsvTokenizer {
    public String input;

    public char delimiter;

    public int index;

    public StringBuffer buffer = new StringBuffer();

    public CsvTokenizer(String data) {
        this(data, ',');
    }

    public CsvTokenizer(String input, char delimiter) {
        this.input = input;
        // Starting at -1 lets the first nextToken step onto position 0, the same way later calls
        // step over the delimiter that ended the previous token.
        index = -1;
        this.delimiter = delimiter;
    }

    public String nextToken() {
        int length = input.length();
        int position = index;

        // Null comes back only once the last token has ended at the end of input; an empty input
        // or a trailing delimiter still yields one final empty token first.
        if (position == length) {
            return null;
        }

        position++;
        buffer.setLength(0);
        boolean findTerminator = false;
        boolean escapeState = false;
        while (position != length) {
            char c = input.charAt(position);
            if (c == '"') {
                if (!escapeState) {
                    findTerminator = !findTerminator;
                }
                // quotes are kept in the token
                buffer.append(c);
                escapeState = false;
            } else if (escapeState || findTerminator) {
                // data character
                buffer.append(c);
                escapeState = false;
            } else if (c == '\\') {
                // data character + (escaped) flag
                buffer.append(c);
                escapeState = true;
            } else if (!escapeState && c == delimiter) {
                break;
            } else {
                // data character
                buffer.append(c);
                escapeState = false;
            }
            position++;
        }

        index = position;

        return buffer.toString();
    }

    public boolean hasMoreTokens() {
        return index != input.length();
    }
}
