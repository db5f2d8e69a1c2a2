/*
 * Holds the default_image object of one scaled_images entry, parsed by Gson and carried as a
 * Parcelable.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MomentFeedScaledImages(
  @SerializedName("default_image")
  val defaultImage: MomentFeedImageInfo
) : Parcelable
