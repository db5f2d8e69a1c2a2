package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_CashInvitationConfigRealmProxyInterface {
    public String realmGet$text();
    public String realmGet$url();
    public boolean realmGet$visible();
    public void realmSet$text(String text);
    public void realmSet$url(String url);
    public void realmSet$visible(boolean visible);
}
