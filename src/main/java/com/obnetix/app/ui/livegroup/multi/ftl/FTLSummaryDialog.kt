/*
 * Shows a full-screen ranking summary as a dialog fragment. The dialog closes on a button tap, on
 * a live group switch event from the EventBus, or when a five-second countdown runs out. show()
 * numbers the ranks in place before parceling them into the arguments, and initViews reads them
 * back once the host activity exists. The layout depends on the rank count and on whether the host
 * activity reports a changed ancestor. The countdown is tied to the view lifecycle and the bus
 * registration to the fragment lifecycle.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogFtlSummaryBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLSummaryRank
import com.obnetix.app.model.data.livegroup.ftl.FTLSummaryResult
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity
import com.pelmebex.bidding.Analytics
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.LiveGroupInfo
import com.pelmebex.bidding.CommonUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FTLSummaryDialog : FullScreenDialogFragment() {

  companion object {
    const val ARGS_KEY_FTL_SUMMARY_RESULT = "args_key_ftl_summary_result"

    fun show(
      fm: FragmentManager,
      ftlSummaryResult: FTLSummaryResult
    ) {
      // The rank objects are changed before they are parceled, so the adapter receives the
      // computed orders.
      assignOrder(ftlSummaryResult.rank)
      val fragment = FTLSummaryDialog()
      val arguments = Bundle()
      arguments.putParcelable(ARGS_KEY_FTL_SUMMARY_RESULT, ftlSummaryResult)
      fragment.arguments = arguments
      // Committing with state loss lets show run even after the host saved its state. The tag is
      // the class's simple name, which dismiss() uses for its lookup.
      fm.beginTransaction().add(fragment, FTLSummaryDialog::class.java.simpleName)
          .commitAllowingStateLoss()
    }

    /**
     * Assign order for [FTLSummaryRank]s; consecutive entries with the same success count
     * share the same order.
     */
    private fun assignOrder(list: List<FTLSummaryRank>) {
      // Only neighbours are compared, so equal counts share an order only when they sit next to
      // each other. For example, counts 9, 9, 7, 3 give orders 0, 0, 1, 2: tied entries share an
      // order and the next distinct count goes up by one, with no gaps.
      if (list.isEmpty()) return

      list[0].order = 0

      for (i in 1 until list.size) {
        val currentSuccessCount = list[i].successCount

        if (currentSuccessCount == list[i - 1].successCount) {
          list[i].order = list[i - 1].order
        } else {
          list[i].order = list[i - 1].order + 1
        }
      }
    }

    fun dismiss(fm: FragmentManager) {
      // Finds the fragment by the same simple-name tag that show() uses. If none is found, the
      // call does nothing.
      val fragment = fm.findFragmentByTag(FTLSummaryDialog::class.java.simpleName)
      if (fragment != null) {
        (fragment as DialogFragment).dismissAllowingStateLoss()
      }
    }
  }

  private var binding: DialogFtlSummaryBinding? = null
  private lateinit var ftlSummaryAdapter: FTLSummaryAdapter
  private lateinit var ftlSummaryResult: FTLSummaryResult
  private lateinit var activity: LiveGroupActivity

  private fun initViews() {
    // The cast throws if the host is not a LiveGroupActivity.
    activity = getLifecycleActivity() as LiveGroupActivity
    // Throws if the arguments lack the result that show() puts there.
    ftlSummaryResult = requireArguments().getParcelable(ARGS_KEY_FTL_SUMMARY_RESULT)!!

    val params = binding!!.dialogContent.layoutParams as FrameLayout.LayoutParams

    // With exactly six ranks, the dialog docks to the bottom with no side margins. Otherwise it
    // sits below the status bar plus 52dp.
    if (ftlSummaryResult.rank.size == 6) {
      /** six entries: dock the dialog to the bottom */
      params.gravity = Gravity.BOTTOM
      params.leftMargin = 0
      params.rightMargin = 0
      binding!!.dialogContent.setBackgroundResource(R.drawable.shape_rc_ftl_summary)
      binding!!.bottomButtonsLayout.setBackgroundResource(R.drawable.shape_rc_gradient_ftl_summary)
    } else {
      params.topMargin =
          CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(52f)
    }
    setupParentLayout(binding!!.parentLayout)

    ftlSummaryAdapter = FTLSummaryAdapter(this, ftlSummaryResult.rank)
    binding!!.rankRecyclerView.adapter = ftlSummaryAdapter
    binding!!.rankRecyclerView.layoutManager = LinearLayoutManager(activity)
    binding!!.closeImage.setOnClickListener { onCloseClick(it) }
    binding!!.stayButton.setOnClickListener { onStayClick(it) }
    binding!!.backButton.setOnClickListener { onBackClick(it) }

    // In ancestor-changed mode, the close icon is swapped for the stay and back buttons.
    if (activity.isAncestorChanged()) {
      binding!!.closeImage.visibility = View.GONE
      binding!!.bottomButtonsLayout.visibility = View.VISIBLE
    } else {
      binding!!.closeImage.visibility = View.VISIBLE
      binding!!.bottomButtonsLayout.visibility = View.GONE
    }

    // The list's bottom margin is one of four values and is larger when the bottom buttons are
    // visible. For example, six ranks with buttons give 75dp, and without them 25dp.
    val bottomMargin = if (ftlSummaryResult.rank.size == 6) {
      if (activity.isAncestorChanged()) {
        CommonUtils.dpToPxInt(75f)
      } else {
        CommonUtils.dpToPxInt(25f)
      }
    } else {
      if (activity.isAncestorChanged()) {
        CommonUtils.dpToPxInt(91f)
      } else {
        CommonUtils.dpToPxInt(38f)
      }
    }

    (binding!!.rankRecyclerView.layoutParams as FrameLayout.LayoutParams).bottomMargin =
        bottomMargin

    startCountdown()
  }

  private fun onCloseClick(view: View) {
    dismissAllowingStateLoss()
    Analytics.track("FTLKaraokeRoomSummaryDialogCloseClick")
  }

  private fun onStayClick(view: View) {
    dismissAllowingStateLoss()
    Analytics.track("FTLKaraokeRoomSummaryDialogStayClick")
  }

  private fun onBackClick(view: View) {
    dismissAllowingStateLoss()
    navigateBackToLiveGroup()
    Analytics.track("FTLKaraokeRoomSummaryDialogBackClick")
  }

  private fun navigateBackToLiveGroup() {
    // Without this extra nothing navigates, but the callers dismiss the dialog anyway.
    val id = activity.intent.getStringExtra("com.obnetix.app.EXTRA_KEY_ANCESTOR_LIVE_GROUP_ID")
    if (id != null) {
      val bundle = Bundle()
      bundle.putStringArrayList(
          "com.obnetix.app.EXTRA_KEY_COMMANDS_LIST",
          activity.appendCommands("COMMAND_RE_POST_FTL_SHOW_WHEN_COME_BACK")
      )
      // Passes the activity's command list, with the re-post command appended, to the route
      // activity.
      LiveGroupRouteActivity.start(activity, id, bundle)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DialogFtlSummaryBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs here rather than in onCreateView because it needs both the inflated binding and the
    // host activity.
    initViews()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The countdown is bound until DESTROY_VIEW, so its binding!! calls stop before binding
    // becomes null.
    binding = null
  }

  private fun startCountdown() {
    // The label starts at 5. Interval ticks 0 to 4 arrive at seconds 1 to 5 and show 5 down to 1.
    // Tick 5 arrives at about six seconds and ends the countdown.
    binding!!.backButton.setText(CommonUtils.getFormattedString(R.string.back_timer, 5))
    Observable.interval(1, TimeUnit.SECONDS)
        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Dismisses in every mode, but only navigates back when the ancestor has changed.
          if (it >= 5) {
            // seconds are up
            if (activity.isAncestorChanged()) {
              navigateBackToLiveGroup()
              Analytics.track("FTLKaraokeRoomSummaryDialogAutoBack")
            }
            dismissAllowingStateLoss()
          } else {
            binding!!.backButton?.setText(
                CommonUtils.getFormattedString(R.string.back_timer, 5 - it)
            )
          }
        }
  }

  /**
   * Any LiveGroupInfo posted to the default bus closes the dialog, on the thread that posted it.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  fun handleLiveGroupSwitchEvent(event: LiveGroupInfo) {
    dismissAllowingStateLoss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Pairs with the unregister call in onDestroy, so events are handled for the whole life of the
    // fragment.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

}
