/*
 * Parcelize makes a title, content and tip text triple Parcelable.
 */
package com.obnetix.app.model.data.finance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PurchaseRule(
    val title: String,
    val content: String,
    val tip: String
) : Parcelable
