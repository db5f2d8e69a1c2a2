/*
 * Carries a single income value as plain data for Gson.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupIncome {
    public int income;
}
