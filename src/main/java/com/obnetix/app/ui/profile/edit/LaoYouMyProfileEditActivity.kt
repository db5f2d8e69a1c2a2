/*
 * Adapts the profile editor to this variant: the profile is fetched from squareService for the
 * user id that MyProfileStore requires and mapped into a MyProfile. The emotional-state choices
 * come from the lao_you_emotional_state integer array.
 */
package com.obnetix.app.ui.profile.edit

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.db.MyProfile
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.PhotoSettingItemCallback
import io.reactivex.Observable

class LaoYouMyProfileEditActivity: MyProfileEditActivity(){

    override fun loadProfileObservable(): Observable<MyProfile> {

        // The user id is read when this Observable is built, not when it is subscribed.
        return squareService.getMyProfile(MyProfileStore.requireUserId())
            .map {
                it.myProfile.toMyProfile()
            }
    }

    override fun getEmotionStateOptions():IntArray{
        return resources.getIntArray(R.array.lao_you_emotional_state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // assign first, then set up
        PhotoSettingItemCallback(this).also { adapter = it }.setup()
    }
}
