/*
 * Adapts a ViewPager2 to Controller by reporting its adapter's item count and current page,
 * forwarding page selection and whole-data changes to a PageListener, and moving pages on request.
 */
package com.obnetix.app.ui.custom

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelmebex.bidding.Controller
import com.pelmebex.bidding.PageListener

class Vp2IndicatorController(private val vp2: ViewPager2) : Controller {
    override fun getCount(): Int {
        // Reports zero pages while no adapter is attached.
        return vp2.adapter?.itemCount ?: 0
    }

    override fun getPosition(): Int {
        return vp2.currentItem
    }

    override fun setListener(call: PageListener) {
        vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                call.onPageSelected(position)
            }
        })

        // Only the adapter attached at this moment is observed, and only onChanged, raised by
        // notifyDataSetChanged, is forwarded; finer item notifications are not.
        vp2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                call.onDataChanged()
            }
        })
    }

    override fun setSelected(index: Int, smoothScroll: Boolean) {
        vp2.setCurrentItem(index, smoothScroll)
    }
}
