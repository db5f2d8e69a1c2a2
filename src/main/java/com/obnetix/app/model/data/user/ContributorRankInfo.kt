/*
 * Pairs a contributor's score with a rank that may be null.
 */
package com.obnetix.app.model.data.user

class ContributorRankInfo(val rank: Int?, val score: Int)
