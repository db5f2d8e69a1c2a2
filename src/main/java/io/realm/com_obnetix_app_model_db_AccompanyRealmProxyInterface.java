/*
 * Declares the getter and setter pairs for the seven persisted fields of a stored record (lct, id,
 * localSong, audio, name, lyric and singer), so that a generated proxy can read and write each one
 * through its database row.
 */
package io.realm;

import com.obnetix.app.model.data.ktv.LocalSong;
import com.obnetix.app.model.db.KtvAudio;
import com.obnetix.app.model.db.KtvLct;
import com.obnetix.app.model.db.KtvLyric;
import com.obnetix.app.model.db.KtvSinger;

/**
 * Each getter has a matching setter of the same type, and five of the seven fields hold references
 * to other model types.
 */
public interface com_obnetix_app_model_db_AccompanyRealmProxyInterface {
    KtvLct realmGet$lct();
    String realmGet$id();
    LocalSong realmGet$localSong();
    KtvAudio realmGet$audio();
    String realmGet$name();
    KtvLyric realmGet$lyric();
    KtvSinger realmGet$singer();
    void realmSet$lct(KtvLct value);
    void realmSet$id(String value);
    void realmSet$localSong(LocalSong value);
    void realmSet$audio(KtvAudio value);
    void realmSet$name(String value);
    void realmSet$lyric(KtvLyric value);
    void realmSet$singer(KtvSinger value);
}
