/*
 * Builds a java.nio.file.FileSystemException, passing the file, other file and reason straight to
 * its constructor.
 */
package com.pelmebex.bidding;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionsKt {
   public static FileSystemException createFileSystemException(String file, String other, String reason) {
      return new FileSystemException(file, other, reason);
   }
}
