/*
 * A Realm record of one accompaniment track, copied field by field from an Accompany. It stores
 * the track's name, length, audio and lyric URLs and singer details, keyed by the track id.
 * getAudioLength turns the stored length into an "mm:ss" string for display. The realmGet$ and
 * realmSet$ accessors read and write the public fields directly, and each constructor first lets a
 * Realm proxy attach its object context.
 */
package com.obnetix.app.model.db;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_obnetix_app_model_db_SavedAudioRealmProxyInterface;

@Deprecated
public class SavedAudio extends RealmObject implements com_obnetix_app_model_db_SavedAudioRealmProxyInterface {

    public SavedAudio() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the nested audio, singer and lyric objects of accompany, so a null accompany or a null
     * nested object throws a NullPointerException before the record is complete.
     */
    public SavedAudio(Accompany accompany) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(accompany.id);
        // The local path always starts empty; nothing in this class fills it in later.
        realmSet$audioPath("");
        realmSet$name(accompany.name);
        realmSet$audioLength(accompany.audio.length);
        realmSet$audioUrl(accompany.audio.plainBackgroundUrl);
        realmSet$singerName(accompany.singer.name);
        realmSet$singerPhoto(accompany.singer.photoUrl);
        realmSet$lyricUrl(accompany.lyric.url);
    }

    @PrimaryKey
    public String id;

    @Deprecated
    public String audioPath;

    public String name;

    public int audioLength;

    public String audioUrl;

    public String lyricUrl;

    public String singerName;

    public String singerPhoto;

    /**
     * Treats the stored length as seconds. For example, 125 gives min 2 and sec 5, which format as
     * "02:05".
     */
    public String getAudioLength() {
        return convertAudioLength(realmGet$audioLength());
    }

    /**
     * The sec value is always 0 to 59 for a non-negative length, so only the minutes can reach the
     * cap in getTimeStr.
     */
    private String convertAudioLength(int length) {
        int min = length / 60;
        int sec = length - 60 * min;
        String minStr = getTimeStr(min);
        String secStr = getTimeStr(sec);
        return minStr + ":" + secStr;
    }

    /**
     * Pads values below 10 with a leading zero and caps anything above 60 at "60". A length of
     * 3725 seconds has 62 minutes, so it shows as "60:05".
     */
    private String getTimeStr(int time) {
        String result = null;
        if (time < 10) {
            result = "0" + time;
        } else if (time > 60) {
            result = "60";
        } else {
            result = String.valueOf(time);
        }
        return result;
    }

    @Override
    public int realmGet$audioLength() {
        return audioLength;
    }

    @Override
    public String realmGet$audioPath() {
        return audioPath;
    }

    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$singerName() {
        return singerName;
    }

    @Override
    public String realmGet$singerPhoto() {
        return singerPhoto;
    }

    @Override
    public void realmSet$audioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    @Override
    public void realmSet$audioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    @Override
    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$singerName(String singerName) {
        this.singerName = singerName;
    }

    @Override
    public void realmSet$singerPhoto(String singerPhoto) {
        this.singerPhoto = singerPhoto;
    }
}
