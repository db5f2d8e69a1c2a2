/*
 * Reads ZIP entries one after another from an underlying stream, decrypting and inflating each
 * entry's data and checking its CRC when the entry ends. readEntry parses the next local header,
 * takes a password from the provider if one is needed, and builds a chain for that entry: a
 * RawDataSource bounded by the data size, then a decrypter chosen by encryption method, then a
 * decompressor chosen by compression method. read pulls bytes through that chain and feeds them to
 * the CRC. When the chain returns -1, closeEntry reads any trailing descriptor, verifies the CRC
 * and clears the entry, so readEntry must be called again before read returns more data.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

public class EncryptedZipInputStream extends InputStream {
    /**
     * Its pushback capacity equals the configured buffer size, so up to that many bytes can be
     * unread into it.
     */
    public PushbackInputStream pushbackStream;
    /**
     * Holds the CRC of the decompressed bytes that read has returned for the current entry; it is
     * reset for each new entry and again after the entry closes.
     */
    public CRC32 crc = new CRC32();
    /**
     * True when readEntry was given a FileHeader whose crc and sizes replaced the local ones; the
     * trailing descriptor is then not read, and the compressed size is used as the data bound.
     */
    public boolean fromLocalHeader = false;
    public boolean closed;
    public char[] password;
    public boolean endOfEntry;
    public ZipContext bufferConfig;
    /**
     * Scratch array for drainEntry, allocated with 512 bytes on first use.
     */
    public byte[] buffer;
    /**
     * Outermost stream of the current entry's chain, rebuilt by each readEntry.
     */
    public EntryStream entryOutput;
    public PasswordProvider passwordProvider;
    public HeaderReader headerReader = new HeaderReader();
    public LocalFileHeader currentEntry;

    public EncryptedZipInputStream(InputStream in) {
        this(in, (char[]) null, (Charset) null);
    }

    public EncryptedZipInputStream(InputStream in, Charset charset) {
        this(in, (char[]) null, charset);
    }

    public EncryptedZipInputStream(InputStream in, char[] password) {
        this(in, password, (Charset) null);
    }

    /**
     * Stored data is bounded by its uncompressed size in getCompressedDataSize, so a stored file
     * entry with a negative size has no usable bound and is rejected.
     */
    public final void validateLocalFileHeader(LocalFileHeader localFileHeader) throws IOException {
        if (!this.isDirectory(localFileHeader.getFileName())
                && localFileHeader.getCompressionMethod() == CompressionMethod.STORE
                && localFileHeader.getUncompressedSize() < 0L) {
            throw new IOException("Invalid local file header for: " + localFileHeader.getFileName() + ". Uncompressed size has to be set for entry of compression type store which is not a directory");
        }
    }

    public final void verifyCrc() throws IOException {

        // AES entries of vendor version TWO (AE-2) store no CRC and skip the comparison; AE-1
        // entries are still compared.
        if (this.currentEntry.getEncryptionMethod() == EncryptionMethod.AES) {
            if (this.currentEntry.getAesExtraDataRecord().getAesVersion().equals(AesVersion.TWO)) {
                return;
            }
        }

        if (this.currentEntry.getCrc() != this.crc.getValue()) {
            ZipException.ErrorType errorType = ZipException.ErrorType.CHECKSUM_MISMATCH;
            // A mismatch on a ZIP_STANDARD encrypted entry is reported as WRONG_PASSWORD instead
            // of CHECKSUM_MISMATCH.
            if (isStandardEncrypted(this.currentEntry)) {
                errorType = ZipException.ErrorType.WRONG_PASSWORD;
            }

            throw new ZipException("Reached end of entry, but crc verification failed for " + this.currentEntry.getFileName(), errorType);
        }
    }

    public EncryptedZipInputStream(InputStream in, char[] password, Charset charset) {
        this(in, password, new ZipContext(charset, 4096, true));
    }

    public EncryptedZipInputStream(InputStream in, char[] password, ZipContext bufferConfig) {
        this(in, password, (PasswordProvider) null, bufferConfig);
    }

    public EncryptedZipInputStream(InputStream in, PasswordProvider passwordProvider) {
        this(in, passwordProvider, (Charset) null);
    }

    public EncryptedZipInputStream(InputStream in, PasswordProvider passwordProvider, Charset charset) {
        this(in, passwordProvider, new ZipContext(charset, 4096, true));
    }

    public EncryptedZipInputStream(InputStream in, PasswordProvider passwordProvider, ZipContext bufferConfig) {
        this(in, (char[]) null, passwordProvider, bufferConfig);
    }

    /**
     * All other constructors end here; the buffer size must be at least 512, and the constructors
     * that build a ZipContext use 4096.
     */
    public EncryptedZipInputStream(InputStream in, char[] password, PasswordProvider passwordProvider, ZipContext byteOrder) {
        if (byteOrder.getBufferSize() < 512) {
            throw new IllegalArgumentException("Buffer size cannot be less than 512 bytes");
        } else {
            this.pushbackStream = new PushbackInputStream(in, byteOrder.getBufferSize());
            this.password = password;
            this.passwordProvider = passwordProvider;
            this.bufferConfig = byteOrder;
        }
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public final void clearEntry() {
        this.currentEntry = null;
        this.crc.reset();
    }

    /**
     * Reads through this class's own read until it returns -1; that final read runs closeEntry, so
     * the CRC is verified and currentEntry cleared before the flag is set.
     */
    public final void drainEntry() throws IOException {
        if (this.buffer == null) {
            this.buffer = new byte[512];
        }

        while (this.read(this.buffer) != -1) {
        }

        this.endOfEntry = true;
    }

    // Takes crc and sizes from the record that follows the entry data.
    public final void applyLocalHeader() throws IOException {
        // Runs only when the entry has a data descriptor and its values were not already supplied
        // by a FileHeader in readEntry.
        if (this.currentEntry.hasDataDescriptor() && !this.fromLocalHeader) {
            // Whether the entry carries a Zip64 extra field is passed to the reader together with
            // the stream.
            LocalHeaderInfo localHeaderInfo = this.headerReader.readLocalHeader(this.pushbackStream, hasZip64ExtraField(this.currentEntry.getExtraFields()));
            this.currentEntry.setCrc(localHeaderInfo.getCrc());
            this.currentEntry.setCompressedSize(localHeaderInfo.getCompressedSize());
            this.currentEntry.setLastModifiedTime(localHeaderInfo.getLastModifiedTime());
        }

    }

    public final boolean isDirectory(String zipPath) {
        return zipPath.endsWith("/") || zipPath.endsWith("\\");
    }

    public final boolean isStandardEncrypted(LocalFileHeader localFileHeader) {
        return localFileHeader.isEncrypted() && EncryptionMethod.ZIP_STANDARD.equals(localFileHeader.getEncryptionMethod());
    }

    public final EntryStream createEntryStream(LocalFileHeader localFileHeader) throws IOException {
        // The bound is -1 when the data length is not known up front (descriptor entries read
        // without a FileHeader).
        RawDataSource rawSource = new RawDataSource(this.pushbackStream, getCompressedDataSize(localFileHeader));
        DataSource dataSource = createDecrypter(rawSource, localFileHeader);
        return createDecompressor(dataSource, localFileHeader);
    }

    public final EntryStream createDecompressor(DataSource source, LocalFileHeader headerInfo) throws ZipException {
        // Any method other than DEFLATE is read as stored data.
        CompressionMethod compressionMethod = ZipUtils.resolveCompressionMethod(headerInfo);
        if (compressionMethod == CompressionMethod.DEFLATE) {
            return new DeflatingStream(source, this.bufferConfig.getBufferSize());
        } else {
            return new StoringStream(source);
        }
    }

    public final DataSource createDecrypter(RawDataSource rawSource, LocalFileHeader localFileHeader) throws IOException {
        if (!localFileHeader.isEncrypted()) {
            // Unencrypted entries are still wrapped, so every chain has a DataSource between the
            // raw bytes and the decompressor.
            return new PlainDataStream(rawSource, localFileHeader, this.password, this.bufferConfig.getBufferSize());
        } else {
            if (localFileHeader.getEncryptionMethod() == EncryptionMethod.AES) {
                return new AesDataStream(rawSource, localFileHeader, this.password, this.bufferConfig.getBufferSize(), this.bufferConfig.getSecureConfig());
            } else if (localFileHeader.getEncryptionMethod() == EncryptionMethod.ZIP_STANDARD) {
                return new TokenParser(rawSource, localFileHeader, this.password, this.bufferConfig.getBufferSize(), this.bufferConfig.getSecureConfig());
            }
            // Reached for an encrypted entry whose method is neither AES nor ZIP_STANDARD.
            String errorMsg = String.format("Entry [%s] Strong Encryption not supported", localFileHeader.getFileName());
            throw new ZipException(errorMsg, ZipException.ErrorType.UNSUPPORTED_ENCRYPTION);
        }
    }

    /**
     * With processLeftOver true, any unread rest of the current entry is drained first so the
     * stream sits at the next header; with false, the caller must already have consumed it.
     */
    public LocalFileHeader readEntry(FileHeader handle, boolean processLeftOver) throws IOException {
        if (this.currentEntry != null && processLeftOver) {
            this.drainEntry();
        }


        this.currentEntry = this.headerReader.readFileHeader(this.pushbackStream, this.bufferConfig.getCharset());

        // Null means no further entry header was found.
        if (currentEntry == null) {
            return null;
        } else {


            // The provider is asked only while no password is set; the password it returns is kept
            // for later entries.
            if (this.currentEntry.isEncrypted() && this.password == null && passwordProvider != null) {
                this.setPassword(passwordProvider.getPassword());
            }

            this.validateLocalFileHeader(this.currentEntry);
            this.crc.reset();


            // Values from a FileHeader override the local header's crc, compressed size, time and
            // encrypted flag.
            if (handle != null) {
                currentEntry.setLastModifiedTime(handle.getLastModifiedTime());
                currentEntry.setCrc(handle.getCrc());
                currentEntry.setCompressedSize(handle.getCompressedSize());
                currentEntry.setEncrypted(handle.isEncrypted());
                fromLocalHeader = true;
            } else {
                fromLocalHeader = false;
            }

            // Built only after fromLocalHeader is set, because getCompressedDataSize depends on
            // it.
            this.entryOutput = this.createEntryStream(this.currentEntry);
            this.endOfEntry = false;
            return this.currentEntry;
        }
    }



    public LocalFileHeader readEntry() throws IOException {
        return this.readEntry((FileHeader) null, true);
    }

    public final int getEncryptionHeaderSize(LocalFileHeader localFileHeader) throws ZipException {
        if (!localFileHeader.isEncrypted()) {
            return 0;
        } else if (localFileHeader.getEncryptionMethod().equals(EncryptionMethod.AES)) {
            return getAesHeaderSize(localFileHeader.getAesExtraDataRecord());
        } else {
            // ZIP_STANDARD entries carry a 12-byte header before the data.
            return localFileHeader.getEncryptionMethod().equals(EncryptionMethod.ZIP_STANDARD) ? 12 : 0;
        }
    }

    public final long getCompressedDataSize(LocalFileHeader localFileHeader) throws ZipException {
        if (ZipUtils.resolveCompressionMethod(localFileHeader).equals(CompressionMethod.STORE)) {
            return localFileHeader.getUncompressedSize();
        } else {
            // Otherwise the header is subtracted: for AES with getKeySize() of 16, the header is
            // 16 + 12 = 28, so a compressed size of 1000 gives 972 data bytes.
            return localFileHeader.hasDataDescriptor() && !this.fromLocalHeader ? -1L : localFileHeader.getCompressedSize() - this.getEncryptionHeaderSize(localFileHeader);
        }
    }

    public final int getAesHeaderSize(AesExtraDataRecord aesExtraDataRecord) throws ZipException {
        if (aesExtraDataRecord != null && aesExtraDataRecord.getKeyParameters() != null) {
            return aesExtraDataRecord.getKeyParameters().getKeySize() + 12;
        } else {
            throw new ZipException("AesExtraDataRecord not found or invalid for Aes encrypted entry");
        }
    }

    /**
     * Order matters: the descriptor follows the data, so the data must be skipped and finished
     * before applyLocalHeader reads it, and verifyCrc needs the descriptor's crc.
     */
    public final void closeEntry() throws IOException {
        this.entryOutput.skipRemaining(this.pushbackStream);
        this.entryOutput.finish(this.pushbackStream);
        this.applyLocalHeader();
        this.verifyCrc();
        this.clearEntry();
        this.endOfEntry = true;
    }

    /**
     * Scans the fields in order and stops at the first one with the Zip64 signature; a null or
     * empty list gives false.
     */
    public final boolean hasZip64ExtraField(List<ExtraField> extraFields) {
        if (extraFields == null) {
            return false;
        } else {
            Iterator<ExtraField> iterator = extraFields.iterator();

            ExtraField extraField;
            do {

                if (!iterator.hasNext()) {
                    return false;
                }

                extraField = iterator.next();

            } while (extraField.getSignature() != ZipSignature.ZIP64_EXTRA_FIELD_SIGNATURE.getValue());

            return true;
        }
    }


    public final void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
    }


    @Override
    public int available() throws IOException {
        ensureOpen();
        // Returns 1 as a hint that the entry has not ended, not as a byte count.
        return endOfEntry ? 0 : 1;
    }



    @Override
    public void close() throws IOException {
        // Repeated calls do nothing after the first.
        if (!closed) {
            if (entryOutput != null) {
                entryOutput.close();
            }
            closed = true;
        }
    }


    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        if (read(b) == -1) return -1;
        // Masking maps the signed byte to 0–255 so that -1 stays the only end marker.
        return b[0] & 0xff;
    }
    @Override
    public int read(byte b[]) throws IOException {
        return read(b, 0, b.length);
    }


    @Override
    public int read(byte b[], int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        } else if (len < 0) {
            throw new IllegalArgumentException("Negative read length");
        } else {
            if (len == 0) {
                return 0;
            } else if (currentEntry == null) {
                return -1;
            } else {
                try {

                    int size = entryOutput.read(b,off,len);
                    if (size == -1) {
                        // End of data triggers closeEntry, which may throw a CRC mismatch from
                        // this read.
                        closeEntry();
                    } else {
                        // Only bytes actually returned are added to the CRC.
                        crc.update(b, off, size);
                    }
                    return size;
                } catch (IOException e) {
                    if (isStandardEncrypted(currentEntry)) {
                        // The new exception takes the original's message and cause, not the
                        // original exception itself.
                        throw new ZipException(e.getMessage(), e.getCause(), ZipException.ErrorType.WRONG_PASSWORD);
                    } else {
                        throw e;
                    }
                }
            }
        }
    }
}
