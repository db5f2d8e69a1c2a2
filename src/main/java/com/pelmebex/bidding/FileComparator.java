/*
 * Orders Files with File.compareTo, which compares abstract pathnames lexicographically, and
 * exposes shared ascending and descending instances.
 */
package com.pelmebex.bidding;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileComparator extends AbstractFileComparator implements Serializable {
    public static final Comparator<File> NATURAL_ORDER = new FileComparator();
    public static final Comparator<File> NATURAL_REVERSE;

    @Override
    public int compare(File file1, File file2) {
        return file1.compareTo(file2);
    }

    static {
        // Static initializers run in textual order, so NATURAL_ORDER is already set when it is
        // wrapped here.
        NATURAL_REVERSE = new ReverseComparator(NATURAL_ORDER);
    }
}
