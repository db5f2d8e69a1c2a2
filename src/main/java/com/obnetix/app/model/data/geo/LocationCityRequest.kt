/*
 * Carries the coordinates used to request a city lookup.
 */
package com.obnetix.app.model.data.geo

class LocationCityRequest(val longitude: Double, val latitude: Double)
