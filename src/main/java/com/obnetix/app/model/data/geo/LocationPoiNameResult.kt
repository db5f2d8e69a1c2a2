/*
 * Wraps the list of POIs returned by a name search.
 */
package com.obnetix.app.model.data.geo

class LocationPoiNameResult(val pois: List<LocationPoi>)
