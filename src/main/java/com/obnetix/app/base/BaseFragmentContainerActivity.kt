/*
 * Hosts a single fragment in the content frame and turns on the Up arrow in the action bar.
 * Subclasses supply the fragment through createContentFragment. On create it reuses a fragment the
 * manager already holds there, as after recreation, and asks for a new one only otherwise.
 */
package com.obnetix.app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.R

abstract class BaseFragmentContainerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager has already restored the earlier fragment here.
        // Looking it up first avoids stacking a second copy on top of it.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame)

        if (fragment == null) {
            fragment = createContentFragment()
        }

        // A restored fragment is already added, so it only needs to be shown. A newly created one
        // must be added to the frame.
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
