package com.pelmebex.bidding

import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationPoi

/**
 * What LocationPresenter reports: the city of the located point, each page of places around it
 * (or matching the keyword), and a failed request. Each report carries the presenter's location
 * type (LOCATION_TYPE_MAP or LOCATION_TYPE_PICTURE).
 */
interface LocationResultListener {
    fun onCityLocated(locationCity: LocationCity?, locationType: String)

    fun onPoiList(pois: List<LocationPoi>, locationType: String)

    fun onError()
}
