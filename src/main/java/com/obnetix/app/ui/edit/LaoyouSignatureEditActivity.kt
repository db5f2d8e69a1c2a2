/*
 * Reuses the inherited signature editor, changing only the limit description and saving through
 * updateUserSignature for the current user's id, with the signature wrapped by
 * ApiUtils.createTextBody.
 */
package com.obnetix.app.ui.edit

import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ApiUtils
import io.reactivex.Observable

class LaoyouSignatureEditActivity : UserSignatureEditActivity() {
    override fun getLimitDescription(): String {
        return CommonUtils.getString(R.string.laoyou_signature)
    }

    override fun buildSaveObservable(signature: String): Observable<Any> {
        return squareService.updateUserSignature(MyProfileStore.requireUserId(), ApiUtils.createTextBody(signature))
    }
}
