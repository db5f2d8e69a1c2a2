package com.pelmebex.bidding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;

/**
 * Utility methods for {@code Properties} files.
 * 
 */
public final class PropertiesUtils {

    public static final String NEWLINE = "\n";

    public static final int FIVE = 5;

    public static final int FOUR = 4;

    public static final int THREE = 3;

    public static final int TWO = 2;

    public static final int ONE = 1;

    public static final int ZERO = 0;

    private PropertiesUtils() {
        // unused.
    }

    /**
     * Write a comment to the out buffer.
     * 
     * @param out Writer out
     * @param comment String comment
     * @throws IOException if an error occurred when writing to this writer
     */
    public static void writeComment(final Writer out, final String comment) throws IOException {
        out.write("#");
        int c, i, len, currentChar;
        len = comment.length();
        // currentChar marks the start of the plain run not yet written; each run is flushed in one
        // substring write before a special character.
        currentChar = 0;
        for (i = 0; i < len; i++) {
            c = comment.charAt(i);
            // characters beyond Latin-1 are escaped, line breaks start a new comment line
            if ((c > 255) || (c == '\n') || c == '\r') {
                if (currentChar != i) {
                    out.write(comment.substring(currentChar, i));
                }

                if (c > 0xff) {
                    String hex = Integer.toHexString(c);
                    out.write("\\u");
                    for (int k = 0; k < 4 - hex.length(); k++) {
                        out.write('0');
                    }
                    out.write(hex);
                } else {
                    out.write(NEWLINE);
                    if (c == '\r') {
                        // A CR directly followed by LF is consumed as one break, so CRLF does not
                        // produce an empty comment line.
                        if (i != len - 1 && comment.charAt(i + 1) == '\n') {
                            i++;
                        }
                    }

                    // '#' is added unless the next line already starts with '#' or '!', which
                    // keeps it a comment; a break at the very end still gets '#', leaving an empty
                    // comment line.
                    if (i == len - 1 || (comment.charAt(i + 1) != '#' && comment.charAt(i + 1) != '!')) {
                        out.write("#");
                    }
                }
                currentChar = i + 1;
            }
        }

        if (currentChar != i) {
            out.write(comment.substring(currentChar, i));
        }

        out.write(NEWLINE);
    }

    /**
     * Stores the entries of the map into a writer.
     * 
     * @param map KeyValueMap map
     * @param writer Writer used to store this data
     * @param comment String comment (optional)
     * @param escapeUnicode whether characters outside printable ASCII are written as unicode escapes
     * @throws IOException if an error occurred when writing to this writer
     */
    public static void store(final KeyValueMap<String, String> map, final Writer writer, final String comment, final boolean escapeUnicode) throws IOException {
        String key;
        String value;
        if (comment != null) {
            writeComment(writer, comment);
        }
        // The date header is always written, after the caller's comment if one was given.
        writer.write("#");
        writer.write(new Date().toString());
        writer.write(NEWLINE);
        final TextBuilder sb = new TextBuilder(200);
        for (KeyValueMap.Entry<String, String> entry : map.entries()) {
            key = entry.key;
            value = entry.value;
            // Keys escape every space while values escape only a leading one, e.g. key "a b" and
            // value " x y" give a\ b=\ x y.
            writeEscaped(sb, key, true, escapeUnicode);
            sb.append('=');
            writeEscaped(sb, value, false, escapeUnicode);
            // The newline precedes each entry, so the date line is followed by an empty line and
            // the output ends right after the last entry; load still stores an unterminated last
            // line.
            writer.write(NEWLINE);
            writer.write(sb.toString());
            sb.setLength(0);
        }
        // Flushed but not closed; the writer stays with the caller.
        writer.flush();
    }

    /**
     * Stores the entries of the map into a writer.
     * 
     * @param map KeyValueMap map
     * @param writer Writer used to store this data
     * @param comment String comment (optional)
     * @throws IOException if an error occurred when writing to this writer
     */
    public static void store(final KeyValueMap<String, String> map, final Writer writer, final String comment) throws IOException {
        // escapeUnicode is off, so control characters and characters above '~' are written raw.
        store(map, writer, comment, false);
    }

    /**
     * Load properties.
     * 
     * @param map the ObjectMap where the data will be placed
     * @param reader a Reader object providing the input stream, can not be {@code null}
     * @throws IOException if an error occured when reading input stream.
     */
    public static void load(final KeyValueMap<String, String> map, final Reader reader) throws IOException {
        if (map == null) {
            throw new NullPointerException("ObjectMap cannot be null");
        }
        if (reader == null) {
            throw new NullPointerException("Reader cannot be null");
        }
        // SLASH follows a backslash, UNICODE collects hex digits, CONTINUE follows backslash-CR
        // awaiting an optional LF, KEY_DONE follows whitespace that ended a key, IGNORE skips
        // leading whitespace of a continuation line.
        final int NONE = 0;
        final int SLASH = 1;
        final int UNICODE = 2;
        final int CONTINUE = 3;
        final int KEY_DONE = 4;
        final int IGNORE = 5;
        // chars holds the line's key directly followed by its value; keyLength is the split index
        // and stays -1 until a separator or key-ending whitespace is seen. It grows by doubling
        // from 40.
        char[] chars = new char[40];
        BufferedReader br = new BufferedReader(reader);
        boolean firstChar = true;
        int keyLength = -1;
        int len = 0;
        int mode = NONE;
        int unicodeCount = 0;
        int unicodeValue = 0;
        while (true) {
            int read = br.read();
            if (read == -1) {
                if (mode == UNICODE && unicodeCount <= 4) {
                    throw new IllegalArgumentException("Invalid Unicode sequence: expected format \\uxxxx");
                }
                // An unterminated last line is still stored; without a separator the whole text
                // becomes the key with an empty value, and a trailing lone backslash appends a NUL
                // to the value.
                if (keyLength == -1 && len > 0) {
                    keyLength = len;
                }
                if (keyLength >= 0) {
                    String tmp = new String(chars, 0, len);
                    String key = tmp.substring(0, keyLength);
                    String v = tmp.substring(keyLength);
                    map.put(key, mode == SLASH ? v + "\0" : v);
                }
                return;
            }
            char c = (char) read;
            if (len == chars.length) {
                char[] newChars = new char[chars.length * 2];
                System.arraycopy(chars, 0, newChars, 0, len);
                chars = newChars;
            }
            if (mode == UNICODE) {
                int digit = Character.digit(c, 16);
                if (digit >= 0) {
                    unicodeValue = (unicodeValue << 4) + digit;
                    if (++unicodeCount < 4) {
                        continue;
                    }
                } else if (unicodeCount <= 4) {
                    throw new IllegalArgumentException("Invalid Unicode sequence: illegal character");
                }
                chars[len++] = (char) unicodeValue;
                mode = NONE;
                if (c != '\n') {
                    continue;
                }
            }
            if (mode == SLASH) {
                // escaped character after a backslash
                if (c == '\n') {
                    mode = IGNORE;
                    continue;
                }
                if (c == '\r') {
                    mode = CONTINUE;
                    continue;
                }
                switch (c) {
                case 'b':
                    c = '\b';
                    break;
                case 'f':
                    c = '\f';
                    break;
                case 'n':
                    c = '\n';
                    break;
                case 'r':
                    c = '\r';
                    break;
                case 't':
                    c = '\t';
                    break;
                case 'u':
                    mode = UNICODE;
                    unicodeCount = 0;
                    unicodeValue = 0;
                    continue;
                // Any other escaped character, such as ':', '=', ' ' or a backslash, is stored
                // literally and loses its separator or whitespace meaning.
                default:
                    break;
                }
                mode = NONE;
            } else {
                if (c == '\n' && mode == CONTINUE) {
                    mode = IGNORE;
                    continue;
                }
                if (c == '\n' || c == '\r') {
                    // end of line: store the pending entry
                    if (len > 0 || (len == 0 && keyLength == 0)) {
                        if (keyLength == -1) {
                            keyLength = len;
                        }
                        String tmp = new String(chars, 0, len);
                        map.put(tmp.substring(0, keyLength), tmp.substring(keyLength));
                    }
                    keyLength = -1;
                    len = 0;
                    mode = NONE;
                    firstChar = true;
                    continue;
                }
                if (c == '\\') {
                    // Whitespace already ended the key, so the escape starts the value: "a \=b"
                    // gives key "a" and value "=b".
                    if (mode == KEY_DONE) {
                        keyLength = len;
                    }
                    mode = SLASH;
                    continue;
                }
                // Only the first unescaped ':' or '=' splits, so "a=b=c" gives key "a" and value
                // "b=c".
                if ((c == ':' || c == '=') && keyLength == -1) {
                    keyLength = len;
                    mode = NONE;
                    continue;
                }
                if ((c == '!' || c == '#') && firstChar) {
                    // comment line: skip the rest of it
                    while (true) {
                        int skipped = br.read();
                        if (skipped == -1) {
                            break;
                        }
                        char skippedChar = (char) skipped;
                        if (skippedChar == '\r' || skippedChar == '\n') {
                            break;
                        }
                    }
                    continue;
                }
                // Whitespace is dropped at line start, right after the separator and at the start
                // of a continuation line; before any separator it ends the key, so "a = b" and "a
                // b" both give key "a", value "b".
                if (Character.isSpace(c)) {
                    if (mode == CONTINUE) {
                        mode = IGNORE;
                    }
                    if (len == 0 || len == keyLength || mode == IGNORE) {
                        continue;
                    }
                    if (keyLength == -1) {
                        mode = KEY_DONE;
                        continue;
                    }
                }
                if (mode == IGNORE || mode == CONTINUE) {
                    mode = NONE;
                }
            }
            // Reached when the first character after the key's trailing whitespace is not a
            // separator, so the split is fixed before that character starts the value.
            if (mode == KEY_DONE) {
                keyLength = len;
                mode = NONE;
            }
            chars[len++] = c;
            firstChar = false;
        }
    }

    /**
     * Write an escaped string.
     * 
     * @param sb TextBuilder sb
     * @param str String
     * @param key whether the string is a key, in which case every space is escaped
     * @param escapeUnicode boolean escape Unicode
     */
    public static void writeEscaped(final TextBuilder sb, final String str, final boolean key, final boolean escapeUnicode) {
        int start = 0;
        int end = str.length();
        char c;
        while (start < end) {
            c = str.charAt(start);
            // Characters from '>' to '~' pass through except the backslash, which is doubled;
            // everything lower, or from 127 up, goes through the switch.
            if (c > '=' && c < 127) {
                sb.appendObject(c == '\\' ? "\\\\" : Character.valueOf(c));
            } else {
                switch (c) {
                case '\t':
                    sb.appendString("\\t");
                    break;
                case '\n':
                    sb.appendString("\\n");
                    break;
                case '\f':
                    sb.appendString("\\f");
                    break;
                case '\r':
                    sb.appendString("\\r");
                    break;
                case ' ':
                    // A leading space is escaped so load does not strip it; later spaces only in
                    // keys, where load would otherwise end the key.
                    if (start == 0 || key) {
                        sb.appendString("\\ ");
                    } else {
                        sb.append(c);
                    }
                    break;
                case ':':
                case '=':
                case '#':
                case '!':
                    // Escaped so load reads them as plain characters rather than a separator or a
                    // comment start.
                    sb.append('\\').append(c);
                    break;
                default:
                    if ((c < 32 || c > 126) & escapeUnicode) {
                        String hex = Integer.toHexString(c);
                        sb.appendString("\\u");
                        for (int k = 0; k < 4 - hex.length(); k++) {
                            sb.append('0');
                        }
                        sb.appendString(hex);
                    } else {
                        sb.append(c);
                    }
                }
            }
            start++;
        }
    }
}
