/*
 * Stores a user's balance and extractable income in Realm, and can be passed between Android
 * components as a Parcelable.
 */
package com.obnetix.app.model.db

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
open class ProfileFinance(
    @PrimaryKey
    @SerializedName("user_id")
    var userId: String = "",

    var balance: Int = 0,

    @SerializedName("extractable_income")
    var extractableIncome: Int = 0
) : RealmObject(), Parcelable {

    /**
     * Builds the record from a profile API result, copying its id into userId along with both
     * amounts.
     */
    constructor(result: LaoyouProfileApiResult) : this(result.id, result.balance, result.extractableIncome)

}
