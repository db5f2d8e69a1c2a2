/*
 * Gson wrapper whose contributors field holds the returned contributor list.
 */
package com.obnetix.app.model.data.liveshow

class LiveContributorResult(val contributors: List<LiveContributor>)
