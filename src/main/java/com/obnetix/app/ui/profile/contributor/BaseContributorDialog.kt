/*
 * Base for full-screen contributor dialogs that inflates dialog_contributors and exposes its views
 * through bindView properties. It gets squareService injected from the app component in onCreate.
 * Subclasses fill the dialog by implementing loadContributors with a show type and a contributor
 * list. Tapping the mask closes the dialog, and updateAnonymousRank passes rank data to the
 * container's anonymous switch.
 */
package com.obnetix.app.ui.profile.contributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.model.data.user.ContributorRankInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.profile.view.ContributorContainer
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.bindView
import net.lucode.hackware.magicindicator.MagicIndicator
import javax.inject.Inject

abstract class BaseContributorDialog : FullScreenDialogFragment() {

    /**
     * Set by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var squareService: SquareService

    /**
     * These properties look up ids inside dialog_contributors, so they need the view from
     * onCreateView to exist before they are read.
     */
    val mask: View by bindView(R.id.mask)
    val flRoot: FrameLayout by bindView(R.id.fl_root)
    val llContributorParent: LinearLayout by bindView(R.id.ll_contributor_parent)

    val contributorsContainer: ContributorContainer by bindView(R.id.contributors_container)

    val viewPager: ViewPager by bindView(R.id.viewpager)

    val indicator: MagicIndicator by bindView(R.id.indicator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view is built, so squareService is
        // ready by the time onViewCreated and the subclasses use it.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_contributors, container, false)

    abstract fun loadContributors(showType: String, contributorList: List<Contributor>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved, where a plain dismiss would throw.
        mask.setOnClickListener { dismissAllowingStateLoss() }

    }

    /**
     * Reads contributorsContainer, so call it only once the dialog's view has been created.
     */
    fun updateAnonymousRank(contributorRankInfo: ContributorRankInfo) {
        contributorsContainer.anonymousSwitch.bindRankInfo(contributorRankInfo)
    }
}
