/*
 * Reads one Int count from the JSON "total_count" key into totalCount.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class SyncWaitInteractionsInfo(@SerializedName("total_count") val totalCount: Int)
