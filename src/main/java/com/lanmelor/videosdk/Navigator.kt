package com.lanmelor.videosdk

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ex.videosdk.util.GhostFragment
import kotlin.reflect.KClass

/**
 * The fragment's activity while it can still start others: null before attach and once the
 * activity is finishing or destroyed.
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity?.takeIf { !it.isFinishing && !it.isDestroyed }

/** Starts the SDK's pages, with their extras, and leaves them. */
object Navigator {
    /** The last request code handed to a GhostFragment; each launch takes the next one. */
    var requestCode = 0

    fun startActivity(activity: Activity, target: KClass<out Activity>, vararg params: Pair<String, Any>) {
        activity.startActivity(Intent(activity, target.java).putParams(*params))
    }

    fun startActivity(fragment: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any>) {
        fragment.lifecycleActivity?.let { startActivity(it, target, *params) }
    }

    /** Leaves the page the fragment is shown in. */
    fun navigateBack(fragment: Fragment) {
        fragment.lifecycleActivity?.finish()
    }

    /**
     * Gives a launch's result to the caller (only when there is one) and removes the
     * GhostFragment that waited for it.
     */
    class ResultCallback(
        private val callback: (Intent) -> Unit,
        private val fragmentManager: FragmentManager,
        private val ghostFragment: GhostFragment
    ) : (Intent?) -> Unit {
        override fun invoke(result: Intent?) {
            result?.let(callback)
            fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
    }
}
