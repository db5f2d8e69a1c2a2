package com.pelmebex.bidding;

import java.io.File;

/**
 * Size on disk of a file, or of everything under a directory; 0 for a missing file.
 */
public final class FileSizeUtils {

    private FileSizeUtils() {
    }

    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
