/*
 * Wraps a plain list of title strings returned as one result.
 */
package com.obnetix.app.model.data.liveshow

class LiveShowRecommendTitleResult(val titles: List<String>)
