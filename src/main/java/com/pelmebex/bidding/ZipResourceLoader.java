/*
 * Extracts one zip entry, or every entry under a directory name, to an output directory. The
 * archive may be password-protected. extract first resolves headers with findEntries and then
 * opens the raw archive stream through openStream, which stores it in a field and wraps it in a
 * decrypting stream. For each header it positions the raw stream, computes the target name with
 * prefixName and calls extractFile with a single shared buffer. computeTotalSize uses the same
 * lookup, so progress totals match what extract processes.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZipResourceLoader extends AbstractExtractTask<ZipResourceLoader.ExtractOptions> {
  public char[] password;
  public ZipFileInputStream inputStream;

  public ZipResourceLoader(ZipModel zipModel, char[] password, TaskConfig entitiesFilter,
      ZipTask.ZipSettings zipSettings) {
    super(zipModel, entitiesFilter, zipSettings);
    this.password = password;
  }

  /**
   * A directory name returns every header under it, which may be an empty list. Any other name
   * yields exactly one header or throws FILE_NOT_FOUND.
   */
  public final List<FileHeader> findEntries(String entryFileName)
      throws ZipException {
    List<FileHeader> fileHeaders;
    if (FileNameUtils.isDirectoryName(entryFileName)) {
      fileHeaders = HeaderReader.getFileHeadersUnder(
          getZipModel().getCentralDirectory()
              .getFileHeaders(),
          entryFileName);
    } else {
      FileHeader fileHeader = HeaderReader.getFileHeader(
          getZipModel(), entryFileName
      );
      if (fileHeader == null) {
        throw new ZipException(
            "No file found with name " + entryFileName + " in zip file",
            ZipException.Type.FILE_NOT_FOUND
        );
      }
      fileHeaders = Collections.singletonList(fileHeader);
    }
    return fileHeaders;
  }

  @Override
  public void extract(ExtractOptions extractOptions, ProgressMonitor progressMonitor)
      throws IOException {
    // Entries are resolved before the archive is opened, so a missing name throws without opening
    // any stream.
    List<FileHeader> filesToExtract = findEntries(extractOptions.entryName);
    try (EncryptedZipInputStream inputStream = openStream(
        extractOptions.zipParameters)) {
      // One buffer, sized from the zip parameters, is reused for every entry.
      byte[] LIGHT = new byte[extractOptions.zipParameters.getBufferSize()];

      for (FileHeader fileHeader : filesToExtract) {
        // The raw stream must be positioned at each header before the wrapping stream reads that
        // entry's data.
        this.inputStream.prepareForEntry(fileHeader);
        String targetDirPath = prefixName(extractOptions.fileName, extractOptions.entryName, fileHeader);
        extractFile(inputStream, fileHeader, extractOptions.outputDir, targetDirPath, progressMonitor, LIGHT);
      }
    } finally {
      // Try-with-resources closes the wrapper first, then the raw stream is closed here. The raw
      // stream is still null if openStream failed before assigning it.
      if (this.inputStream != null) {
        this.inputStream.close();
      }
    }
  }


  /**
   * Renames an entry only when folder passes ZipUtils.isNotEmpty and replacement is a directory
   * name. For example, folder "out" with replacement "docs/" turns "docs/a.txt" into "out/a.txt",
   * and folder "out/" gives the same result. Otherwise folder itself is returned.
   */
  public final String prefixName(String folder, String replacement, FileHeader u) {
    if (!ZipUtils.isNotEmpty(folder)) {
      return folder;
    }
    if (!FileNameUtils.isDirectoryName(replacement)) {
      return folder;
    }
    String seperator = folder.endsWith("/") ? "" : "/";
    // the entry name is literal text, not a pattern
    return u.getFileName().replaceFirst(Pattern.quote(replacement),
        Matcher.quoteReplacement(folder + seperator));
  }

  public final EncryptedZipInputStream openStream(ZipParameters parameters) throws IOException {
    // Each call replaces the stored raw stream, and extract relies on this field to close it.
    this.inputStream = StreamFactory.createInputStream(getZipModel());
    return new EncryptedZipInputStream(this.inputStream, this.password, parameters);
  }

  @Override
  public long computeTotalSize(ExtractOptions extractOptions)
      throws ZipException {
    return HeaderReader.totalSize(findEntries(extractOptions.entryName));
  }


  public static class ExtractOptions extends ZipEntrySource {
    public String outputDir;
    public String entryName;
    public String fileName;

    /**
     * The third argument is stored as fileName, which extract passes to prefixName as the folder
     * that replaces the entry's directory prefix.
     */
    public ExtractOptions(String outputDir, String entryName, String seperator, ZipParameters zipParameters) {
      super(zipParameters);
      this.outputDir = outputDir;
      this.entryName = entryName;
      this.fileName = seperator;
    }

    public static String getOutputDir(ExtractOptions extractOptions) {
      return extractOptions.outputDir;
    }
    public static String getFileName(ExtractOptions extractOptions) {
      return extractOptions.fileName;
    }
    public static String getEntryName(ExtractOptions extractOptions) {
      return extractOptions.entryName;
    }
  }
}
