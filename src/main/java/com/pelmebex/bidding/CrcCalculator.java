/*
 * Computes the CRC32 of a file by streaming it in 16 KiB chunks. Each chunk's byte count is
 * reported to an optional ProgressMonitor, and the read stops early when all tasks are cancelled.
 */
package com.pelmebex.bidding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public class CrcCalculator {
  public static final int BUFFER_SIZE = 16384;

  public static long calculateCrc(File inputFile, ProgressMonitor progressMonitor) throws IOException {
    // A null, missing or unreadable file raises ZipException before any stream is opened.
    if (inputFile == null || !inputFile.exists() || !inputFile.canRead()) {
      throw new ZipException(
          "input file is null or does not exist or cannot read. Cannot calculate CRC for the file");
    }

    int readLen;
    byte[] buff = new byte[BUFFER_SIZE];
    CRC32 crc32 = new CRC32();
    // try-with-resources closes the stream on the cancel return as well as on normal end.
    try (InputStream inputStream = new FileInputStream(inputFile)) {
      while ((readLen = inputStream.read(buff)) != -1) {
        crc32.update(buff, 0, readLen);
        if (progressMonitor != null) {
          progressMonitor.updateWorkCompleted(readLen);
          if (progressMonitor.isCancelAllTasks()) {
            progressMonitor.setResult(ProgressMonitor.Result.CANCELLED);
            progressMonitor.setState(ProgressMonitor.State.READY);
            // A cancelled run returns 0, which is also a possible CRC value; the monitor's
            // CANCELLED result is what tells the two apart.
            return 0;
          }
        }
      }
    }

    return crc32.getValue();
  }

}
