/*
 * Holds the mutable list of per-day check-in reward entries.
 */
package com.obnetix.app.model.data.taskcenter

class TaskCenterCheckInRewardsStrategy(
    var strategies: List<TaskCenterCheckInRewards>
)
