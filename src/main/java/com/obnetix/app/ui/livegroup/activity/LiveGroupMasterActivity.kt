/*
 * Hosts one LiveGroupMasterFragment in the content_frame container, optionally opened on a slide
 * named by an intent extra. startWithSlide stores the slide string in that extra, and onCreate
 * reads it when it builds a fresh fragment. When the activity is recreated, the fragment manager
 * may already hold the fragment, so it is reused instead of rebuilt.
 */
package com.obnetix.app.ui.livegroup.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity

class LiveGroupMasterActivity : BaseActivity() {

    companion object {
        const val EXTRA_DEFAULT_SLIDE = "key_default_slide"
        fun startWithSlide(context: Context, slide: String) {
            val i = Intent(context, LiveGroupMasterActivity::class.java)
            i.putExtra(EXTRA_DEFAULT_SLIDE, slide)
            context.startActivity(i)
        }

        fun startRecommend(context: Context) {
            startWithSlide(context, "recommend")
        }
    }

    fun findMasterFragment(): LiveGroupMasterFragment? {
        return supportFragmentManager.findFragmentById(R.id.content_frame) as? LiveGroupMasterFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        // 0xffffffff is opaque white in ARGB; toInt() is needed because the literal is a Long
        // outside Int range.
        findViewById<View>(R.id.content_frame).setBackgroundColor(0xffffffff.toInt())
        // The extra is null when the activity was started without startWithSlide, and newInstance
        // receives that null.
        val fragment: Fragment = findMasterFragment() ?: LiveGroupMasterFragment.newInstance(intent.getStringExtra(EXTRA_DEFAULT_SLIDE), true)
        // A restored fragment is already added, and adding it a second time would throw
        // IllegalStateException, so it is only shown.
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().show(fragment).commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.content_frame, fragment).commit()
        }
    }
}
