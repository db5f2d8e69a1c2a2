/*
 * Decides whether a guest may apply to join a PK or co-host session on the live publish screen,
 * then subscribes to a live-show lookup and passes the outcome to a JoinCallback. joinChecked runs
 * canJoinApply first, which reads the activity's participant list. Only on a true result does it
 * bind the observable to the activity lifecycle and hand it to observeLiveShow. observeLiveShow
 * reports a show id only when its status is 1, and it maps an HTTP 404 error to onNotFound.
 * isAnchorInteractionPreview reads a flag from the first ABTest record in the default Realm.
 */
package com.pelmebex.bidding

import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.db.ABTest
import com.obnetix.app.ui.liveshow.LivePublishActivity
import io.reactivex.Observable
import io.realm.Realm

class LiveJoinUtil {
    companion object {

        /**
         *  当前用户是 隔空开麦 预览中
         */
        fun isAnchorInteractionPreview(): Boolean {
            // The Realm opened here is closed before returning; with no ABTest row, the result is
            // false.
            val realm = Realm.getDefaultInstance()
            val ab = realm.where(ABTest::class.java).findFirst()
            val result = ab?.anchorInteractionLiveShowPreview ?: false
            realm.close()
            return result
        }

        fun observeLiveShow(call: JoinCallback, observable: Observable<LiveShow>) {
            // doFinally calls onFinish after either success or error, so every subscription ends
            // with one onFinish.
            observable.doFinally { call.onFinish() }.subscribe(
                { liveShow ->
                    if (liveShow.status != 1) {
                        ToastUtils.showToast(R.string.anchor_live_show_end)
                    } else {
                        call.onLiveShow(liveShow.id)
                    }

                },
                {
                    // Errors other than 404 produce only the onFinish from doFinally.
                    if (ApiUtils.getHttpStatusCode(it) == 404) {
                        call.onNotFound()
                    }
                }
            )


        }

        /**
         * 可合并、已作判断的 直播
         *
         */
        fun joinChecked(
            livePublishActivity: LivePublishActivity,
            jointingUserId: String,
            call: JoinCallback,
            observable: Observable<LiveShow>
        ) {
            canJoinApply(livePublishActivity, jointingUserId) {
                if (it) {
                    val rx = observable.compose(RxTransformers.bindLifecycle(livePublishActivity))
                    observeLiveShow(call, rx)
                } else {
                    // Here the observable is never subscribed, so doFinally cannot fire and
                    // onFinish must be called directly.
                    call.onFinish()
                }
            }
        }

        /**
         *  来宾申请加入PK、连麦前，在already申请中获取值，决定是否可申请
         */
        fun canJoinApply(
            livePublishActivity: LivePublishActivity,
            willJointUserId: String,
            canJointApplyResult: (Boolean) -> Unit
        ) {
            val pkParticipants = livePublishActivity.pkParticipants//pk参与者、来宾列表
            // Two or more participants block any applicant. With one participant of the same id
            // the result is false; with one different participant, or none, it is true.
            if (pkParticipants.size < 2) {
                if (pkParticipants.any { it.userId == willJointUserId }) {
                    ToastUtils.showToast(R.string.anchor_jointing)
                    canJointApplyResult(false)
                    return
                } else canJointApplyResult(true)
            } else {
                ToastUtils.showToast(R.string.anchor_jointing)
                canJointApplyResult(false)
            }
        }
    }
}
