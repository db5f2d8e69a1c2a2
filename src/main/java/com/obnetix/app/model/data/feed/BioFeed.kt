/*
 * Parcelable pair of a bio's id and its text content.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BioFeed(val id: String, val content: String) : Parcelable
