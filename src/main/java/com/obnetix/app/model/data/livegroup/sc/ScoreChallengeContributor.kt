/*
 * Pairs a user with the score they contributed to a challenge.
 */
package com.obnetix.app.model.data.livegroup.sc

import com.obnetix.app.model.data.user.BaseUser

class ScoreChallengeContributor(
        val score: Int,
        val user: BaseUser
)
