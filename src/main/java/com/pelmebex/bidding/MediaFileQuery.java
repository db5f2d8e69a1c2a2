/*
 * Lists video and image files from the device's external MediaStore tables as
 * ShortVideoEditFileInfo objects. Both queries keep only rows whose path on disk is readable and
 * non-empty. Videos are further limited to names ending in ".mp4" and also get a duration and a
 * modification time, while images are tagged with file type 1. A lazily created shared instance
 * holds the application context and its ContentResolver.
 */
package com.pelmebex.bidding;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.obnetix.app.model.data.shortvideo.ShortVideoEditFileInfo;

import java.io.File;
import java.util.ArrayList;

public class MediaFileQuery {

    /**
     * The instance is created on the first getInstance call, and once it is set any Context passed
     * later is ignored.
     */
    public static MediaFileQuery instance = null;
    public static final String TAG = "ShortVideoEditerManager";
    public final Context appContext;
    public final ContentResolver resolver;

    public MediaFileQuery(Context context) {
        // The application context is kept instead of the caller's, so the static instance does not
        // hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.resolver = context.getApplicationContext().getContentResolver();
    }

    public static MediaFileQuery getInstance(Context context) {
        if (instance == null) {
            instance = new MediaFileQuery(context);
        }
        return instance;
    }

    public ArrayList<ShortVideoEditFileInfo> getVideoFiles() {
        ArrayList<ShortVideoEditFileInfo> files = new ArrayList<>();
        String[] projection = {"_id", "_data", "_display_name", "duration", "date_modified"};
        // A null selection, null arguments and a null sort order ask for every row in the
        // provider's default order.
        Cursor cursor = this.resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            // An empty result makes moveToFirst return false, so the list comes back empty but the
            // cursor is still closed below.
            if (cursor.moveToFirst()) {
                do {
                    ShortVideoEditFileInfo shortVideoEditFileInfo = new ShortVideoEditFileInfo();
                    shortVideoEditFileInfo.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                    // A path that no longer exists gives canRead false and length 0, so stale
                    // MediaStore rows are dropped here.
                    File file = new File(shortVideoEditFileInfo.getFilePath());
                    boolean canRead = file.canRead();
                    long length = file.length();
                    // Skip files that cannot be read or are empty
                    if (canRead && length != 0) {
                        shortVideoEditFileInfo.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                        long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                        // A negative duration such as -1 is stored as 0.
                        if (duration < 0) {
                            duration = 0;
                        }
                        shortVideoEditFileInfo.setDuration(duration);
                        shortVideoEditFileInfo.modifyDate = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                        // endsWith is case-sensitive, so "clip.MP4" is left out, and an entry with
                        // a null name is also skipped.
                        if (shortVideoEditFileInfo.getFileName() != null && shortVideoEditFileInfo.getFileName().endsWith(".mp4")) {
                            files.add(shortVideoEditFileInfo);
                        }
                        // The entry is logged even when the extension check above did not add it
                        // to the list.
                        StringBuilder sb = new StringBuilder();
                        sb.append("fileItem = ");
                        sb.append(shortVideoEditFileInfo.toString());
                        Logger2.debug(TAG, sb.toString());
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return files;
    }

    public ArrayList<ShortVideoEditFileInfo> getImageFiles() {
        ArrayList<ShortVideoEditFileInfo> files = new ArrayList<>();
        Cursor cursor = this.appContext.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "_data", "description"}, null, null, null);
        if (cursor == null) {
            return files;
        }
        // A new cursor starts before the first row, so moveToNext alone visits every row, and an
        // empty cursor skips the loop.
        while (cursor.moveToNext()) {
            ShortVideoEditFileInfo shortVideoEditFileInfo = new ShortVideoEditFileInfo();
            shortVideoEditFileInfo.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
            File file = new File(shortVideoEditFileInfo.getFilePath());
            boolean canRead = file.canRead();
            long length = file.length();
            if (canRead && length != 0) {
                shortVideoEditFileInfo.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                shortVideoEditFileInfo.setFileType(1);
                // No extension filter applies to images, so every readable, non-empty image is
                // added.
                files.add(shortVideoEditFileInfo);
            }
        }
        cursor.close();
        return files;
    }
}
