package com.pelmebex.bidding

import android.view.View

/** Takes over the comment button of a feed item (the detail page opens its keyboard instead). */
interface ControlButtonClickListener {
    fun onClick(view: View)
}
