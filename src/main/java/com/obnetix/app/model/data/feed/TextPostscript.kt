/*
 * Parcelable holder for one text string, with its code generated by Parcelize.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TextPostscript(val text: String) : Parcelable
