/*
 * Parcelable minimal coterie reference that holds only the id and the name.
 */
package com.obnetix.app.model.data.coteries

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SimpleCoterie(
    val id: String,
    val name: String
) : Parcelable
