/*
 * Shows a full-screen dialog over LivePublishActivity where the user picks or types a title for a
 * live show and saves it to the server. show packs the show id, the skip-button flag and an event
 * stage into arguments, and onCreate injects the service and reads the id. onActivityCreated wires
 * the views, then loads recommended titles and the show's current title in parallel. Typing sets
 * titleEdited, which stops the current-title response from overwriting the input. The host
 * activity is told when the dialog is created and destroyed.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLivePublishTitleSelectBinding
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleRequest
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleResult
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.scaleToInt
import javax.inject.Inject

class LivePublishTitleSelectDialog : FullScreenDialogFragment(), LivePublishTitleSelectLayout.OnItemSelectListener {

    /**
     * Read from arguments in onCreate, so it must not be touched before that point.
     */
    lateinit var liveShowId: String

    @Inject
    lateinit var squareService: SquareService

    // Set once the user types in the title input, so the title loaded from the server no longer overwrites it
    private var titleEdited: Boolean = false

    private var binding: DialogLivePublishTitleSelectBinding? = null
    /**
     * binding is non-null only between onCreateView and onDestroyView, which is the window where
     * this accessor may be called.
     */
    private fun getBinding() = binding!!

    private fun initView() {
        getBinding().titleSelectLayout.bindFragmentManager(childFragmentManager)
        getBinding().titleSelectLayout.inputTextChangeListener = (object : LivePublishTitleSelectLayout.InputTextChangeListener {
            override fun onInputTextChanged() {
                titleEdited = true
            }
        })
        getBinding().mask.setOnClickListener { dismissAllowingStateLoss() }
        // The save is only started here, not awaited, so the toast or error report arrives after
        // the dialog is gone; the stage argument is always put by show.
        RxTransformers.clicks(getBinding().tvSelectTitle).subscribe {
            updateLiveTitle()
            getBinding().titleSelectLayout.reportTitleEdit(arguments?.getString(ARG_EVENT_ENTRY_STAGE)!!)
            dismissAllowingStateLoss()
        }
        // The skip path reports the edit but sends no title.
        getBinding().tvNoSelectTitle.setOnClickListener {
            getBinding().titleSelectLayout.reportTitleEdit(arguments?.getString(ARG_EVENT_ENTRY_STAGE)!!)
            dismissAllowingStateLoss()
        }
        // With the skip button hidden, the confirm button gets a bottom margin of 31 passed
        // through scaleToInt instead.
        if (arguments != null && arguments!!.getBoolean(ARG_SHOW_NO_SELECT_TITLE_UI)) {
            getBinding().tvNoSelectTitle.visibility = View.VISIBLE
        } else {
            getBinding().tvNoSelectTitle.visibility = View.GONE
            val tvSelectTitleLp = getBinding().tvSelectTitle.layoutParams as LinearLayout.LayoutParams
            tvSelectTitleLp.bottomMargin = scaleToInt(31.0f)
            getBinding().tvSelectTitle.layoutParams = tvSelectTitleLp
        }
    }

    /**
     * Tapping a recommended title copies its text into the input and also marks that item as
     * selected.
     */
    override fun onItemSelected(titleItem: LivePublishTitleSelectItem) {
        getBinding().titleSelectLayout.setTitle(titleItem.title)
        getBinding().titleSelectLayout.selectItem(titleItem)
    }

    /**
     * An empty or null selection sends nothing; the request is not bound to the lifecycle, so it
     * keeps running after dismissal.
     */
    private fun updateLiveTitle() {
        val selectTitle = getBinding().titleSelectLayout.getSelectTitle()
        if (!TextUtils.isEmpty(selectTitle)) {
            squareService.putLiveShowRecommendTitle(liveShowId, LiveShowRecommendTitleRequest(selectTitle))
                    .compose(RxTransformers.applySchedulers<Any>())
                    .subscribe({
                        ToastUtils.showToast(R.string.update_live_title_success)
                    }) { error ->
                        ErrorReporter.report(error, 403)
                    }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        // Both requests are bound to this fragment's lifecycle and may finish in either order;
        // recommended titles fill the list while show info may fill the input.
        squareService.getLiveShowRecommendTitles()
                .compose(RxTransformers.bindLifecycle<LiveShowRecommendTitleResult>(this)).subscribe({ result -> getBinding().titleSelectLayout.setTitles(result.titles) }) { error ->
                    ErrorReporter.report(error, 403)
                }

        squareService.getLiveShowInfo(liveShowId)
                .compose(RxTransformers.bindLifecycle<LiveShowResult>(this)).subscribe({ result ->
                    if (!titleEdited && !TextUtils.isEmpty(result.liveShow.title)) {
                        getBinding().titleSelectLayout.setTitle(result.liveShow.title)
                    }
                }) { error ->
                    ErrorReporter.report(error, 403)
                }
    }

    /**
     * Injection and the id read come before super.onCreate so both fields are ready for every
     * later lifecycle step; the host must be a LivePublishActivity or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponentHolder.getAppComponent().inject(this)
        liveShowId = arguments?.getString(ARG_LIVE_SHOW_ID)!!
        super.onCreate(savedInstanceState)
        (lifecycleActivity as LivePublishActivity).setTitleSelectShowing(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLivePublishTitleSelectBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Clears the flag that onCreate set on the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (lifecycleActivity as LivePublishActivity).setTitleSelectShowing(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable content area consumes its own taps, so they are not passed on to the mask
        // beneath it, which would dismiss the dialog.
        getBinding().llContent.isClickable = true
    }


    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_SHOW_NO_SELECT_TITLE_UI = "args_show_no_select_title_ui"
        const val ARG_EVENT_ENTRY_STAGE = "args_event_entry_stage"

        /**
         * Returns without showing anything when the activity has no show id;
         * commitAllowingStateLoss lets the dialog be added even after the activity's state was
         * saved.
         */
        fun show(activity: LivePublishActivity, showNoSelectTitleUi: Boolean = false, eventEntryStage: String) {
            if (TextUtils.isEmpty(activity.liveShowId)) {
                return
            }
            val dialog = LivePublishTitleSelectDialog()
            val args = Bundle()
            args.putString(ARG_LIVE_SHOW_ID, activity.liveShowId)
            args.putBoolean(ARG_SHOW_NO_SELECT_TITLE_UI, showNoSelectTitleUi)
            args.putString(ARG_EVENT_ENTRY_STAGE, eventEntryStage)
            dialog.arguments = args
            activity.supportFragmentManager.beginTransaction()
                    .add(dialog, "LivePublishTitleSelectDialog")
                    .commitAllowingStateLoss()
        }
    }
}
