/*
 * Describes an on-device song that Realm stores with id as its primary key and that moves between
 * Android components as a Parcelable. The id decides identity, because hashCode returns its hash
 * and equals compares hash codes. The id also builds the MediaStore audio URI used for caching.
 */
package com.obnetix.app.model.data.ktv

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore

import com.obnetix.app.base.SquareApp
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.FileUtils3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.File

open class LocalSong(
    @PrimaryKey
    var id: Long = 0,
    var artistName: String? = null,
    var duration: Int = 0,
    var title: String? = null,
    var mimeType: String? = null,
    var localCachePath: String? = null
) : RealmObject(), Parcelable {

    /**
     * Integer division truncates, so 10999 gives 10 and fails, 11000 gives 11 and passes, and
     * 600000 gives 600 and fails; only quotients from 11 to 599 pass.
     */
    fun isDurationAvailable() : Boolean {
        val second = duration / 1000
        return second > 10 && second < 600
    }

    override fun equals(other: Any?): Boolean {
        return other != null && hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing one order
     * without the other scrambles restored songs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    fun generateLocalSongCachePath(): File? {
        val uri: Uri = ContentUris.withAppendedId(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            id
        )

        return try {
            FileUtils3.createTempFileFromUri(SquareApp.appContext(), uri)
        } catch (e: Exception) {
            // Any failure is reported and turned into a null result instead of being thrown.
            CrashReporter.reportException(e)
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(artistName)
        parcel.writeInt(duration)
        parcel.writeString(title)
        parcel.writeString(mimeType)
        parcel.writeString(localCachePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for an object named CREATOR when it rebuilds a LocalSong from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LocalSong> {
        override fun createFromParcel(parcel: Parcel): LocalSong {
            return LocalSong(parcel)
        }

        override fun newArray(size: Int): Array<LocalSong?> {
            return arrayOfNulls(size)
        }
    }
}
