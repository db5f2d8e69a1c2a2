/*
 * Wraps a mutable list of id strings in a single request object.
 */
package com.obnetix.app.model.data.profile

class UserPhotoRequest(
    val ids: ArrayList<String>
)
