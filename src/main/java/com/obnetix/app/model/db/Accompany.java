/*
 * Realm model of a song entry, built either from given id, name, audio, lyric and singer parts, or
 * around a LocalSong with a generated id and no lyric or lct. The support methods check which
 * optional parts have a non-empty url, and isFilesIntegrated uses them so that only present parts
 * must be integrated. Static helpers turn a download url into a cache file named by a hash of host
 * and path plus the url's extension. Instances also move between components as a Parcelable.
 */
package com.obnetix.app.model.db;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.ktv.LocalSong;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FileUtils2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Accompany extends RealmObject implements Parcelable {

    /**
     * Matches a dot and word characters at the very end of the url, so a trailing query string
     * such as ?v=1 stops a suffix from being found.
     */
    public static Pattern suffixPattern = Pattern.compile("\\.(\\w+)$");

    @PrimaryKey
    public String id;
    public String name;
    public KtvAudio audio;
    public KtvLyric lyric;

    public KtvSinger singer;
    public KtvLct lct;

    public LocalSong localSong;



    public Accompany() {
    }

    /**
     * Appends the matched suffix, dot included, to the hashed name: a url ending in /song.mp3
     * becomes the hash plus .mp3 in the cache dir, while one ending in song.mp3?v=1 gets no
     * suffix.
     */
    public static File generateDownloadFile(String dir, String url) {
        File output = generateDownloadFileWithoutSuffix(dir, url);
        String suffix = getSuffix(url);
        if (suffix != null) {
            String outputPath = output.getAbsolutePath();
            output = new File(outputPath + suffix);
        }
        return output;
    }

    public static File generateDownloadFileWithoutSuffix(String dir, String url) {
        String id = generateUniqueId(url);
        File outputDir = FileUtils2.getCacheFile(SquareApp.appContext(), dir);
        return new File(outputDir, id);
    }

    // Derives a stable file name from the url's host and path, ignoring query parameters.
    private static String generateUniqueId(String url) {
        Uri uri = Uri.parse(url);
        String uniqueObject = uri.getHost() + uri.getPath();
        // String.hashCode can be negative, so names such as -12345 are possible; a missing host is
        // concatenated as the text null.
        int hash = uniqueObject.hashCode();
        return String.valueOf(hash);
    }

    @Nullable
    private static String getSuffix(String url) {
        Matcher matcher = suffixPattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    public Accompany(String id, String name, KtvAudio audio, KtvLyric lyric, KtvSinger singer) {
        this.id = id;
        this.name = name;
        this.audio = audio;
        this.lyric = lyric;
        this.singer = singer;
        this.localSong = null;
    }

    /**
     * Builds a local entry with lyric and lct null, so supportLyric and supportLct are false and
     * isFilesIntegrated checks only the audio parts.
     */
    public Accompany(LocalSong song) {
        this.id = CommonUtils.generateUuid();
        this.name = song.getTitle();
        this.audio = new KtvAudio(song);
        this.lyric = null;
        this.singer = new KtvSinger(song);
        this.lct = null;
        this.localSong = song;

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding a field means
     * changing both.
     */
    public Accompany(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.audio = in.readParcelable(KtvAudio.class.getClassLoader());
        this.lyric = in.readParcelable(KtvLyric.class.getClassLoader());
        this.singer = in.readParcelable(KtvSinger.class.getClassLoader());
        lct = in.readParcelable(KtvLct.class.getClassLoader());
        localSong = in.readParcelable(LocalSong.class.getClassLoader());
    }

    public static final Creator<Accompany> CREATOR = new Creator<Accompany>() {
        @Override
        public Accompany createFromParcel(Parcel in) {
            return new Accompany(in);
        }

        @Override
        public Accompany[] newArray(int size) {
            return new Accompany[size];
        }
    };

    /**
     * Equality rests only on the id, so id must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Accompany && id.equals(((Accompany) o).id);
    }

    public boolean isLocalSong() {
        return localSong != null;
    }

    /**
     * supportOriginalAudio runs first and short-circuits when audio is null or has no original
     * url.
     */
    public boolean isOriginalAudioSupportedAndExists() {
        return supportOriginalAudio() && audio.isOriginalAudioIntegrated();
    }


    /**
     * Requires audio to be non-null, since background audio is checked unconditionally; lyric, lct
     * and original audio are checked only when their support method reports a url, and all results
     * are combined with AND.
     */
    public boolean isFilesIntegrated() {
        boolean isIntegrated = audio.isBackgroundAudioIntegrated();

        if (supportLyric()) {
            isIntegrated = isIntegrated && lyric.isFileIntegrated();
        }

        if (supportLct()) {
            isIntegrated = isIntegrated && lct.isFileIntegrated();
        }

        if (supportOriginalAudio()) {
            isIntegrated = isIntegrated && audio.isOriginalAudioIntegrated();
        }
        return isIntegrated;
    }



    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean supportLct() {
        return lct != null && !TextUtils.isEmpty(lct.url);
    }

    public boolean supportLyric() {
        return lyric != null && !TextUtils.isEmpty(lyric.url);
    }

    public boolean supportOriginalAudio() {
        return audio != null && !TextUtils.isEmpty(audio.originalUrl);
    }

    /**
     * Unlike the support checks, these getters assume lct or lyric is non-null; call them only
     * after supportLct or supportLyric returns true.
     */
    public File getLctFile() {
        return lct.getSavedFile();
    }

    public File getLyricFile() {
        return lyric.getSavedFile();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.audio, flags);
        dest.writeParcelable(this.lyric, flags);
        dest.writeParcelable(this.singer, flags);
        dest.writeParcelable(lct, flags);
        dest.writeParcelable(localSong, flags);
    }

    @Override
    public String toString() {
        return this.id + this.name;
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public KtvAudio realmGet$audio() {
        return audio;
    }

    public KtvLyric realmGet$lyric() {
        return lyric;
    }

    public KtvSinger realmGet$singer() {
        return singer;
    }

    public KtvLct realmGet$lct() {
        return lct;
    }
}
