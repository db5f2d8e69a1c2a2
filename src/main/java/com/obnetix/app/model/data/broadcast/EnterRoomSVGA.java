/*
 * Extends the user message bar payload with optional background and light animation URLs and maps
 * each URL to a local cache file. Both generate methods share getSVGAFile, so the same URL always
 * maps to the same file in the app's external svga directory, named by the URL's hashCode. Each
 * method returns null when its URL is null or empty.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.liveshow.LiveShowUserMessageBar;

import java.io.File;

public class EnterRoomSVGA extends LiveShowUserMessageBar {

    @SerializedName("bg_url")
    @Nullable
    public String bgUrl;

    @SerializedName("light_url")
    @Nullable
    public String lightUrl;

    /**
     * Creates the svga directory on first use. If external storage gives no directory, the parent
     * is null and File(null, name) resolves against the working directory.
     */
    private File getSVGAFile(String url) {
        File bgSVGADir = SquareApp.appContext().getExternalFilesDir("svga");
        if (bgSVGADir != null && !bgSVGADir.exists()) {
            bgSVGADir.mkdirs();
        }
        return new File(bgSVGADir, String.valueOf(url.hashCode()));
    }

    @Nullable
    public SVGADetailedInfo generateBgSVGAInfo() {
        if (TextUtils.isEmpty(bgUrl)) {
            return null;
        }
        File bgSVGAFile = getSVGAFile(bgUrl);
        // fileHash repeats the file name; for example, a URL hash of 12345 gives file svga/12345
        // and fileHash "12345".
        SVGADetailedInfo detailedInfo = new SVGADetailedInfo(bgUrl, bgSVGAFile, String.valueOf(bgUrl.hashCode()));
        return detailedInfo;
    }

    @Nullable
    public SVGADetailedInfo generateLightSVGAInfo() {
        if (TextUtils.isEmpty(lightUrl)) {
            return null;
        }
        File lightSVGAFile = getSVGAFile(lightUrl);
        SVGADetailedInfo detailedInfo = new SVGADetailedInfo(lightUrl, lightSVGAFile, String.valueOf(lightUrl.hashCode()));
        return detailedInfo;
    }

    public static class SVGADetailedInfo {
        public String svgaUrl;
        public File file;
        public String fileHash;

        public SVGADetailedInfo(String svgaUrl, File file, String fileHash) {
            this.svgaUrl = svgaUrl;
            this.file = file;
            this.fileHash = fileHash;
        }
    }
}
