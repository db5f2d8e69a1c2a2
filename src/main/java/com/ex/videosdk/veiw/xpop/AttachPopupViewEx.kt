/*
 * XPopup attach popup that shows a caller-supplied view and then calls a caller lambda on dismiss.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class AttachPopupViewEx(context: Context, contentView: View, private val onDismiss: () -> Unit) : AttachPopupView(context) {
    var contentView: View? = contentView

    override fun addInnerContent() {
        attachPopupContainer.addView(contentView)
    }

    override fun onDismiss() {
        // The library's dismiss handling runs first, then the lambda.
        super.onDismiss()
        onDismiss.invoke()
    }

}
