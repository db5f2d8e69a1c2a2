/*
 * Drives a user search screen: text typed in the search bar starts a paged search that subclasses
 * run in searchPage and hand back to showResults, which fills the shared results list behind the
 * adapter. The fields page and pendingPage together decide whether a reply replaces that list or
 * is appended to it. Follow taps and FollowEvents from EventBus both change the isFollowing flag
 * of rows in the same list.
 */
package com.obnetix.app.ui.search

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityUserSearchBinding
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.search.adapter.UserSearchAdapter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.events.live.FollowEvent
import com.pelmebex.bidding.FollowUtils
import com.pelmebex.bidding.ApiUtils

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseUserSearchActivity : BaseActivity() {
    /**
     * Built in init over results itself, so a position passed to the click listener indexes the
     * same rows the adapter shows.
     */
    lateinit var adapter: UserSearchAdapter

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var squareService: SquareService

    @Inject
    lateinit var apiUtils: ApiUtils

    lateinit var layoutManager: LinearLayoutManager

    val results = mutableListOf<UserWithFollowInfo>()

    /** The trimmed text in the search bar; "" once cleared. Subclasses drop replies for any other. */
    protected var keyword = ""

    /**
     * Last page whose results reached showResults; load-more always asks for page + 1.
     */
    private var page = 1

    /**
     * Most recently requested page, copied into page by showResults. If a request never reaches
     * showResults, page stays put and the next load-more asks for the same page again.
     */
    private var pendingPage = 1

    private lateinit var binding: ActivityUserSearchBinding

    private fun init() {
        binding.customSearchBar.getSearchEditText().setHint(R.string.user_search_hint)
        // The search key only hides the keyboard, because the text watcher below has already sent
        // the request; returning true consumes the action.
        binding.customSearchBar.getSearchEditText().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideSoftKeyboard(binding.customSearchBar.getSearchEditText())
                true
            } else {
                false
            }
        }
        binding.customSearchBar.getSearchEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val trim = s.toString().trim()
                // Empty or whitespace-only text clears the results instead of searching.
                if (TextUtils.isEmpty(trim)) {
                    clearSearch()
                    binding.customSearchBar.getClearIcon().visibility = View.GONE
                } else {
                    binding.customSearchBar.getClearIcon().visibility = View.VISIBLE
                    // A search starts only when the trimmed text changes, so typing "ann " after
                    // "ann" sends no request.
                    if (trim != keyword) {
                        keyword = trim
                        resetAndSearch(keyword)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }
        })
        adapter = UserSearchAdapter(results)
        adapter.setClickListener { _, position, viewId ->
            val userInfo = results[position]
            when(viewId) {
                R.id.fl_user_bg -> {
                    UserProfileNavigator.openUserProfile(this, UserDataAdapter(userInfo))
                }
                R.id.tv_follow -> {
                    // The flag is flipped and the list redrawn right away, without waiting for the
                    // follow call to finish.
                    val isFollowing = userInfo.isFollowing
                    if (isFollowing) {
                        FollowUtils.unfollow(squareService, userInfo)
                    } else {
                        FollowUtils.follow(squareService, userInfo)
                    }

                    userInfo.isFollowing = !isFollowing
                    adapter.notifyDataSetChanged()
                }
            }
        }
        adapter.setLoadMoreListener {
            // The requested page is recorded before the call so that showResults sees page > 1 and
            // appends instead of replacing. The page itself advances only when results arrive.
            pendingPage = page + 1
            searchPage(keyword, pendingPage)
        }
        layoutManager = LinearLayoutManager(this)
        binding.rvUsers.adapter = adapter
        binding.rvUsers.layoutManager = layoutManager
        binding.customSearchBar.getSearchIcon().setOnClickListener {
            CommonUtils.requestShowSoftKeyboard(binding.customSearchBar.getSearchEditText())
        }
        binding.customSearchBar.getClearIcon().setOnClickListener { clearSearch() }
        binding.customSearchBar.getCloseView().setOnClickListener {
            finish()
        }
        CommonUtils.requestShowSoftKeyboard(binding.customSearchBar.getSearchEditText())
    }

    abstract fun searchPage(keyword: String, page: Int)

    private fun clearSearch() {
        keyword = ""
        // setText("") fires afterTextChanged, which calls clearSearch again; on that second pass
        // the text is empty, so this check stops the loop.
        if (binding.customSearchBar.getSearchEditText().text.toString().trim() != "") {
            binding.customSearchBar.getSearchEditText().setText("")
        }
        binding.llEmpty.visibility = View.GONE
        results.clear()
        adapter.notifyDataSetChanged()
    }

    private fun resetAndSearch(keyword: String) {
        page = 1
        pendingPage = 1
        searchPage(keyword, page)
    }

    fun showResults(list: List<UserWithFollowInfo>) {
        // Commits the requested page, so a page-1 reply replaces the list and a later page is
        // appended.
        page = pendingPage
        if (page == 1) {
            results.clear()
            // For a first page, load-more is decided by the last row visible before the redraw:
            // with 20 new rows and row 7 last visible, 7 <= 19 turns it on.
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            adapter.setLoadingMore(lastVisibleItemPosition <= list.size - 1)
        } else {
            // Later pages keep load-more on while a page brings rows; an empty page turns it off.
            adapter.setLoadingMore(list.isNotEmpty())
        }

        results.addAll(list)
        adapter.notifyDataSetChanged()
        // The empty view depends on the whole list, not on this page alone.
        if (results.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.llEmpty.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowEvent(event: FollowEvent) {
        // Rows for users not in the list are ignored; a match is updated so a follow change made
        // elsewhere shows here.
        var index = results.indexOfFirst { it.id == event.userId }
        if (index != -1) {
            results[index].isFollowing = event.hasFollowed
            adapter.notifyItemChanged(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before init, which reads binding throughout; the EventBus registration here is
        // paired with the unregister in onDestroy.
        binding = ActivityUserSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
