/*
 * Creates, but does not throw, a java.nio FileSystemException for a file path.
 */
package com.pelmebex.bidding;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionKt {
    public static FileSystemException fileSystemException(String file) {
        return new FileSystemException(file);
    }
}
