/*
 * Gson target holding the banner list under the "fixed_banners" key.
 */
package com.obnetix.app.model.data.banner

import com.google.gson.annotations.SerializedName

class FixedBannerResult(@SerializedName("fixed_banners") val banners: List<Banner>)
