/*
 * Carries one integer reason code; the companion constants name five values, 0 through 4.
 */
package com.obnetix.app.model.data.push

class EnrichRewardCreatePush(val reason: Int) {
    companion object {
        const val REASON_MAIN_PHOTO = 0
        const val REASON_PHOTO = 1
        const val REASON_AUDIO_SIGNATURE = 2
        const val REASON_SIGNATURE = 3
        const val REASON_USER_PROFILE = 4
    }
}
