package com.pelmebex.bidding;

import com.obnetix.app.model.db.Accompany;

import java.io.File;

/**
 * The two uploads of a recorded music video (InvitationManager): its cover and its video file, each
 * stored under its file name as the object key, and each with its own status, which the upload
 * callback marks. The key form is a reading: the tree gives none (the MV upload token carries no path,
 * unlike the feed uploader's STS result), and the same keys go to createMusicVideo.
 */
public class UploadState {

    public static class UploadStatus {
        public boolean uploaded;
    }

    private final String coverPath;
    private final String videoPath;
    private final Accompany accompany;
    private final UploadStatus coverUploadStatus = new UploadStatus();
    private final UploadStatus videoUploadStatus = new UploadStatus();

    public UploadState(String coverPath, String videoPath, Accompany accompany) {
        this.coverPath = coverPath;
        this.videoPath = videoPath;
        this.accompany = accompany;
    }

    public Accompany getAccompany() {
        return accompany;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getCoverObjectKey() {
        return new File(coverPath).getName();
    }

    public String getVideoObjectKey() {
        return new File(videoPath).getName();
    }

    public UploadStatus getCoverUploadStatus() {
        return coverUploadStatus;
    }

    public UploadStatus getVideoUploadStatus() {
        return videoUploadStatus;
    }

    /**
     * True once both the cover and the video are uploaded.
     */
    public boolean isUploaded() {
        return coverUploadStatus.uploaded && videoUploadStatus.uploaded;
    }
}
