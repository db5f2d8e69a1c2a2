/*
 * Describes a gift-sending prompt with a visibility flag, gift, title image URL and button text,
 * read from JSON by Gson and made Parcelable through kotlinx.parcelize so it can travel in a
 * Bundle or Intent.
 */
package com.obnetix.app.model.data.newbieguides

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.db.Gift
import kotlinx.parcelize.Parcelize

@Parcelize
class NewbieGuideSendGiftDrawConfig(val visible: Boolean,
                                    val gift: Gift,
                                    @SerializedName("title_url") val titleUrl: String,
                                    @SerializedName("btn_text")val btnText: String) :
    Parcelable
