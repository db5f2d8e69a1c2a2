/*
 * Gift part of a moment behavior card; income may be null, name may not.
 */
package com.obnetix.app.model.data.chat

class MomentBehaviorGift(
        val income: Int?,
        val name: String
)
