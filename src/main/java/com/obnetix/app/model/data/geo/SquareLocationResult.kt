/*
 * Holds a reverse-geocoding result, from country down to street, with its coordinates and codes.
 */
package com.obnetix.app.model.data.geo

import com.google.gson.annotations.SerializedName

class SquareLocationResult(val country: String?,
                           val province: String?,
                           val city: String?,
                           val district: String?,
                           val street: String?,
                           val address: String?,
                           val lon: Double?,
                           val lat: Double?,
                           val number: String?,
                           @field:SerializedName(value = "aoi_name") val aoiName: String?,
                           @field:SerializedName(value = "poi_name") val poiName: String?,
                           @field:SerializedName(value = "citycode") val cityCode: String?,
                           @field:SerializedName(value = "adcode") val adCode: String?)
