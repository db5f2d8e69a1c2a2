package com.obnetix.app.ui.custom.live.beauty.makeup

import com.bytedance.labcv.effect.model.EffectButtonItem

class MakeupBlusherPage : AbsMakeupPage() {

    companion object {
        fun newInstance() = MakeupBlusherPage()
    }
    override fun getFirstItem(): EffectButtonItem? {
        return host?.getSelectedBlusher()
    }

    override fun sometimesNaive(): List<EffectButtonItem> {
        return host?.getBlusherItems() ?: emptyList()
    }

    /**
     * Null only refreshes the layout; the blusher effect is left unchanged.
     */
    override fun tooSimple(data: EffectButtonItem?) {
        super.tooSimple(data)
        if (data != null) {
            host?.applyBlusher(data)
        }
    }
}
