package com.pelmebex.bidding;

/**
 * User-entered names and texts, made fit to show: format and formatName put a name or a chat line on
 * one line (line breaks become spaces, outer blanks go), formatText trims a multi-line text such as
 * a signature. Null gives "". Also null-safe checks (StringUtils2 calls them).
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return isEmpty(str);
    }

    public static String format(CharSequence str) {
        return str == null ? "" : str.toString().replaceAll("[\\r\\n]+", " ").trim();
    }

    public static String formatName(CharSequence name) {
        return format(name);
    }

    public static String formatText(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
