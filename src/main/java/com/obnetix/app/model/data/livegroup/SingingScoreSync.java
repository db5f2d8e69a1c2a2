/*
 * Gson model pairing a show and an accompaniment with a sentence_score and a score; the
 * constructor fills all four fields.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class SingingScoreSync {

    @SerializedName("accompany_id")
    public String accompanyId;

    public float score;

    @SerializedName("sentence_score")
    public float sentenceScore;

    @SerializedName("show_id")
    public String showId;

    /**
     * Argument order differs from field order: sentenceScore comes before score, so swapped floats
     * compile silently.
     */
    public SingingScoreSync(String showId, String accompanyId, float sentenceScore, float score) {
        this.showId = showId;
        this.accompanyId = accompanyId;
        this.sentenceScore = sentenceScore;
        this.score = score;
    }
}
