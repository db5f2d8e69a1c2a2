/*
 * Request body reporting a score for one accompaniment and whether a loudspeaker was used, with
 * the ids under the accompany_id and with_loudspeaker keys.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupAccompanyScoreRequestBody {
    @SerializedName("accompany_id")
    public String accompanyId;
    public float score;
    @SerializedName("with_loudspeaker")
    public boolean withLoudspeaker;

    public LiveGroupAccompanyScoreRequestBody(String accompanyId, float score, boolean withLoudspeaker) {
        this.accompanyId = accompanyId;
        this.score = score;
        this.withLoudspeaker = withLoudspeaker;
    }
}
