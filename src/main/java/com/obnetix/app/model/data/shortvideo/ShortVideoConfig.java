/*
 * Short-video settings from the server: a reward share channel, the complaint types offered and a
 * share tip.
 */
package com.obnetix.app.model.data.shortvideo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.complaint.Complaint;

import java.util.List;

public class ShortVideoConfig {
    @SerializedName("reward_share_channel")
    public String rewardShareChannel;
    @SerializedName("video_complaint_types")
    public List<Complaint> complaintTypesList;
    @SerializedName("share_tip")
    public String shareTip;

    /**
     * True only when a reward share channel is set; both null and empty give false.
     */
    public boolean showLuckyMoneyIcon() {
        return !TextUtils.isEmpty(rewardShareChannel);
    }
}
