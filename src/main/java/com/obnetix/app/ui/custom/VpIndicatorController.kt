/*
 * Does the same Controller adaptation for the older ViewPager, using its PagerAdapter count, a
 * page-change listener and a DataSetObserver.
 */
package com.obnetix.app.ui.custom

import android.database.DataSetObserver
import androidx.viewpager.widget.ViewPager
import com.pelmebex.bidding.Controller
import com.pelmebex.bidding.PageListener

class VpIndicatorController(private val vp: ViewPager): Controller {
    override fun getCount(): Int {
        // Reports zero pages while no adapter is set.
        return vp.adapter?.count ?: 0
    }

    override fun getPosition(): Int {
        return vp.currentItem
    }

    /**
     * Each call adds another listener and observer without removing earlier ones, so calling it
     * twice delivers every event twice.
     */
    override fun setListener(call: PageListener) {
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    call.onPageSelected(position)
                }
            })
        // The observer goes on the adapter present now; a later setAdapter leaves it on the old
        // one.
        vp.adapter?.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    call.onDataChanged()
                }
            })
    }

    override fun setSelected(index: Int, smoothScroll: Boolean) {
        vp.setCurrentItem(index, smoothScroll)
    }

}
