package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_SavedAudioRealmProxyInterface {
    public int realmGet$audioLength();
    public String realmGet$audioPath();
    public String realmGet$audioUrl();
    public String realmGet$id();
    public String realmGet$lyricUrl();
    public String realmGet$name();
    public String realmGet$singerName();
    public String realmGet$singerPhoto();
    public void realmSet$audioLength(int audioLength);
    public void realmSet$audioPath(String audioPath);
    public void realmSet$audioUrl(String audioUrl);
    public void realmSet$id(String id);
    public void realmSet$lyricUrl(String lyricUrl);
    public void realmSet$name(String name);
    public void realmSet$singerName(String singerName);
    public void realmSet$singerPhoto(String singerPhoto);
}
