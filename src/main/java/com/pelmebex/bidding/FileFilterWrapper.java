package com.pelmebex.bidding;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;

/**
 * Wraps a java.io.FileFilter or a java.io.FilenameFilter.
 */
public class FileFilterWrapper extends AbstractFileFilter
        implements Serializable {
    /** The FileFilter */
    public final FileFilter fileFilter;
    /** The FilenameFilter */
    public final FilenameFilter filenameFilter;

    /**
     * Construct a new file filter that wraps a FileFilter.
     *
     * @param fileFilter  the filter to decorate, must not be null
     * @throws IllegalArgumentException if the filter is null
     */
    public FileFilterWrapper(FileFilter fileFilter) {
        if (fileFilter == null) {
            throw new IllegalArgumentException("The FileFilter must not be null");
        }
        this.fileFilter = fileFilter;
        this.filenameFilter = null;
    }

    /**
     * Construct a new file filter that wraps a FileNameFilter.
     *
     * @param filenameFilter  the filter to decorate, must not be null
     * @throws IllegalArgumentException if the filter is null
     */
    public FileFilterWrapper(FilenameFilter filenameFilter) {
        if (filenameFilter == null) {
            throw new IllegalArgumentException("The FilenameFilter must not be null");
        }
        this.filenameFilter = filenameFilter;
        this.fileFilter = null;
    }

    /**
     * Checks to see if the File should be accepted by this filter.
     * <p>
     * Uses the internal fileFilter if it exists, otherwise defers to the superclass.
     * </p>
     *
     * @param file  the File to check
     * @return true if this file matches the test
     */
    @Override
    public boolean accept(File file) {
        // A wrapper built from a FilenameFilter has no FileFilter, so the single-argument check
        // falls through to the superclass.
        if (fileFilter != null) {
            return fileFilter.accept(file);
        } else {
            return super.accept(file);
        }
    }

    /**
     * Checks to see if the File should be accepted by this filter.
     * <p>
     * Uses the internal filenameFilter if it exists, otherwise defers to the superclass.
     * </p>
     *
     * @param dir  the directory File to check
     * @param name  the filename within the directory to check
     * @return true if this file matches the test
     */
    @Override
    public boolean accept(File dir, String name) {
        // Likewise, a wrapper built from a FileFilter answers name checks through the superclass.
        if (filenameFilter != null) {
            return filenameFilter.accept(dir, name);
        } else {
            return super.accept(dir, name);
        }
    }

    /**
     * Provide a String representaion of this file filter.
     *
     * @return a String representaion
     */
    @Override
    public String toString() {
        // Safe to dereference filenameFilter here only because the constructors guarantee one
        // delegate is set.
        String delegate = fileFilter != null ? fileFilter.toString() : filenameFilter.toString();
        return super.toString() + "(" + delegate + ")";
    }
}
