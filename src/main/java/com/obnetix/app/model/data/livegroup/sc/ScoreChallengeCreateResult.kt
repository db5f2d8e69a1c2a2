/*
 * Result of creating a challenge: the new id and an optional server message.
 */
package com.obnetix.app.model.data.livegroup.sc

class ScoreChallengeCreateResult(
        val id: String,
        val message: String?
)
