/*
 * Writes zip data either to one file or, when a split length is given, to a chain of split files
 * cut at that length. Bytes always go to the file at the original path. When a split fills,
 * startNextSplitFile renames that file to the base name plus .z01, .z02 and so on, then reopens an
 * empty file at the original path, so the last part keeps the original name. bytesWritten counts
 * only the current split and splitIndex counts renamed splits. Both write and checkBufferAndSplit
 * start new splits and then set bytesWritten themselves.
 */
package com.pelmebex.bidding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SplitZipOutputStream extends OutputStream implements SplitOutput {

    public RandomAccessFile randomAccessFile;
    public File file;
    /**
     * The one-argument constructor passes -1, which write, isSplitEnabled and canFitInSplit treat
     * as no splitting.
     */
    public long splitSize;
    /**
     * Number of splits already renamed away; it also picks the next .zNN suffix.
     */
    public int splitIndex;
    /**
     * Bytes in the current split file only, not in the whole archive.
     */
    public long bytesWritten;
    public SignatureReader signatureReader = new SignatureReader();

    public SplitZipOutputStream(File file) throws FileNotFoundException, ZipException {
        this(file, -1);
    }

    public SplitZipOutputStream(File file, long splitLength) throws FileNotFoundException, ZipException {
        // Lengths from 0 to 65535 are rejected, while -1 skips this check and turns splitting off.
        if (splitLength >= 0 && splitLength < 64 * 1024) {
            throw new ZipException("split length less than minimum allowed split length of " + 64 * 1024 + " Bytes");
        }

        this.randomAccessFile = new RandomAccessFile(file, FileMode.WRITE.getModeString());
        this.splitSize = splitLength;
        this.file = file;
        this.splitIndex = 0;
        this.bytesWritten = 0;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b});
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Writes to the current split file until the split length is reached and continues in
     * the next split file. A block that would overflow the current split and starts with a
     * zip header signature is written whole to the next split file.
     */
    @Override
    public void write(byte[] b, int offs, int len) throws IOException {
        if (len <= 0) return;

        if(splitSize == -1) {
            randomAccessFile.write(b, offs, len);
            bytesWritten += len;
        } else if (bytesWritten >= splitSize) {
            startNextSplitFile();
            randomAccessFile.write(b, offs, len);
            bytesWritten = len;
        } else if (bytesWritten + len > splitSize) {
            if (isSplitZipSignature(b)) {
                startNextSplitFile();
                randomAccessFile.write(b, offs, len);
                bytesWritten = len;
            }
            else {
                // Fills the current split to exactly splitSize and carries the rest over. With
                // splitSize 65536, bytesWritten 65000 and len 1000, 536 bytes go here and 464 go
                // to the next split, leaving bytesWritten at 464.
                randomAccessFile.write(b, offs, (int) (splitSize - bytesWritten));
                startNextSplitFile();
                randomAccessFile.write(b, offs + (int) (splitSize - bytesWritten), (int) (len - (splitSize - bytesWritten)));
                bytesWritten = len - (splitSize - bytesWritten);
            }
        } else {
            randomAccessFile.write(b, offs, len);
            bytesWritten += len;
        }
    }

    public int skipBytes(int n) throws IOException {
        return randomAccessFile.skipBytes(n);
    }

    public boolean isSplitEnabled() {
        return splitSize != -1;
    }

    public final boolean isSplitZipSignature(byte[] b) {
        // SPLIT_ZIP is excluded, so only the other ZipSignature values cause a block to be moved
        // whole.
        int signatureInBytes = signatureReader.readSignature(b);
        for (ZipSignature zipSignature : ZipSignature.values()) {
            if (zipSignature != ZipSignature.SPLIT_ZIP &&
                    zipSignature.getSignature() == signatureInBytes) {
                return true;
            }
        }

        return false;
    }

    public final void startNextSplitFile() throws IOException {
        String fileNameWithoutExt = FileNameUtils.removeExtension(file.getName());
        // The full path is kept so an empty file can be reopened under the original name after the
        // rename.
        String zipFileNameWithoutSplitIndex = file.getAbsolutePath();
        String parentFile = file.getParent() == null ? "" : file.getParent() + System.getProperty("file.separator");
        // The suffix counts from 1 and is zero-padded below 10: splitIndex 0 gives .z01, 8 gives
        // .z09 and 9 gives .z10.
        String fileName = ".z0" + (splitIndex + 1);
        if (splitIndex >= 9) {
            fileName = ".z" + (splitIndex + 1);
        }
        File currentSplitFile = new File(parentFile + fileNameWithoutExt + fileName);

        // The steps run in this order: close the current file, check the target name, rename, and
        // only then open the new file at the original path. bytesWritten is not reset here;
        // callers do that.
        randomAccessFile.close();
        if (currentSplitFile.exists()) {
            throw new IOException("split file: " + currentSplitFile.getName()
                    + " already exists in the current directory, cannot rename this file");
        }

        boolean success = file.renameTo(currentSplitFile);
        if (!success) {
            throw new IOException("cannot rename newly created split file");
        }

        file = new File(zipFileNameWithoutSplitIndex);
        randomAccessFile = new RandomAccessFile(file, FileMode.WRITE.getModeString());
        splitIndex++;
    }

    /**
     * Lets a caller that is about to write bufferSize bytes start the next split first, so the
     * block lands whole in one split. Rename failures surface as ZipException.
     */
    public boolean checkBufferAndSplit(int bufferSize) throws ZipException {
        if (bufferSize < 0) {
            throw new ZipException("negative buffersize for checkBufferSizeAndStartNextSplitFile");
        }

        boolean isNextSplitStarted = false;
        if (!canFitInSplit(bufferSize)) {
            try {
                startNextSplitFile();
                isNextSplitStarted = true;
                this.bytesWritten = 0;
            } catch (IOException e) {
                throw new ZipException(e);
            }
        }

        return isNextSplitStarted;
    }

    public final boolean canFitInSplit(int bufferSize) {
        // True when splitting is off, because -1 is under 64 KiB, or when the block fits. With
        // splitSize 65536 and bytesWritten 65530, a 10-byte buffer reaches 65540 and does not fit.
        return !(this.splitSize >= 64 * 1024 && this.bytesWritten + bufferSize > this.splitSize);
    }

    public long getSplitLength() {
        return this.splitSize;
    }

    @Override
    public int getSplitCount() {
        // Counts finished splits, so it stays 0 until the first rename.
        return splitIndex;
    }

    @Override
    public long getFilePointer() throws IOException {
        // Gives the position within the current split file only, not within the whole archive.
        return randomAccessFile.getFilePointer();
    }

    @Override
    public void close() throws IOException {
        randomAccessFile.close();
    }

    public void seek(long pos) throws IOException {
        randomAccessFile.seek(pos);
    }

}
