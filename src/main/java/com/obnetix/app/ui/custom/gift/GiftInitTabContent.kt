/*
 * Describes which tab a gift dialog should open on, as a mode code plus an optional tab name. It
 * is built either from a path and URI or from direct factory calls, and is passed between
 * components as a Parcelable. fromUri picks pack mode when the path starts with "pack". Otherwise
 * it reads the "tab" query parameter and falls back to the default mode when that parameter is
 * absent or empty.
 */
package com.obnetix.app.ui.custom.gift

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class GiftInitTabContent(val tabMode: Int) : Parcelable {

    companion object Factory {

        /** The factory itself, as the Java and Kotlin callers name it (GiftInitTabContent.FACTORY). */
        @JvmField
        val FACTORY: Factory = this

        /** The same factory under the default companion name the luckymoney presenters use (GiftInitTabContent.Companion). */
        @JvmField
        val Companion: Factory = this

        const val MODE_BASE = 0
        const val MODE_DEFAULT = 1
        const val MODE_PACK = 2
        /**
         * TAB_NAME is a mode value, not a name, and fromTabName is the only factory that fills
         * tabName.
         */
        const val TAB_NAME = 3

        @JvmStatic
        fun fromUri(path: String?, uri: Uri): GiftInitTabContent {

            // A null path makes the safe call yield null, which is not true, so it falls to the
            // query branch; "pack/list" selects pack().
            return if (path?.startsWith("pack") == true) {

                pack()

            } else {

                val tab = uri.getQueryParameter("tab")
                // isEmpty is true for both null and "", so "?tab=" gives the default tab and the
                // !! below only runs on a non-empty value.
                if (TextUtils.isEmpty(tab)) {
                    defaultTab()
                } else {
                    fromTabName(tab!!)
                }
            }
        }

        @JvmStatic
        fun none(): GiftInitTabContent {
            return GiftInitTabContent(MODE_BASE)
        }

        @JvmStatic
        fun defaultTab(): GiftInitTabContent {
            return GiftInitTabContent(MODE_DEFAULT)
        }

        @JvmStatic
        fun pack(): GiftInitTabContent {
            return GiftInitTabContent(MODE_PACK)
        }

        @JvmStatic
        fun fromTabName(tabName: String): GiftInitTabContent {
            return GiftInitTabContent(TAB_NAME).apply {
                this.tabName = tabName
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GiftInitTabContent> = object : Parcelable.Creator<GiftInitTabContent> {
            override fun createFromParcel(parcel: Parcel): GiftInitTabContent {
                return GiftInitTabContent(parcel)
            }

            override fun newArray(size: Int): Array<GiftInitTabContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stays null for every factory except fromTabName, or for a parcel that carried no name.
     */
    var tabName: String? = null

    /**
     * Reads the int and then the string in the same order writeToParcel writes them, and changing
     * either order breaks the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        tabName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabMode)
        parcel.writeString(tabName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
