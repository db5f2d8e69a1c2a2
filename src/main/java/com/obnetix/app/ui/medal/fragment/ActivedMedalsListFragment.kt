/*
 * Lists a user's activated medals: loadMedals asks the square service for them, bound to this
 * fragment's lifecycle, and hands them to showMedals, or shows the empty state on any error.
 */
package com.obnetix.app.ui.medal.fragment

import android.os.Bundle
import com.pelmebex.bidding.RxTransformers

class ActivedMedalsListFragment : BaseMedalsListFragment() {

    override fun loadMedals() {
        squareService.getMedalsActived(userId)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe({
                showMedals(it.activedMedals)
            },{
                showEmptyState()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so initView, which runs later in onViewCreated, builds the adapter with
        // true.
        activated = true
    }

    companion object {
        fun newInstance(userId : String) : ActivedMedalsListFragment{
            val fragment = ActivedMedalsListFragment()
            fragment.arguments = Bundle().also {
                it.putString(ARG_USER_ID, userId)
            }
            return fragment
        }
    }
}
