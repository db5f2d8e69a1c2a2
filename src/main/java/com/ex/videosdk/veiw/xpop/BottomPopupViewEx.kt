/*
 * XPopup bottom sheet whose content is either a ready view or a layout inflated when the library
 * builds the content, after which a listener receives the added view.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes

import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class BottomPopupViewEx: BottomPopupView {

    var contentView: View? = null
    private var listener: ContentListener? = null

    private var mImplLayoutId = 0

    constructor(context: Context, contentView: View?) : super(context) {
        this.contentView = contentView
    }

    /**
     * Passes a null view, so a positive id makes addInnerContent inflate the layout instead.
     */
    constructor(context: Context, @LayoutRes layoutId: Int) : this(context, null) {
        mImplLayoutId = layoutId
    }

    override fun getImplLayoutId(): Int {
        return mImplLayoutId
    }

    override fun addInnerContent() {
        if (mImplLayoutId > 0) {
            // With attachToRoot false, inflate returns the new view itself, so it can be kept and
            // added on the next line.
            contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        }
        bottomPopupContainer.addView(contentView)
        // Only a listener set before the library builds the content is called.
        contentView?.let {
            listener?.onContentReady(it)
        }
    }

    fun setListener(listener: ContentListener) {
        this.listener = listener
    }

    interface ContentListener {
        fun onContentReady(view: View)
    }
}
