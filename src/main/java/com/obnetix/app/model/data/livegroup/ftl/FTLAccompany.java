/*
 * Gson model of an accompaniment track with remote audio, lct and lyric URLs, plus local cache
 * files for the lct and lyric data. Each cache file sits in its own directory under the app cache
 * and is named by the hash of id concatenated with the URL, so a new URL for the same id maps to a
 * new file. parseLrc reads the cached lyric file into lrcModel, so it only yields a model once
 * that file has been written to getLyricFile(). Equality and hashing use id alone.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.LrcParser;

import java.io.File;

public class FTLAccompany {

    public String id;

    @NonNull
    public String name;

    @SerializedName("audio_url")
    @NonNull
    public String audioUrl;

    @SerializedName("lct_url")
    @NonNull
    public String lctUrl;

    @SerializedName("lyric_url")
    @NonNull
    public String lyricUrl;

    @SerializedName("singer_name")
    public @Nullable
    String singerName;

    @SerializedName("singer_photo_url")
    public String singerPhotoUrl;

    public LRCModel lrcModel;

    /**
     * Resolves dirPath through FileUtils2.getCacheFile with the app context and appends fileName;
     * the returned File may not exist yet, which the exists checks rely on.
     */
    private File findFile(String dirPath, String fileName) {
        File dir = FileUtils2.getCacheFile(SquareApp.appContext(), dirPath);
        return new File(dir, fileName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality compares id, so two accompaniments with the same id are equal.
        return obj instanceof FTLAccompany && id.equals(((FTLAccompany) obj).id);
    }

    public File getLctFile() {
        return findFile("/laoyou/ftl/lct/", getLctFileName());
    }

    public String getLctFileName() {
        // Example: id "7" and lctUrl "u" hash "7u" as 55*31+117 = 1822, giving file name "1822";
        // other inputs can give negative numbers, kept with their minus sign.
        return String.valueOf((id + lctUrl).hashCode());
    }

    public File getLyricFile() {
        return findFile("/laoyou/ftl/lyric/", getLyricFileName());
    }

    public String getLyricFileName() {
        return String.valueOf((id + lyricUrl).hashCode());
    }

    /**
     * Consistent with equals, which also uses id only, so instances can serve as hash keys.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean isLctExists() {
        return getLctFile().exists();
    }

    public boolean isLyricExists() {
        return getLyricFile().exists();
    }

    public void parseLrc() {

        // Without a cached lyric file the method returns early and lrcModel keeps its previous
        // value.
        if (!getLyricFile().exists()) {
            return;
        }
        byte[] data = FileUtils2.readFileBytes(getLyricFile().getPath());
        // An empty file is treated the same way, leaving lrcModel unchanged.
        if (data.length == 0) {
            return;
        }
        // Replaces lrcModel with the parsed result, laid out against the current screen width.
        lrcModel = LrcParser.parseLrcData(data, "", 1.0F, CommonUtils.getScreenWidth());
    }


}
