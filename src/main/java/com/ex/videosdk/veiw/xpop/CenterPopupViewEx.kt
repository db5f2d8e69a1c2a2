/*
 * XPopup centered dialog: the given view is stored in the inherited contentView and added to the
 * center container when the library builds content.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CenterPopupViewEx(context: Context, contentView: View): CenterPopupView(context) {

    init {
        this.contentView = contentView
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(contentView)
    }

}
