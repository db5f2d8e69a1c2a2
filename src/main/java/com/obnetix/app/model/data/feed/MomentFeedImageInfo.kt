/*
 * Width, height and URL of one image, carried as a Parcelable.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MomentFeedImageInfo(
  val width: Int,
  val height: Int,
  val url: String
) : Parcelable
