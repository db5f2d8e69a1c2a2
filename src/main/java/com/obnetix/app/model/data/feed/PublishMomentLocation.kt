package com.obnetix.app.model.data.feed

import com.obnetix.app.model.data.geo.LocationPoi

class PublishMomentLocation(
    val locationPoi: LocationPoi,
    var isChecked: Boolean,
    val locationType: String,
    val isDivider: Boolean = false
) {

    /**
     * Equal whenever the locationPois are equal; isChecked, locationType and isDivider are ignored.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is PublishMomentLocation && locationPoi == other.locationPoi

    override fun hashCode(): Int {
        return locationPoi.hashCode()
    }

}
