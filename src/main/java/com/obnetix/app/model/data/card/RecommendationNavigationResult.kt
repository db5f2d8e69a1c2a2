/*
 * Wraps the navigation entries found under the navigation_btns JSON key.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName

class RecommendationNavigationResult(@SerializedName("navigation_btns") val nagitionBtns: List<RecommendationNavigation>)
