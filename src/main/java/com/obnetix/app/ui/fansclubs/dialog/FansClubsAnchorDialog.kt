/*
 * Shows the anchor's view of a fans club on top of the shared fans club dialog, hiding the member
 * count and showing the medal row. Tapping tvMedalUpdate slides in a medal edit panel, and
 * updateMedal sends the new medal through squareService.putFansClubsMedal. On success the shown
 * medal name changes and the panel slides out. Creating and destroying the dialog switch voice
 * sending on and off when the host activity is a VoiceSendHost.
 */
package com.obnetix.app.ui.fansclubs.dialog

import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ToastUtils
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubMedalBody
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs
import com.obnetix.app.ui.fansclubs.FansClubsMedalUpdateView
import com.pelmebex.bidding.VoiceSendHost
import com.pelmebex.bidding.bindView

class FansClubsAnchorDialog : BaseFansClubsDialog() {
    override fun getLayoutResId() = R.layout.dialog_fans_clubs_anchor

    override fun getTabIndex() = R.string.fans_clubs_anchor_empty_members

    override fun getFromSource(): String = "anchor"

    val fansClubsMedalUpdateView: FansClubsMedalUpdateView by bindView(R.id.fans_medal_update_view)

    override fun bindFansClubExtras(fansClub: FansClub) {
        // Pre-fills the edit field with the club's current medal so the user starts from the
        // existing value.
        fansClubsMedalUpdateView.etMedal.setText(fansClub.medal)
    }

    override fun bindConfigs(configs: FansClubsConfigs) {
        // The base binding runs first, then the medal update tips are added on top.
        super.bindConfigs(configs)
        fansClubsMedalUpdateView.addTips(configs.updateMedalTips)
    }

    override fun initView() {
        super.initView()
        // Gives the panel a reference to this dialog before it can be opened.
        fansClubsMedalUpdateView.setDialog(this)
        tvMedalUpdate.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                slideIn(fansClubsMedalUpdateView)
                fansClubsMedalUpdateView.ivBack.visibility = View.VISIBLE
            }
        }

        llFansClubMembersCount.visibility = View.GONE
        llFansClubsMedal.visibility = View.VISIBLE
    }

    override fun onBackPressed(): Boolean {
        // The medal panel is only checked when the rules view did not slide out, so one back press
        // closes at most one view; false means neither was open.
        return slideOutIfVisible(fansClubsRulesView) || slideOutIfVisible(fansClubsMedalUpdateView)
    }

    fun updateMedal(newMedal: String) {
        progressBar.visibility = View.VISIBLE
        // No request is sent while no club has been loaded.
        fansClub?.also { fansClub ->
            squareService.putFansClubsMedal(fansClub.id, FansClubMedalBody(newMedal))
                    .compose(RxTransformers.bindToLifecycle(this))
                    .doFinally {
                        // doFinally runs after both success and failure, so the spinner hides and
                        // confirm is disabled either way.
                        progressBar.visibility = View.GONE
                        fansClubsMedalUpdateView.setConfirmEnabled(false)
                    }
                    .subscribe(
                            {
                                tvMedalName.text = newMedal
                                slideOut(fansClubsMedalUpdateView)
                                ToastUtils.showToast(R.string.fans_clubs_medal_update_successful)
                            },
                            MedalUpdateErrorHandler
                    )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? VoiceSendHost)?.setVoiceSendEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? VoiceSendHost)?.setVoiceSendEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that returning to the dialog keeps the keyboard in whatever state
        // it was.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
    }

    // Reports medal update failures, treating HTTP 400 and 403 as handled codes
    private object MedalUpdateErrorHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            ErrorReporter.report(
                e,
                400,
                403
            )
        }
    }

    companion object {
        fun show(fm: FragmentManager, anchorId: String? = null, transitionAnim: Boolean = false) {
            // Without an anchor id nothing is shown.
            anchorId ?: return

            val fragment = FansClubsAnchorDialog().apply {
                arguments = Bundle().apply {
                    putString("args_anchor_id", anchorId)
                    putBoolean("args_transition_anim", transitionAnim)
                }
            }
            // commitAllowingStateLoss avoids an IllegalStateException when shown after the
            // activity saved its state, at the risk of the dialog not being restored.
            fm.beginTransaction().add(fragment, "FansClubsAnchorDialog").commitAllowingStateLoss()
        }
    }
}
