package com.pelmebex.bidding;

import java.util.zip.Checksum;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The checksum covers only bytes returned by the read methods shown here.
 */
public class ChecksumInputStream extends FilterInputStream {
    public Checksum checksum;

    public ChecksumInputStream(InputStream inputStream, Checksum checksum)
    {
        super(inputStream);
        this.checksum = checksum;
    }

    public Checksum getChecksum()
    {
        return this.checksum;
    }

    /**
     * Reads a byte of data from the underlying input stream and updates the associated checksum
     * with it.
     *
     * @return     the byte read or -1 if the end of the input stream has been reached.
     * @exception  IOException  if an I/O error occurs.
     */
    @Override
    public int read() throws IOException
    {
        int datum = in.read();
        // A result of -1 marks end of stream, so only real bytes reach the checksum.
        if (datum >= 0)
        {
            checksum.update((byte) datum);
        }
        return datum;
    }

    /**
     * Reads into {@code buf} from the underlying input stream and updates the checksum with the
     * bytes actually read.
     */
    @Override
    public int read(byte[] buf, int off, int len) throws IOException
    {
        int numRead = in.read(buf, off, len);
        // numRead is -1 at end of stream and 0 when len is 0. Only bytes actually read are added.
        if (numRead > 0)
        {
            checksum.update(buf, off, numRead);
        }
        return numRead;
    }
}
