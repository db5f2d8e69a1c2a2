/*
 * Copies the content behind an Android Uri into a local temporary file, along with the helpers
 * that step needs. createTempFileFromUri opens the Uri's stream and gets a name from getFileName.
 * It splits that name with splitFileName so File.createTempFile keeps the extension, then moves
 * the temp file to the exact name with rename. The bytes are then streamed through copy, which
 * wraps copyLarge and copyWithBuffer. getRealPathFromUri is a separate lookup of the provider's
 * "_data" column.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility class to handle file operations
 */
public class FileUtils3 {

    public static final int BUFFER_SIZE = 4 * 1024;
    /**
     * Serves as the end-of-stream result of read(), the not-found result of lastIndexOf, and the
     * result of copy when the byte count overflows an int.
     */
    public static final int EOF = -1;
    public static final String TAG = "Compressor";

    private FileUtils3() {}

    /**
     * Splits at the last dot so the dot stays with the extension: "photo.tar.gz" gives "photo.tar"
     * and ".gz", and a name without a dot gives the whole name and "".
     */
    public static String[] splitFileName(String filename) {
        String name;
        String extension;

        int extPos = filename.lastIndexOf(".");
        if (extPos != EOF) {
            name = filename.substring(0, extPos);
            extension = filename.substring(extPos);
        } else {
            name = filename;
            extension = "";
        }

        return new String[]{name, extension};
    }

    /**
     * Rename file
     */
    public static File rename(File file, String newName) {
        // The target stays in the same directory, so this renames rather than moves; if the new
        // name equals the current one, nothing on disk changes.
        File newFile = new File(file.getParent(), newName);
        if (!newFile.equals(file)) {
            // An existing file with the target name is deleted first so that renameTo has a free
            // path.
            if (newFile.exists() && newFile.delete()) {
                new StringBuilder().append("Delete old ").append(newName).append(" file");
            }
            if (file.renameTo(newFile)) {
                new StringBuilder().append("Rename file to ").append(newName);
            }
        }

        // Returned even when renameTo failed, so the caller gets the intended path, which may then
        // not exist.
        return newFile;
    }

    /**
     * Get file path from uri
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        // A null cursor falls back to the Uri's own path.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        String path = null;
        try {
            // Only the first row is read; an empty cursor or a missing "_data" column yields null.
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex("_data");
                if (column_index != -1)
                    path = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }

        return path;
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are asked for a display name; other schemes, or a query that gives
        // nothing, fall back to the path below.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            // Keeps the text after the last separator, so "/storage/a/b.jpg" gives "b.jpg".
            int cut = result.lastIndexOf(File.separator);
            if (cut != EOF) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Create cache file from uri
     */
    public static File createTempFileFromUri(Context context, Uri uri) throws IOException {
        final InputStream in = context.getContentResolver().openInputStream(uri);
        // Wrapping the name in File and calling getName drops any directory part still in it.
        final String filename = new File(getFileName(context, uri)).getName();
        final String[] split = splitFileName(filename);
        // createTempFile inserts random characters between prefix and suffix, so rename gives the
        // file its exact original name in the temp directory; a prefix shorter than three
        // characters makes createTempFile throw IllegalArgumentException.
        final File outFile = rename(File.createTempFile(split[0], split[1]), filename);
        // Deleted when the JVM exits normally.
        outFile.deleteOnExit();

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // A null stream from openInputStream leaves the file empty.
            if (in != null)
                copy(in, out);
        } finally {
            if (in != null)
                in.close();
            if (out != null)
                out.close();
        }

        return outFile;
    }

    /**
     * Reads until read() returns -1 and writes exactly the n bytes each read produced; the long
     * total counts streams beyond 2 GB correctly.
     */
    public static long copyWithBuffer(InputStream source, OutputStream sink, byte[] buffer) throws IOException {
        long nread = 0L;
        int n;
        while (EOF != (n = source.read(buffer))) {
            sink.write(buffer, 0, n);
            nread += n;
        }
        return nread;
    }

    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        return copyWithBuffer(input, output, new byte[BUFFER_SIZE]);
    }

    /**
     * Narrows copyLarge's long count to an int; a copy larger than Integer.MAX_VALUE bytes still
     * completes but reports -1.
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        if (count > Integer.MAX_VALUE) {
            return EOF;
        }
        return (int) count;
    }
}
