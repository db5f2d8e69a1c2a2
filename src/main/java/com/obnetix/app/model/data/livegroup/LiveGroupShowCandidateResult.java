/*
 * Gson fills showCandidates from the "show_candidates" array; it stays null when the key is
 * absent.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupShowCandidateResult {

    @SerializedName("show_candidates")
    public List<LiveGroupShowCandidate> showCandidates;
}
