/*
 * Empty class with no fields, methods or constructor arguments, so its instances hold no data.
 */
package com.obnetix.app.model.data.feed

class NoLocation()
