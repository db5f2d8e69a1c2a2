/*
 * Writes one entry from an InputStream into a zip archive. addEntry checks that the header has a
 * name, and addFile removes any existing entry with that name. The header is then marked as
 * streamed and the stream is copied through an EntryWriter over a SplitZipOutputStream. STORE
 * entries get a final pass through updateStoredEntry. StreamSource bundles the stream, the header
 * and the parameters. getEntrySize reports 0 for every source.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.InputStream;

public class ZipStreamAdder extends ZipAdder<ZipStreamAdder.StreamSource> {
   public ZipStreamAdder(ZipModel zipModel, char[] password, ZipFileConfig config, ZipSettings.Options options) {
      super(zipModel, password, config, options);
   }

   public final void addFile(ZipModel zipModel, ZipParameters parameters, String fileName, ProgressMonitor monitor) throws ZipException {
      // This adds nothing itself. It only removes an existing entry with the same name, so the
      // stream replaces it.
      FileHeader existing = HeaderReader.readFileHeader(zipModel, fileName);
      if(existing != null) {
         this.removeFile(existing, monitor, parameters);
      }

   }

   @Override
   public void addEntry(ZipStreamAdder.StreamSource source, ProgressMonitor monitor) throws IOException {
      // This runs before the name check, so it still happens when the name is empty and
      // ZipException is thrown.
      this.prepareInput(ZipStreamAdder.StreamSource.getInputStream(source));
      if(!ZipUtils.isNotEmpty(ZipStreamAdder.StreamSource.getFileHeader(source).getFileName())) {
         throw new ZipException("fileNameInZip has to be set in zipParameters when adding stream");
      } else {
         this.addFile(this.getZipModel(), source.zipParameters, ZipStreamAdder.StreamSource.getFileHeader(source).getFileName(), monitor);
         ZipStreamAdder.StreamSource.getFileHeader(source).setStreamed(true);
         if(ZipStreamAdder.StreamSource.getFileHeader(source).getCompressionMethod().equals(CompressionMethod.STORE)) {
            // For STORE, the compressed size starts at 0 before writing.
            ZipStreamAdder.StreamSource.getFileHeader(source).setCompressedSize(0L);
         }

         // Try-with-resources closes the writer before the output stream, and closes both even
         // when copying fails.
         try (SplitZipOutputStream out = new SplitZipOutputStream(this.getZipModel().getFile(), this.getZipModel().getSplitLength());
              EntryWriter writer = this.createEntryWriter(out, source.zipParameters)) {
            byte[] buffer = new byte[source.zipParameters.getBufferSize()];
            FileEntry entry = ZipStreamAdder.StreamSource.getFileHeader(source);
            writer.putNextEntry(entry);
            // directory entries carry no data
            if(!entry.getFileName().endsWith("/") && !entry.getFileName().endsWith("\\")) {
               while(true) {
                  // Copies chunks of up to the buffer size until read returns -1. The input stream
                  // is not closed here.
                  int read = ZipStreamAdder.StreamSource.getInputStream(source).read(buffer);
                  if(read == -1) {
                     break;
                  }

                  writer.write(buffer, 0, read);
               }
            }

            // The header returned by closeEntry, not the one passed in, decides whether the STORE
            // update runs.
            FileHeader written = writer.closeEntry();
            if(CompressionMethod.STORE.equals(ZipUtils.getCompressionMethod(written))) {
               this.updateStoredEntry(written, out);
            }
         }
      }
   }

   @Override
   public long getEntrySize(ZipStreamAdder.StreamSource source) {
      // Always 0, whatever the stream holds.
      return 0L;
   }

   public static class StreamSource extends ZipEntrySource {
      public final FileEntry fileHeader;
      public final InputStream inputStream;

      public StreamSource(InputStream inputStream, FileEntry fileHeader, ZipParameters parameters) {
         super(parameters);
         this.inputStream = inputStream;
         this.fileHeader = fileHeader;
      }

      public static InputStream getInputStream(ZipStreamAdder.StreamSource source) {
         return source.inputStream;
      }

      public static FileEntry getFileHeader(ZipStreamAdder.StreamSource source) {
         return source.fileHeader;
      }
   }
}
