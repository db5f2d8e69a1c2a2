/*
 * Full-screen dialog that explains the live group's game mode and lets the user act on it
 * according to their role and the room's state. initView injects dependencies and picks a starting
 * layout. A manager whose group is already in game mode gets the close-game view; everyone else
 * gets the tutorial view. Every bottom-button press is routed by the string resource stored as the
 * button's tag. Mode changes go through updateRoomMode, which keeps a disposer that onDestroy
 * runs. The binding exists only between onCreateView and onDestroyView, so all view work must
 * happen inside that window.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogFtlTutorialBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class FTLTutorialDialog : FullScreenDialogFragment() {
    private var binding: DialogFtlTutorialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val getBinding get() = binding!!

    private lateinit var activity: LiveGroupActivity

    @Inject
    lateinit var squareService: SquareService

    private lateinit var progressDialog: ProgressDialog

    private var disposeRoomModeRequest: (() -> Unit)? = null

    private fun initView() {
        AppComponentHolder.appComponent.inject(this)
        // The dialog only works inside LiveGroupActivity; any other host makes this cast throw.
        activity = lifecycleActivity as LiveGroupActivity
        progressDialog = CommonUtils.createProgressDialogById(activity, R.string.loading)

        getBinding.apply {
            maskView.setOnClickListener { onCancelClick(it) }
            closeImage.setOnClickListener { onDismissClick(it) }
            bottomButton.setOnClickListener { onActionButtonClick(it) }
            gameModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSerialCheckedChanged(buttonView, isChecked)
            }
        }

        // A null current group counts as not in game mode and falls through to the initial view.
        if (activity.isManager &&
            activity.currentLiveGroup?.isGameMode() == true
        ) {
            showCloseGameView()
        } else {
            showInitialView()
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onDismissClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onActionButtonClick(view: View) {
        // setActionText stores the label's string resource as the tag, so the action always
        // matches the text shown; tags matching no branch do nothing.
        val tag = view.tag
        when (tag) {
            R.string.create_game -> showCreateGameView()
            R.string.begin_game -> {
                if (getBinding.gameModeSwitch.isChecked) {
                    // A checked switch sends mode 2 and an unchecked one sends 1; the close-game
                    // branch sends 0.
                    updateRoomMode(2)
                } else {
                    updateRoomMode(1)
                }
            }
            R.string.close_game -> updateRoomMode(0)
            R.string.join_game -> {
                // Joining sends no request; it only notifies the activity's current fragment and
                // closes.
                activity.notifyCurrentFragment()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onSerialCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateGameDescription()
    }

    private fun updateGameDescription() {
        getBinding.apply {
            // The rule list and the description share this area, so showing the description hides
            // the rules.
            ruleLayout.visibility = View.GONE
            descriptionText.visibility = View.VISIBLE

            if (gameModeSwitch.isChecked) {
                descriptionText.setText(R.string.serial_game_description)
            } else {
                descriptionText.setText(R.string.single_game_description)
            }
        }
    }

    private fun setActionText(@StringRes content: Int) {
        getBinding.bottomButton.apply {
            // Tag and text are set together so that onActionButtonClick dispatches on exactly what
            // the user sees.
            tag = content
            setText(content)
        }
    }

    private fun showCloseGameView() {
        getBinding.apply {
            tutorialLayout.visibility = View.GONE
            changeToNormalConfirmText.visibility = View.VISIBLE
        }
        setActionText(R.string.close_game)
    }

    private fun showCreateGameView() {
        getBinding.apply {
            tutorialLayout.visibility = View.VISIBLE
            changeToNormalConfirmText.visibility = View.GONE
            gameModeSwitch.visibility = View.VISIBLE
            ruleTitleText.setText(R.string.game_auto_repeat)
        }
        updateGameDescription()
        setActionText(R.string.begin_game)
    }

    private fun showInitialView() {
        getBinding.apply {
            tutorialLayout.visibility = View.VISIBLE
            changeToNormalConfirmText.visibility = View.GONE
            ruleTitleText.setText(R.string.game_rule_title)
            gameModeSwitch.visibility = View.GONE
            ruleLayout.visibility = View.VISIBLE
            descriptionText.visibility = View.GONE
        }
        // A non-manager whose current fragment is already active gets no button and left padding
        // only; otherwise a join button is shown with 75dp of bottom padding.
        if (activity.isManager) {
            setActionText(R.string.create_game)
        } else {
            if (activity.isCurrentFragmentActive()) {
                getBinding.apply {
                    bottomButton.visibility = View.GONE
                    tutorialLayout.setPadding(CommonUtils.dpToPxInt(16f), 0, 0, 0)
                }
            } else {
                setActionText(R.string.join_game)
                getBinding.apply {
                    tutorialLayout.setPadding(CommonUtils.dpToPxInt(16f), 0, 0, CommonUtils.dpToPxInt(75f))
                }
            }
        }
    }

    private fun updateRoomMode(roomMode: Int) {
        // The progress dialog is cancelled in both outcomes, but the dialog itself closes only on
        // success.
        progressDialog.show()
        val request = squareService.updateLiveGroupRoomMode(activity.roomId, roomMode)
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                progressDialog.cancel()
                dismissAllowingStateLoss()
            }, {
                progressDialog.cancel()
                // On error the dialog stays open and the failure goes to ErrorReporter.
                ErrorReporter.report(it, 403)
            })
        // Each call replaces the stored disposer, so onDestroy disposes only the most recent
        // request.
        disposeRoomModeRequest = {
            request.dispose()
            progressDialog.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initView runs here rather than in onCreateView because it needs the host activity;
        // binding is already set by this point.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFtlTutorialBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later getBinding access throws.
        binding = null
    }

    override fun onDestroy() {
        // Stops a pending room-mode request so its callbacks cannot touch a destroyed dialog, and
        // hides the progress dialog.
        disposeRoomModeRequest?.invoke()
        disposeRoomModeRequest = null
        super.onDestroy()
    }

    companion object {
        /**
         * commitAllowingStateLoss lets the dialog be added even after state is saved, at the risk
         * of it being lost if state is restored.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(FTLTutorialDialog(), "FTLTutorialDialog")
                .commitAllowingStateLoss()
        }
    }
}
