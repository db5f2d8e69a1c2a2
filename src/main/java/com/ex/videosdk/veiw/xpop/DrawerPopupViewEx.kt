/*
 * XPopup side drawer that adds the view given at construction to the drawer's content container
 * when the library builds its content.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.core.DrawerPopupView

@SuppressLint("ViewConstructor")
class DrawerPopupViewEx: DrawerPopupView {

    var contentView: View? = null

    constructor(context: Context, contentView: View) : super(context) {
        this.contentView = contentView
    }

    override fun addInnerContent() {
        drawerContentContainer.addView(contentView)
    }

}
