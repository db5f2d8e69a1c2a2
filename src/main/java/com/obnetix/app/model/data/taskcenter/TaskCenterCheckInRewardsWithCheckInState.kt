/*
 * Couples one reward entry with a state string and a checked flag; toString shows checkInState in
 * quotes.
 */
package com.obnetix.app.model.data.taskcenter

class TaskCenterCheckInRewardsWithCheckInState(
    var checkInRewards: TaskCenterCheckInRewards,
    var checkInState: String,
    var hasCheckIn: Boolean
) {
    override fun toString(): String {
        return "TaskCenterCheckInRewardsWithCheckInState(checkInRewards=$checkInRewards, checkInState='$checkInState', hasCheckIn=$hasCheckIn)"
    }
}
