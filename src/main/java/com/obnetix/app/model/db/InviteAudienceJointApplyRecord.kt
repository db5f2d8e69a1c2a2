/*
 * Keeps a Realm table of joint IDs, each stamped with a TimeUtils network time when it is
 * recorded, so callers can ask which applies were recorded within the last day. record upserts by
 * jointId, so recording the same ID again refreshes its timestamp. getRecord both reads and
 * prunes: rows older than a day are deleted and the remaining rows are returned as IDs.
 */
package com.obnetix.app.model.db

import android.text.format.DateUtils
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.pelmebex.bidding.TimeUtils
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InviteAudienceJointApplyRecord(
        @PrimaryKey var jointId: String = "",
        var timestamp: Long = 0L
) : RealmObject() {

    /**
     * Stamps the row with the same TimeUtils clock that getRecord uses for its cutoff.
     */
    constructor(jointApply: InviteAudienceJointApply) : this(
            jointId = jointApply.jointId,
            timestamp = TimeUtils.getNetworkTimeMillis()
    )

    companion object {

        /**
         * Record [jointApply].
         */
        fun record(jointApply: InviteAudienceJointApply) = Realm.getDefaultInstance().let {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(InviteAudienceJointApplyRecord(jointApply))
            }
            it.close()
        }

        /**
         * Return with not expired Joint apply ids.
         */
        fun getRecord(): List<String> = Realm.getDefaultInstance().let {
            // A row stamped 25 hours ago falls below now minus DAY_IN_MILLIS and is deleted, while
            // one stamped 23 hours ago is returned.
            val recordsShouldRemove = it.where(InviteAudienceJointApplyRecord::class.java).lessThan(
                    InviteAudienceJointApplyRecord::timestamp.name,
                    TimeUtils.getNetworkTimeMillis() - DateUtils.DAY_IN_MILLIS
            ).findAll()

            val results = it.where(InviteAudienceJointApplyRecord::class.java).greaterThanOrEqualTo(
                    InviteAudienceJointApplyRecord::timestamp.name,
                    TimeUtils.getNetworkTimeMillis() - DateUtils.DAY_IN_MILLIS
            ).findAll()

            if (!recordsShouldRemove.isEmpty()) {
                it.executeTransaction {
                    recordsShouldRemove.deleteAllFromRealm()
                }
            }

            val result = results.map { it.jointId }

            // The IDs are copied into a plain list before close, because managed results cannot be
            // read after their Realm is closed.
            it.close()

            return@let result
        }
    }
}
