/*
 * Pairs lucky-money live show entries with a remaining grab count, mapped from snake_case JSON
 * keys.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterLuckyMoneyLiveShowGrabTimesInfo(@SerializedName("live_shows") var liveShows: List<TaskCenterLuckyMoneyLiveShow>,
                                                @SerializedName("remain_grab_times") var remainGrabTimes: Int)
