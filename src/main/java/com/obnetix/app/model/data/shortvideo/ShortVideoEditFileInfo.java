package com.obnetix.app.model.data.shortvideo;

import java.io.File;

/**
 * A video or image file on the device that the short-video picker lists (filled by MediaFileQuery
 * from the media store).
 */
public class ShortVideoEditFileInfo {
    public String filePath;
    public String fileName;
    /** Milliseconds, as the media store reports it. */
    public long duration;
    /** 1 for an image; 0 (the default) for a video. */
    public int fileType;
    /** Seconds since the epoch, the media store's date_modified. */
    public long modifyDate;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * True when the file can no longer be read (it may have been deleted or moved since the
     * media store listed it).
     */
    public boolean isDamaged() {
        return filePath == null || !new File(filePath).canRead();
    }

    @Override
    public String toString() {
        return "ShortVideoEditFileInfo{filePath='" + filePath + "', fileName='" + fileName
                + "', duration=" + duration + ", fileType=" + fileType + ", modifyDate=" + modifyDate + "}";
    }
}
