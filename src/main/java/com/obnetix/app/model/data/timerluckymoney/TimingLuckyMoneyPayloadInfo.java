/*
 * Holds the list of current timing red envelopes that Gson reads from
 * current_timing_red_envelopes.
 */
package com.obnetix.app.model.data.timerluckymoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimingLuckyMoneyPayloadInfo {

  @SerializedName("current_timing_red_envelopes")
  public List<CurrentTimingLuckyMoneyInfo> currentTimingLuckyMoneyList;
}
