/*
 * Makeup tab that lists the host's blusher items, starts on the host's current blusher and reports
 * each new non-null choice to the host.
 */
package com.obnetix.app.ui.custom.live.beauty.makeup

import com.bytedance.labcv.effect.model.EffectButtonItem

class MakeupBlusherPage : AbsMakeupPage() {

    companion object {
        fun newInstance() = MakeupBlusherPage()
    }
    override fun getFirstItem(): EffectButtonItem? {
        return host?.getSelectedBlusher()
    }

    override fun createItems(): List<EffectButtonItem> {
        return host?.getBlusherItems() ?: emptyList()
    }

    override fun onSelectedItemChanged(data: EffectButtonItem?) {
        super.onSelectedItemChanged(data)
        // The host is not told when the selection becomes null.
        if (data != null) {
            host?.selectBlusher(data)
        }
    }
}
