package com.pelmebex.bidding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

/**
 * Class used to copy input stream to output stream.
 */
@Deprecated
public class StreamCopier {

    /**
     * Buffer size.
     */
    public static final int BUFFER_SIZE = 4096;

    /**
     * Copies an array of bytes to a writer.
     *
     * @param bytesIn  the bytes to copy
     * @param writerOut the Writer to write to
     * @param encoding  the character set encoding (cannot be {@code null}).
     * @throws IOException if an I/O error occurs
     */
    public static void copyBytesToWriterWithCharset(byte[] bytesIn, Writer writerOut, String encoding) throws IOException {
        // An unknown encoding name makes InputStreamReader throw UnsupportedEncodingException
        // before any copying.
        copyInputStreamToWriterWithCharset(new ByteArrayInputStream(bytesIn), writerOut, encoding);
    }

    /**
     * Copies an array of bytes to a writer using default system encoding.
     *
     * @param bytesIn  the bytes to copy
     * @param writerOut the Writer to write to
     * @throws IOException if an I/O error occurs
     */
    public static void copyBytesToWriter(byte[] bytesIn, Writer writerOut) throws IOException {
        copyInputStreamToWriter(new ByteArrayInputStream(bytesIn), writerOut);
    }

    /**
     * Writes an array of bytes into the specified output.
     *
     * @param content    the content to write
     * @param streamOut the stream used to copy data
     * @throws IOException if an I/O error occurs.
     */
    public static void writeBytes(byte[] content, OutputStream streamOut) throws IOException {
        // Neither flushes nor closes; the caller owns the stream.
        streamOut.write(content);
    }

    /**
     * Writes a String into the specified output.
     *
     * @param content    the content to write
     * @param writerOut the writer used to copy data
     * @throws IOException if an I/O error occurs.
     */
    public static void writeString(String content, Writer writerOut) throws IOException {
        writerOut.write(content);
    }

    /**
     * Writes the content of a string into a stream.
     * The characters are written using the default system encoding.
     *
     * @param input  the string containing the data to be written
     * @param output the output stream to write to
     * @throws IOException if an I/O error occurs
     */
    public static void copyStringToOutputStream(String input, OutputStream output) throws IOException {

        StringReader in = new StringReader(input);
        // Encodes with the platform default charset, so output bytes can differ between devices.
        OutputStreamWriter out = new OutputStreamWriter(output);
        copyReaderToWriter(in, out);
        // Flush rather than close: pushes out the buffered bytes but leaves the caller's stream
        // open.
        out.flush();
    }

    /**
     * Copies the content of a Reader to a Stream.
     *
     * @param input  the Reader whose data will be written to the OutputStream
     * @param output the OutputStream to copy to
     * 
     * @throws IOException if an I/O error occurs
     */
    public static void copyReaderToOutputStream(Reader input, OutputStream output)
            throws IOException {

        final OutputStreamWriter out = new OutputStreamWriter(output);
        copyReaderToWriter(input, out);
        // Flushing pushes out the encoded bytes without closing output.
        out.flush();
    }

    /**
     * Copies the data of an InputStream to a Writer, decoding it with the given encoding.
     *
     * @param streamIn  the stream to copy
     * @param writerOut the Writer to write to
     * @param encoding  the character set encoding
     * @throws IOException if an I/O error occurs
     */
    public static void copyInputStreamToWriterWithCharset(InputStream streamIn, Writer writerOut, String encoding)
            throws IOException {
        // The reader is never closed, so streamIn stays open for the caller.
        copyReaderToWriter(new InputStreamReader(streamIn, encoding), writerOut);
    }

    /**
     * Copies the data of an InputStream to a Writer. The data is assumed to be in the default platform encoding.
     *
     * @param streamIn  The InputStream to copy
     * @param writerOut The Writer to write to
     * @throws IOException If an I/O error occurs
     */
    public static void copyInputStreamToWriter(InputStream streamIn, Writer writerOut) throws IOException {
        // Decodes with the platform default charset, so the same bytes may read differently per
        // device.
        copyReaderToWriter(new InputStreamReader(streamIn), writerOut);
    }

    /**
     * Copies the data of a Reader to a Writer.
     *
     * @param streamIn  The Reader to copy
     * @param writerOut The Writer to write to
     * @return the number of characters copied
     * @throws IOException If an I/O error occurs
     */
    public static int copyReaderToWriter(Reader streamIn, Writer writerOut) throws IOException {

        // Does not flush or close either side; callers must flush writerOut themselves.
        final char[] buffer = new char[BUFFER_SIZE];
        int dataRead;
        int totalRead = 0;

        // Only -1 ends the loop; the int count wraps negative past 2,147,483,647 chars.
        while (-1 != (dataRead = streamIn.read(buffer))) {

            // Writes only dataRead chars, e.g. 5000 chars may arrive as 4096 then 904, leaving a
            // stale buffer tail.
            writerOut.write(buffer, 0, dataRead);
            totalRead += dataRead;
        }

        return totalRead;
    }

    /**
     * Copies the data of an InputStream to an OutputStream.
     *
     * @param streamIn  The InputStream to copy
     * @param streamOut The OutputStream to write to
     * @return the number of bytes copied
     * @throws IOException If an I/O error occurs
     */
    public static int copyInputStreamToOutputStream(InputStream streamIn, OutputStream streamOut) throws IOException {

        byte[] buffer = new byte[BUFFER_SIZE];
        int dataRead;
        int totalRead = 0;

        // Same loop for bytes: only -1 ends it, and the int total wraps past 2,147,483,647.
        while (-1 != (dataRead = streamIn.read(buffer))) {

            // Neither stream is flushed or closed here.
            streamOut.write(buffer, 0, dataRead);
            totalRead += dataRead;
        }

        return totalRead;
    }
}
