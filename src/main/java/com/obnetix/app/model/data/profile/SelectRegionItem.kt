/*
 * Holds one province name, its list of city names, and a mutable selection flag that starts false.
 */
package com.obnetix.app.model.data.profile

class SelectRegionItem(
    val provinceName: String,
    val cityNames: ArrayList<String>,
    var selected: Boolean = false
) {
}
