package com.pelmebex.bidding;

import java.io.File;
import java.io.Serializable;

/**
 * Checks if files are empty.
 * <p>
 * Checks the size of files and directories. Directories are empty when no files exist.
 * </p>
 */
public class EmptyFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * Container for empty files filter.
     */
    public static final FileFilterRule EMPTY = new EmptyFileFilter();

    /**
     * Container for non-empty files filter.
     */
    public static final FileFilterRule NON_EMPTY = new NegatedFileFilter(EmptyFileFilter.EMPTY);

    /**
     * Checks <code>true</code> if the specified file is empty.
     *
     * @param file  the File to check
     * @return true if the file is empty
     */
    @Override
	public boolean accept(final File file) {
        // listFiles returns null when the directory cannot be read, and that case also counts as
        // empty.
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            return files == null || files.length == 0;
        }
        // File.length returns 0 for a missing file, so a nonexistent path is accepted as empty.
        return file.length() == 0;
    }
}
