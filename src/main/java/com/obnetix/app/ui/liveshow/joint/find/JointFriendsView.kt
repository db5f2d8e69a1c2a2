/*
 * Shows a paged list of joint-stream friend candidates inside a dialog that is looked up by
 * fragment tag, and requests more pages as the user scrolls. During construction it inflates the
 * layout, finds the dialog, injects the service, wires the adapter to the list's backing items and
 * requests page 1. Scrolling asks for later pages through the listener. Each result is merged into
 * the list, skipping entries already present, and each request is bound to the dialog's lifecycle.
 */
package com.obnetix.app.ui.liveshow.joint.find

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.AnchorJointFindingDialog
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.NoMoreState
import com.obnetix.app.LoadMoreList
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.OnLoadMoreListener
import com.obnetix.app.R
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ViewUtils
import com.obnetix.app.common.EmptyRecyclerView
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.model.data.joint.JointFriendsResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.adapter.JointAnchorFriendsViewBinder
import javax.inject.Inject

class JointFriendsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The cast throws unless the context resolves to a LivePublishActivity.
     */
    private val activity: LivePublishActivity = ViewUtils.getActivity(context) as LivePublishActivity
    private val parentDialog: AnchorJointFindingDialog

    private val loadMoreList: LoadMoreList<JointFriendsResult>
    private val adapter: MultiTypeAdapter
    private val layoutManager: LinearLayoutManager
    private val loadMoreListener: OnLoadMoreListener

    @Inject
    lateinit var squareService: SquareService

    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_joint_friends, this, true)
        // The dialog must already be added under this tag before the view is built, or the cast
        // fails.
        parentDialog = activity.supportFragmentManager.findFragmentByTag("AnchorJointFindingDialog") as AnchorJointFindingDialog
        // Injection has to happen before the getJointFriends call at the end of init, because
        // squareService is lateinit.
        AppComponentHolder.getAppComponent().inject(this)

        loadMoreList = LoadMoreList()
        adapter = MultiTypeAdapter(loadMoreList.loadMoreList)

        // The adapter and this binder share the same backing list, so changes made through
        // loadMoreList appear once the adapter is notified.
        adapter.register(JointFriendsResult::class.java, JointAnchorFriendsViewBinder(activity, parentDialog, loadMoreList.loadMoreList))
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())

        layoutManager = LinearLayoutManager(context)
        // The listener uses the layout manager's positions to decide when to call onLoadMore with
        // the next page number.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                getJointFriends(page)
            }
        }

        findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<EmptyRecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<EmptyRecyclerView>(R.id.recycler_view).setEmptyView(findViewById<LinearLayout>(R.id.ll_empty))
        findViewById<EmptyRecyclerView>(R.id.recycler_view).addOnScrollListener(loadMoreListener)
        findViewById<Button>(R.id.btn_empty).setOnClickListener {
            parentDialog.refresh()
            // The non-null assertion throws if the dialog has no view at the moment of the click.
            parentDialog.view!!.findViewById<RandomJointMatchView>(R.id.random_match_view).startMatch()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { parentDialog.dismissAllowingStateLoss() }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { parentDialog.goBack() }

        getJointFriends()
    }

    // Loading page 1 also resets the paging state of the scroll listener.
    fun getJointFriends(page: Int = 1) {
        // The reset must run before the request so that the listener counts pages from the start
        // again.
        if (page == 1) {
            loadMoreListener.resetState()
        }

        squareService.getJointFriends(activity.roomId, page)
                .compose(RxTransformers.bindToLifecycle(parentDialog))
                .subscribe({ jointFriendUsers ->
                    bindDataList(jointFriendUsers, page)
                    adapter.notifyDataSetChanged()
                }) {
                    loadMoreList.clear()
                    adapter.notifyDataSetChanged()
                }
    }

    private fun bindDataList(data: List<JointFriendsResult>, page: Int) {
        // Page 1 replaces the current contents, while later pages append to them.
        if (page == 1) {
            loadMoreList.clear()
        }

        if (data.isEmpty()) {
            // A page with no results marks the list as exhausted.
            loadMoreList.hasMore = false
        } else {
            for (result in data) {
                // Duplicates are detected with equals, so a result returned on two pages is kept
                // only once.
                if (!loadMoreList.loadMoreList.contains(result)) {
                    loadMoreList.add(result)
                }
            }
            loadMoreList.page = layoutManager.findLastVisibleItemPosition()
        }
        adapter.notifyDataSetChanged()
    }
}
