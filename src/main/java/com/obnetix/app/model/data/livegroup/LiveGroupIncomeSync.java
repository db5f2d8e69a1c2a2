/*
 * Builds an income update from a show UI sync by copying its show id and income. Gson names the id
 * show_id.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupIncomeSync {
    @SerializedName("show_id") public String showId;
    public int income;

    public LiveGroupIncomeSync(LiveGroupShowUISync showUiSync) {
        showId = showUiSync.showId;
        income = showUiSync.income;
    }
}
