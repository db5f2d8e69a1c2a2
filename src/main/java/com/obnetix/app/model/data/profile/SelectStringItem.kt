/*
 * Pairs a string value with a mutable selected flag that starts false.
 */
package com.obnetix.app.model.data.profile

class SelectStringItem(val value: String, var selected: Boolean = false)
