/*
 * Abstract ad provider that stores a slot value, returns it from getType, does nothing on destroy,
 * and reads its medium id from the config the subclass supplies.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.SDKConfigMedium;

public abstract class BaseAdProvider implements AdInstance {
    public SDKConfig slotId;
    public Integer slotIdValue;

    public BaseAdProvider(Integer slotIdValue) {
        this.slotIdValue = slotIdValue;
    }

    @Override
    public void destroy() {
    }

    @Override
    public Integer getType() {
        return slotIdValue;
    }

    public abstract SDKConfigMedium getMediumConfig();

    public final String getMediumId() {
        return getMediumConfig().getMedium_id();
    }
}
