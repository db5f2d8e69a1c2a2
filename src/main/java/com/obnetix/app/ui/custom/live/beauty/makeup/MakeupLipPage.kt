package com.obnetix.app.ui.custom.live.beauty.makeup

import com.bytedance.labcv.effect.model.EffectButtonItem

/**
 * Makeup tab that lists the host's lip items, starts on the host's current lip choice and reports
 * each new non-null choice to the host.
 */
class MakeupLipPage : AbsMakeupPage() {

    companion object {
        fun newInstance() = MakeupLipPage()
    }

    override fun createItems(): List<EffectButtonItem> {
        return host?.getLipItems() ?: emptyList()
    }

    override fun getFirstItem(): EffectButtonItem? {
        return host?.getSelectedLip()
    }

    override fun onSelectedItemChanged(data: EffectButtonItem?) {
        super.onSelectedItemChanged(data)
        // The host is not told when the selection becomes null.
        if (data != null) {
            host?.selectLip(data)
        }
    }
}
