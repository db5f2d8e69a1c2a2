/*
 * Accessor pair for liveShowChannelConfig; JSON helpers call it via casts on ReceivedJointConfig
 * objects.
 */
package io.realm;

import com.obnetix.app.model.db.LiveShowChannelConfig;

public interface com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface {
    public LiveShowChannelConfig realmGet$liveShowChannelConfig();
    public void realmSet$liveShowChannelConfig(LiveShowChannelConfig value);
}
