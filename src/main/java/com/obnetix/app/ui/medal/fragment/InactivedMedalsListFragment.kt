/*
 * Lists a user's inactive medals: loadMedals asks the square service for them, bound to this
 * fragment's lifecycle, and passes them to showMedals, or shows the empty state on any error.
 */
package com.obnetix.app.ui.medal.fragment

import android.os.Bundle
import com.pelmebex.bidding.RxTransformers

class InactivedMedalsListFragment : BaseMedalsListFragment() {

    override fun loadMedals() {
        squareService.getMedalsInactived(userId)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe({
                showMedals(it.inactivedMedals)
            },{
                showEmptyState()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before initView builds the adapter, so the adapter gets false.
        activated = false
    }

    companion object {
        fun newInstance(userId : String) : InactivedMedalsListFragment{
            val fragment = InactivedMedalsListFragment()
            fragment.arguments = Bundle().also {
                it.putString(ARG_USER_ID, userId)
            }
            return fragment
        }
    }
}
