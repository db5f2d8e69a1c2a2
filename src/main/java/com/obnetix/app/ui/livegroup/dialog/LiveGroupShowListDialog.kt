/*
 * Shows a live group's list of shows as a full-screen dialog, fetched from SquareService, and
 * routes the row actions back to the hosting LiveGroupActivity. The companion helpers find the
 * open instance through a FragmentManager by TAG, so a caller can reload, query or close it from
 * outside. When the view is created, initViews reads the arguments and host state and builds the
 * adapter, then loadShows fetches the list. The shows field backs the adapter: loads, deletes and
 * moves change it in place and then notify the adapter. Manager long-press actions find the row
 * again by show id when a menu item is picked, so a reload in between cannot hit the wrong row.
 */
package com.obnetix.app.ui.livegroup.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveGroupListBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShow
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.gift.LiveGroupGiftLauncher
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowAdapter
import com.obnetix.app.ui.livegroup.invitation.SingleLiveGroupShowInvitationActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.R
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.ui.profile.UserProfileNavigator
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody

/**
 * 直播组节目列表弹窗
 */
class LiveGroupShowListDialog : FullScreenDialogFragment(), LiveGroupShowAdapter.ShowActionListener {

  /**
   * Every helper here works through the single tag TAG, so at most one instance is found, and each
   * helper does nothing when none is attached.
   */
  companion object {

    const val TAG = "NewLiveGroupShowListDialog"
    const val ARG_LIVE_GROUP_ID = "args_live_group_id"

    @JvmStatic
    fun showDialog(fm: FragmentManager, liveGroupId: String) {
      // The group id goes into the arguments Bundle, where initViews reads it back.
      // commitAllowingStateLoss does not throw if the host has already saved its state.
      LiveGroupShowListDialog().apply {
        arguments = Bundle().apply {
          putString(ARG_LIVE_GROUP_ID, liveGroupId)
        }
      }.run {
        fm.beginTransaction()
          .add(this, TAG)
          .commitAllowingStateLoss()
      }
    }

    @JvmStatic
    fun refreshList(fm: FragmentManager) {
      (fm.findFragmentByTag(TAG) as? LiveGroupShowListDialog)?.loadShows()
    }

    @JvmStatic
    fun isDialogShowing(fm: FragmentManager): Boolean {
      // A fragment can be found by tag before it is added or after it is removed, so isAdded must
      // also be true.
      return (fm.findFragmentByTag(TAG) as? LiveGroupShowListDialog)?.isAdded == true
    }

    @JvmStatic
    fun dismissDialog(fm: FragmentManager) {
      (fm.findFragmentByTag(TAG) as? LiveGroupShowListDialog)?.dismissAllowingStateLoss()
    }
  }

  @Inject
  lateinit var squareService: SquareService

  private var _binding: DialogLiveGroupListBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
   * the !! because _binding is null.
   */
  private val binding: DialogLiveGroupListBinding
    get() = _binding!!

  private lateinit var groupShowAdapter: LiveGroupShowAdapter
  private lateinit var liveGroupId: String
  private lateinit var liveGroupActivity: LiveGroupActivity

  /**
   * This one list instance is handed to the adapter and is never reassigned, only cleared,
   * refilled, removed from or reordered. Each change is followed by a notify call.
   */
  private val shows = mutableListOf<LiveGroupShow>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection runs in onCreate, before onViewCreated, so squareService is set before loadShows
    // or any row action uses it.
    AppComponentHolder.appComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DialogLiveGroupListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupParentLayout(binding.llRoot)
    // initViews must run before loadShows because it sets liveGroupId and groupShowAdapter, which
    // the load and updateShows use.
    initViews()
    loadShows()
  }

  private fun initViews() {
    // The dialog may only be hosted by LiveGroupActivity; any other host makes this cast throw.
    liveGroupActivity = requireActivity() as LiveGroupActivity
    // The !! requires the argument that showDialog sets; a dialog built any other way fails here.
    liveGroupId = requireArguments().getString(ARG_LIVE_GROUP_ID)!!

    // A manager always sees the invitation button and may delete or reorder only in multi mode. A
    // non-manager sees it only in single mode and may never delete or reorder.
    val canDeleteAndChangeOrder = if (liveGroupActivity.isManager) {
      binding.flInvitation.visibility = View.VISIBLE
      liveGroupActivity.isMultiMode
    } else {
      if (liveGroupActivity.isSingleMode) {
        binding.flInvitation.visibility = View.VISIBLE
      } else {
        binding.flInvitation.visibility = View.GONE
      }
      false
    }

    groupShowAdapter = LiveGroupShowAdapter(
      this,
      shows,
      liveGroupActivity.isSingleMode,
      canDeleteAndChangeOrder,
      this,
    )

    // The third lambda argument is the id of the child view that was clicked. handleChildClick
    // branches on that id.
    groupShowAdapter.setClickListener { _, position, id ->
      handleChildClick(id, position)
    }

    groupShowAdapter.setLongClickListener { _, position, _ ->
      handleLongClick(position)
    }

    binding.rvShows.layoutManager = LinearLayoutManager(liveGroupActivity)
    binding.rvShows.setHasFixedSize(true)
    binding.rvShows.setAdapter(groupShowAdapter)
    binding.rvShows.setEmptyView(binding.tvEmpty)

    // False only when the host's current fragment is inactive and no applied show id is set. In
    // every other case the apply bar is hidden until updateEmptyState resets its visibility after
    // the load.
    val hasApplied = if (
      !liveGroupActivity.isCurrentFragmentActive &&
      liveGroupActivity.appliedShowIdLiveData.value.isNullOrEmpty()
    ) {
      false
    } else {
      true
    }

    binding.tvBottom.text = if (liveGroupActivity.isSingleMode) {
      getString(R.string.ktv_book2)
    } else {
      getString(R.string.live_group_show_go_to_apply)
    }

    binding.flBottom.visibility = if (hasApplied) View.GONE else View.VISIBLE

    binding.tvBottom.setOnClickListener { onApplyClick(it) }
    binding.flInvitation.setOnClickListener { onInvitationClick(it) }
    binding.mask.setOnClickListener { onCloseClick(it) }
  }

  private fun onApplyClick(view: View) {
    liveGroupActivity.stopAccompanyFragment()
  }

  private fun onInvitationClick(view: View) {
    Analytics.trackEvent("KaraokeShowListPageInvitationButtonClick")
    showInvitationDialog()
    dismissAllowingStateLoss()
  }

  private fun onCloseClick(view: View) {
    dismissAllowingStateLoss()
  }

  private fun handleChildClick(id: Int, position: Int) {
    if (id == R.id.btn_invitation) {
      showInvitationDialog()
      dismissAllowingStateLoss()
    } else if (id == R.id.iv_avatar) {
      val show = shows[position]
      UserProfileNavigator.openUserProfile(liveGroupActivity, UserDataAdapter(show.actor))
    }
  }

  /**
   * Every path returns false. Only managers get a menu, and only for shows whose status is 0.
   */
  private fun handleLongClick(position: Int): Boolean {
    if (!liveGroupActivity.isManager) {
      return false
    }

    val show = shows[position]

    if (show.status != 0) {
      return false
    }

    // 未置顶且 scene 不为 10 的节目显示完整菜单，否则只能删除
    if (!show.sticked && show.scene != 10) {
      // Menu item 0 pins the show and item 1 deletes it (see onLongPressMenuItem). The row index
      // is looked up again by id when an item is picked.
      AlertDialog.Builder(requireContext()).apply {
        setItems(R.array.live_show_long_click_menu) { _, which ->
          onLongPressMenuItem(shows.indexOfFirst { it.id == show.id }, which)
        }
        show()
      }
    } else {
      AlertDialog.Builder(requireContext()).apply {
        setItems(arrayOf(getString(R.string.delete))) { _, which ->
          onDeleteMenuItem(shows.indexOfFirst { it.id == show.id }, which)
        }
        show()
      }
    }

    return false
  }

  private fun onDeleteMenuItem(position: Int, which: Int) {
    // The delete-only menu has one item, so which 0 is its only choice.
    if (which == 0) {
      deleteShow(position)
    }
  }

  private fun onLongPressMenuItem(position: Int, which: Int) {
    when (which) {
      0 -> {
        stickShowTop(position)
      }
      1 -> deleteShow(position)
    }
  }

  private fun deleteShow(position: Int) {
    // The position is looked up when the menu item is picked, and is -1 if a reload has dropped
    // the show since the menu opened. Such an index is ignored instead of throwing.
    if (position < 0 || position >= shows.size) {
      return
    }

    val show = shows[position]

    // The row is removed from the list and the adapter before the request is sent; the error path
    // only reports the error.
    shows.removeAt(position)
    groupShowAdapter.notifyItemRemoved(position)

    // 调用接口
    squareService.forceCloseLiveGroup(liveGroupId, show.id)
      .compose(RxTransformers.bindLifecycle(this))
      .subscribe(
        { },
        { ErrorReporter.handleError(it, 403) }
      )
  }

  /**
   * In multi mode the current fragment must be a MultiModeLiveGroupFragment. While it is in FTL
   * mode, leaving is refused with a toast and no dialog is shown.
   */
  fun showLeaveDialog() {
    if (liveGroupActivity.isMultiMode) {
      val fragment = liveGroupActivity.getCurrentFragment() as MultiModeLiveGroupFragment
      if (fragment.isFtlMode()) {
        ToastUtils.showResource(R.string.live_group_close_publish_ftl_limit_notice)
        return
      }
    }

    AlertDialog.Builder(requireContext()).apply {
      setMessage(R.string.live_group_single_publish_leave_confirm)
      setPositiveButton(R.string.ok, ::onLeaveConfirmClick)
      setNegativeButton(R.string.cancel, null)
      show()
    }
  }

  private fun onLeaveConfirmClick(dialog: DialogInterface, which: Int) {
    // Requires a current fragment in the host. The show is closed through it, and then this dialog
    // is dismissed.
    liveGroupActivity.getCurrentFragment()!!.closeShow()
    dismissAllowingStateLoss()
  }

  private fun stickShowTop(position: Int) {
    if (position < 0 || position >= shows.size) {
      return
    }

    val show = shows[position]
    show.sticked = true

    shows.removeAt(position)
    // 多人模式插入首位，否则插入第二位; a show already first stays first
    val insertPosition = if (liveGroupActivity.isMultiMode || position == 0) 0 else 1
    shows.add(insertPosition, show)
    // A move touches many rows, so the whole list is refreshed. After the server confirms,
    // loadShows reloads the server's order.
    groupShowAdapter.notifyDataSetChanged()

    // 调用接口
    squareService.liveGroupStickTop(liveGroupId, show.id)
      .compose(RxTransformers.bindLifecycle(this))
      .subscribe({ loadShows() }, { ErrorReporter.handleError(it, 403) })
  }

  override fun onSendGift() {
    LiveGroupGiftLauncher.showGiftDialog(liveGroupActivity)
    dismissAllowingStateLoss()
  }

  override fun onClosePublish() {
    showLeaveDialog()
  }

  private fun loadShows() {
    squareService.getLiveGroupShowList(liveGroupId)
      .compose(RxTransformers.bindLifecycle(this))
      .subscribe({ result ->
        val shows = result.shows
        // The response must carry a non-null list. The local shows hides the field, so
        // updateEmptyState gets the full server list, including status-5 shows that multi mode
        // leaves out.
        updateShows(shows!!)
        updateEmptyState(shows)
      }, { ErrorReporter.handleError(it, 403) })
  }

  private fun updateShows(newShows: List<LiveGroupShow>) {
    shows.clear()

    // Multi mode leaves out status-5 shows. The adapter's invitation button is on only for a
    // manager with at least one remaining show.
    if (liveGroupActivity.isMultiMode) {
      for (show in newShows) {
        if (show.status != 5) {
          shows.add(show)
        }
      }

      groupShowAdapter.showInvitationButton = liveGroupActivity.isManager &&
        shows.isNotEmpty()
    } else {
      shows.addAll(newShows)
    }

    groupShowAdapter.notifyDataSetChanged()
  }

  private fun updateEmptyState(shows: List<LiveGroupShow>) {
    // 当前用户有节目，则不显示申请按钮
    val hasShow = shows.any {
      // Hides the apply bar when any scene-0 show belongs to the current user. This overrides the
      // visibility set in initViews.
      it.scene == 0 && MyProfileStore.isCurrentUser(it.actor.id)
    }

    binding.flBottom.visibility = if (hasShow) View.GONE else View.VISIBLE
  }

  private fun cancelShowApply(showId: String) {
    // An empty id shows a toast and sends no request.
    if (TextUtils.isEmpty(showId)) {
      ToastUtils.showMessage("showId is empty !")
    } else {
      // Blocks repeat taps while the request runs. doFinally makes the button clickable again
      // after success, error or disposal.
      binding.tvBottom.isClickable = false
      squareService.cancelLiveGroupShowApply(liveGroupId, showId)
        .compose(RxTransformers.bindLifecycle(this))
        .doFinally(::afterCancelApply)
        .subscribe({
          onCancelSuccess(it)
        }, { ErrorReporter.handleError(it, 403) })
    }
  }

  private fun afterCancelApply() {
    binding.tvBottom.isClickable = true
  }

  private fun onCancelSuccess(body: ResponseBody) {
    // After a successful cancel, the host's fragment is reset and the list is reloaded.
    liveGroupActivity.resetAndRefreshFragment()
    loadShows()
  }

  override fun onCancelControl(show: LiveGroupShow) {
    cancelShowApply(show.id)
  }

  override fun onCancelApply(show: LiveGroupShow) {
    cancelShowApply(show.id)

    // Runs as soon as the cancel request has started, without waiting for its result. The live-in
    // state is cleared only for the current user's own show.
    if (MyProfileStore.isCurrentUser(show.actor.id)) {
      liveGroupActivity.setLiveInState(false)
    }
  }

  private fun showInvitationDialog() {
    // Single mode opens the invitation page when the group has exactly one member. It shows the
    // invitation dialog otherwise, also when there is no current group. Multi mode shows its own
    // dialog, and any other mode does nothing.
    if (liveGroupActivity.isSingleMode) {
      val current = liveGroupActivity.getCurrentLiveGroup()

      // 只有一名成员时打开邀请页面，否则显示邀请弹窗
      if (current != null &&
        current.membersCount == 1
      ) {
        SingleLiveGroupShowInvitationActivity.start(
          liveGroupActivity,
          liveGroupActivity.getLiveGroupId()
        )
      } else {
        SingleLiveGroupInvitationDialog.show(
          liveGroupActivity.supportFragmentManager,
          liveGroupActivity.getLiveGroupId(),
          liveGroupActivity.getAudienceCount()
        )
      }
    } else if (liveGroupActivity.isMultiMode) {
      MultiLiveGroupInvitationDialog.show(liveGroupActivity.supportFragmentManager)
    }
  }
}
