/*
 * Abstract activity that shows subclass-supplied fragments in a ViewPager and can open on a tab
 * given in the intent. onCreate inflates and sets the binding, runs injection (which fills
 * mSquareService), then calls init. init asks the subclass for its tabs and fragments, attaches a
 * MainPagerAdapter and selects the starting page. The companion's launch helpers build intents
 * that target LaoyouCommentActivity.
 */
package com.obnetix.app.ui.feed.messages.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityUserCommentBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.adapter.MainPagerAdapter
import com.pelmebex.bidding.AppComponentHolder
import javax.inject.Inject

abstract class UserCommentActivity : BaseActivity() {

    companion object {
        const val BUNDLE_KEY_SHOW_TAB = "com.obnetix.app.BUNDLE_KEY_SHOW_TAB"
        /**
         * tab is the pager index that init reads back. For example, startWithTab(context, 1) opens
         * on the second page.
         */
        fun startWithTab(context: Context, tab: Int) {
            val intent = createIntent(context)
            intent.putExtra(BUNDLE_KEY_SHOW_TAB, tab)
            context.startActivity(intent)
        }

        fun start(context: Context) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }

        fun createIntent(context: Context): Intent {
            // Every helper launches the LaoyouCommentActivity subclass, since this abstract class
            // cannot be started itself.
            return Intent(context, LaoyouCommentActivity::class.java)
        }
    }

    @Inject
    lateinit var mSquareService: SquareService

    lateinit var adapter: MainPagerAdapter

    lateinit var binding: ActivityUserCommentBinding

    abstract fun initTabs()
    abstract fun createFragments(): List<Fragment>

    open fun selectTab(position: Int) {
        val viewPager = binding.viewPager
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false)
    }

    open fun init() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // initTabs runs before adapter is assigned, so overrides must not touch adapter.
        initTabs()
        adapter = MainPagerAdapter(supportFragmentManager, createFragments())
        binding.apply {
            viewPager.adapter = this@UserCommentActivity.adapter
        }
        // With no extra in the intent, the index defaults to 0, the first page.
        selectTab(intent.getIntExtra(BUNDLE_KEY_SHOW_TAB, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection comes before init, so initTabs and createFragments can already use
        // mSquareService.
        AppComponentHolder.getAppComponent().inject(this)
        init()
    }
}
