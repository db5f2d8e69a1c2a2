/*
 * Mutable holder of a location lookup state, starting at STATE_GETTING.
 */
package com.obnetix.app.model.data.feed

data class GettingLocation(
        var getLocationState: Int = STATE_GETTING
) {
    companion object {
        const val STATE_GETTING = 1
        const val STATE_GET_FAILED = 2
    }
}
