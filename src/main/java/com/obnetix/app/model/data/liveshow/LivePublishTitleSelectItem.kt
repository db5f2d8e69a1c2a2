/*
 * A title with a selected flag that can pass through a Parcel; equality and hashing use the title
 * only, so two items that differ only in selection are equal.
 */
package com.obnetix.app.model.data.liveshow

import android.os.Parcel
import android.os.Parcelable

/**
 * 开播编辑标签列表下的 checked 状态
 */
class LivePublishTitleSelectItem(
    val title: String,
    var selected: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: the title string, then one byte
     * where any nonzero value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun equals(other: Any?): Boolean {
        return other is LivePublishTitleSelectItem && title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LivePublishTitleSelectItem> {
        override fun createFromParcel(parcel: Parcel): LivePublishTitleSelectItem {
            return LivePublishTitleSelectItem(parcel)
        }

        override fun newArray(size: Int): Array<LivePublishTitleSelectItem?> {
            return arrayOfNulls(size)
        }
    }
}
