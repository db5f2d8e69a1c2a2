package com.obnetix.app.ui.main.customui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The ad slot of the "me" page. The page adds it as an observer of its lifecycle while its view
 * exists; the slot empties itself when that lifecycle is destroyed.
 */
class ProfileAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        removeAllViews()
    }
}
