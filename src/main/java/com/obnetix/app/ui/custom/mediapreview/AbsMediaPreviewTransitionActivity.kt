/*
 * Rebuilds the shared-element mapping when the user returns from a media preview, so the return
 * transition targets the item that was last shown. onActivityReenter stores the result extras. The
 * exit callback registered in onCreate then calls mapReenterSharedElements, which replaces the
 * framework's names and views with the single element named in the extras. It looks that element
 * up in the ViewModel's sharedElementViews. After one remap, both the stored extras and the map
 * are cleared, so later exits use the default mapping.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.app.SharedElementCallback
import android.content.Intent
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.obnetix.app.base.BaseActivity
import java.lang.ref.WeakReference

abstract class AbsMediaPreviewTransitionActivity : BaseActivity() {

    companion object TransitionCompanion {

        const val EXTRA_CURRENT_TRANS_NAME = "extra_current_trans_name"
    }

    lateinit var mMediaTransViewModel: MediaTransViewModel

    private var reenterExtras: Bundle? = null

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    class MediaTransCallback(activity: AbsMediaPreviewTransitionActivity) : SharedElementCallback() {

        /**
         * The activity is held weakly; if it has been collected, the framework's mapping is left
         * unchanged.
         */
        private val activityRef = WeakReference(activity)

        override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
            activityRef.get()?.mapReenterSharedElements(names, sharedElements)
        }
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    fun mapReenterSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        reenterExtras?.also { extras ->
            if (mMediaTransViewModel.sharedElementViews.isNotEmpty()) {
                names?.clear()
                sharedElements?.clear()

                val currentTransName = extras.getString(EXTRA_CURRENT_TRANS_NAME)
                // With no name in the extras, both collections stay empty, so no shared element is
                // animated.
                if (currentTransName != null) {
                    names?.add(currentTransName)
                    sharedElements?.also { map ->
                        mMediaTransViewModel.sharedElementViews[currentTransName]?.also {
                            map[currentTransName] = it
                        }
                    }
                }
                reenterExtras = null
                mMediaTransViewModel.sharedElementViews.clear()
            }
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // Only an OK result that carries data arms the remap.
        if (resultCode == RESULT_OK && null != data) {
            reenterExtras = data.extras
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before any content view is set.
        window?.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        mMediaTransViewModel = ViewModelProvider(this).get(MediaTransViewModel::class.java)
        setExitSharedElementCallback(MediaTransCallback(this))
    }
}
