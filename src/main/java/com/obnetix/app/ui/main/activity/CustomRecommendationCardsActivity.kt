/*
 * Opens a screen that hosts the custom recommendation fragment for one name. start puts that name
 * into the launching Intent, and both the content fragment and the screen title read it back from
 * that extra.
 */
package com.obnetix.app.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.base.BaseFragmentContainerActivity
import com.obnetix.app.ui.main.page.CustomRecommendationFragment

class CustomRecommendationCardsActivity : BaseFragmentContainerActivity() {

    companion object {
        const val EXTRA_KEY_CUSTOM_NAME = "com.obnetix.app.EXTRA_KEY_CUSTOM_NAME"

        fun start(context: Context, customName: String) {
            val intent = Intent(context, CustomRecommendationCardsActivity::class.java)
            intent.putExtra(EXTRA_KEY_CUSTOM_NAME, customName)
            context.startActivity(intent)
        }
    }

    /**
     * Throws if the activity was launched without the extra, so launch it only through start.
     */
    val customName: String
        get() = intent.getStringExtra(EXTRA_KEY_CUSTOM_NAME)!!

    override fun createContentFragment(): Fragment {
        return CustomRecommendationFragment.newInstance(customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = customName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
