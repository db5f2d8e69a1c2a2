package com.pelmebex.bidding;

/**
 * Turns a path or any text into a string that can serve as a single file name.
 */
public final class FileNameSanitizer {

    private FileNameSanitizer() {
    }

    /**
     * Path separators, control characters and the characters file systems refuse in names
     * become "_". A null input gives "".
     */
    public static String sanitize(String name) {
        if (name == null) {
            return "";
        }
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_");
    }
}
