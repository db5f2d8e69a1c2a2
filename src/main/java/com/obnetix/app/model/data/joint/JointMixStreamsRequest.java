/*
 * Builds the mix request for one live show. It starts with an empty config list, addMixConfig
 * appends configs in call order, and Gson sends the result as live_show_id with mix_configs.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JointMixStreamsRequest {

    @SerializedName("live_show_id")
    String liveShowId;

    @SerializedName("mix_configs")
    public List<JointMixStreamConfig> mixConfigs;

    public JointMixStreamsRequest(String liveShowId){
        this.liveShowId = liveShowId;
        this.mixConfigs = new ArrayList<>();
    }

    public void addMixConfig(JointMixStreamConfig config) {
        mixConfigs.add(config);
    }

    @Override
    public boolean equals(Object obj) {
        // List equality is order-sensitive and uses each config's own equals, so the same configs
        // added in a different order make unequal requests.
        return obj instanceof JointMixStreamsRequest
                && liveShowId.equals(((JointMixStreamsRequest) obj).liveShowId)
                && mixConfigs.equals(((JointMixStreamsRequest) obj).mixConfigs);
    }

    @Override
    public int hashCode() {
        int result = liveShowId.hashCode();
        result = 31 * result + mixConfigs.hashCode();
        return result;
    }
}
