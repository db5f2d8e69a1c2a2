/*
 * Device details read through Gson, with a check that the identifying fields are all filled in.
 */
package com.obnetix.app.model.data.device

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
        @SerializedName("android_cache_dir") val androidCacheDir: String?,
        @SerializedName("cpu_abi") val cpuAbi: String?,
        val imei: String?,
        val mac: String?,
        val oaid: String?,
        @SerializedName("release_channel") val releaseChannel: String?,
        val rooted: Boolean,
        val utdid: String?,
        @SerializedName("wifi_ssid") val wifiSsid: String?) {

    fun isInfoIntegrated(): Boolean {
        // True only when none of these seven fields is null or empty; oaid and rooted are not
        // checked, so a missing oaid still counts as complete.
        return !(TextUtils.isEmpty(androidCacheDir) || TextUtils.isEmpty(cpuAbi) || TextUtils.isEmpty(imei) || TextUtils.isEmpty(mac)
                || TextUtils.isEmpty(releaseChannel) || TextUtils.isEmpty(utdid) || TextUtils.isEmpty(wifiSsid))
    }
}
