/*
 * Works like the titled container activity but leaves the Up arrow off. On create it lays out the
 * content frame, then either reuses a fragment the manager restored there or asks the subclass for
 * a new one. It then shows or adds that fragment.
 */
package com.obnetix.app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.R

abstract class BaseFragmentNoTitleContainerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame)

        if (fragment == null) {
            fragment = createContentFragment()
        }

        // isAdded separates a restored fragment, which only needs show, from a fresh one. Adding
        // an already added fragment a second time is rejected by the manager.
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .commit()
        }
        else {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment)
                .commit()
        }
    }


    /**
     * Creates the fragment placed in the content frame when none is attached yet.
     */
    abstract fun createContentFragment(): Fragment
}
