/*
 * Plain data holder that pairs a category id with its name.
 */
package com.obnetix.app.model.data.ktv

class AccompanyCategory(
    val id: String,
    val name: String,
)
