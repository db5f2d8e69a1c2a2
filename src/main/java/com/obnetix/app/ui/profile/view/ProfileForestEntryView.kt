/*
 * Entry card that, once bindEntry runs, shows the entry's description, background and tree icon,
 * and routes to its redirect URL on click. Each call overwrites all four.
 */
package com.obnetix.app.ui.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.databinding.LayoutProfileForestEntryBinding
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.SquareRouter

class ProfileForestEntryView : FrameLayout {

    val binding: LayoutProfileForestEntryBinding

    /**
     * Only a context constructor exists, so this view is built in code rather than inflated from
     * XML.
     */
    @JvmOverloads
    constructor(context: Context) : super(context) {
        binding = LayoutProfileForestEntryBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindEntry(entry: ForestUserEntry, requests: AppRequestManager) {
        binding.tvForestEntry.text = entry.getForestDescription()
        background = entry.getForestBgColor(resources)
        entry.loadForestTreeIcon(binding.ivForestEntry, requests)
        setOnClickListener { SquareRouter.route(context, entry.redirectUrl) }
    }
}
