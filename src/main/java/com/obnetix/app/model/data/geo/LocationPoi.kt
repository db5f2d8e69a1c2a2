/*
 * Describes a point of interest with names, address and optional coordinates, parcelable for
 * passing between Android components. Gson maps the snake_case keys pname, cityname and adname
 * onto their properties. Equality and hashing use only name, address, longitude and latitude.
 */
package com.obnetix.app.model.data.geo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationPoi(
        var name: String?,
        @SerializedName("pname")
        val pName: String?,
        @SerializedName("cityname")
        val cityName: String?,
        @SerializedName("adname")
        val adName: String?,
        val address: String?,
        val longitude: Double?,
        val latitude: Double?) : Parcelable {

    /**
     * Two POIs are equal when the fields that hashCode uses all match; see hashCode for which fields count.
     */
    override fun equals(other: Any?): Boolean {
        val locationPoi = other as? LocationPoi
        locationPoi ?: return false
        // pName, cityName and adName are ignored, so two POIs that differ only in those fields are
        // equal.
        return locationPoi.name == name && locationPoi.address == address &&
                locationPoi.longitude == longitude && locationPoi.latitude == latitude
    }

    /**
     * Sums the hashes of the non-null compared fields, so a null field adds zero. Because name is
     * a var, changing it after the POI is stored in a hash set or used as a map key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        name?.let {
            hashCode += name.hashCode()
        }
        address?.let {
            hashCode += address.hashCode()
        }
        longitude?.let {
            hashCode += longitude.hashCode()
        }
        latitude?.let {
            hashCode += latitude.hashCode()
        }
        return hashCode
    }
}
