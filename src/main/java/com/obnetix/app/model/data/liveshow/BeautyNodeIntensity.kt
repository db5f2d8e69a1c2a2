/*
 * Pairs an effect node path and key with an intensity value.
 */
package com.obnetix.app.model.data.liveshow

import com.bytedance.labcv.effect.model.EffectButtonItem

class BeautyNodeIntensity(
        val node: String?,
        val key: String?,
        val intensity: Float
) {
    /**
     * A null node leaves both node and key null; only the first key is kept.
     */
    constructor(item: EffectButtonItem) : this(
            item.node?.path,
            item.node?.keyArray?.firstOrNull(),
            item.intensity
    )
}
