package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

/**
 * The feed feature tabs the moment_features endpoint returns.
 */
class FeedFeatureTitleResult(@SerializedName("moment_features") val titles: List<FeedFeatureTitle>)
