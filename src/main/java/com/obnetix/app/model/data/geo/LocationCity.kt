/*
 * Holds a city's name, code and optional coordinates.
 */
package com.obnetix.app.model.data.geo

class LocationCity(val city: String?, val cityCode: String?, val longitude: Double?, val latitude: Double?)
