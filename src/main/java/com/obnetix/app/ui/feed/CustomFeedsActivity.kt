/*
 * Hosts a CustomFeedsFragment in a container activity. start puts a feed name and an optional
 * title into the Intent, createContentFragment reads the name back to build the fragment, and
 * onCreate shows the title in the action bar.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.base.BaseFragmentContainerActivity

class CustomFeedsActivity : BaseFragmentContainerActivity() {

  companion object {

    private const val NAME_KEY = "extra_key_name"
    private const val TITLE_KEY = "extra_key_title"

    fun start(context: Context, name: String, title: String?) {
      val intent = Intent(context, CustomFeedsActivity::class.java)
      intent.putExtra(NAME_KEY, name)
      intent.putExtra(TITLE_KEY, title)
      context.startActivity(intent)
    }
  }

  override fun createContentFragment(): Fragment {
    // The !! throws if the activity was launched without the name extra, so launches go through
    // start.
    val name = intent.getStringExtra(NAME_KEY)!!
    return CustomFeedsFragment.newInstance(name)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.title = intent.getStringExtra(TITLE_KEY)
  }
}
