/*
 * Batches behavior events as raw JSON objects into one request body.
 */
package com.obnetix.app.model.data.tracker

import com.google.gson.JsonObject

class BehaviorTrackRequest(
    val behaviors:List<JsonObject>
)
