/*
 * Marker type with no fields; instances compare by identity, since equals is inherited.
 */
package com.obnetix.app.model.data.show.nearby

class NearbyLocationHeader
