package com.obnetix.app.ui.ktv.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.databinding.DialogKtvSearchBinding
import com.obnetix.app.events.common.LiveEndEvent
import com.obnetix.app.events.live.BookAccompanyEvent
import com.obnetix.app.model.db.KtvSearchHistory
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.ktv.KtvFeedbackActivity
import com.obnetix.app.ui.ktv.adapter.KtvSearchHistoryViewBinder
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ApplyEvent
import com.pelmebex.bidding.ToastUtils
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Accompaniment search inside a live room, as a dialog over the room. An empty keyword shows the
 * saved search history (the ten newest keywords); any other keyword runs a paged search through
 * fetchResults. Picking or booking a song, or the end of the live, closes the dialog.
 */
abstract class BaseKtvSearchDialog : FullScreenDialogFragment() {

    private var _binding: DialogKtvSearchBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding: DialogKtvSearchBinding
        get() = _binding!!

    @Inject
    lateinit var squareService: SquareService

    val results = mutableListOf<AccompanyItem>()
    val resultAdapter = MultiTypeAdapter(results)

    private val historyList = mutableListOf<KtvSearchHistory>()
    private val historyAdapter = MultiTypeAdapter(historyList)

    /**
     * Always mirrors the search bar text; a response for another keyword is dropped.
     */
    private var keyword = ""
    private var hasMore = true
    private var loadMoreListener: OnLoadMoreListener? = null
    private var realm: Realm? = null

    abstract fun registerResultBinders()

    abstract fun fetchResults(keyword: String, page: Int): Observable<List<AccompanyItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        realm = Realm.getDefaultInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        realm?.let {
            if (!it.isClosed) {
                it.close()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogKtvSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding(binding.llRoot)
        binding.mask.setOnClickListener { dismissAllowingStateLoss() }
        binding.searchBar.getCloseView().setOnClickListener { dismissAllowingStateLoss() }
        binding.searchBar.getClearIcon().setOnClickListener { binding.searchBar.getSearchEditText().setText("") }
        binding.llFeedback.setOnClickListener { onFeedbackClick() }
        initSearchBar()
        initHistoryList()
        initResultList()
        showHistory()
        loadHistory()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FEEDBACK && _binding != null) {
            // Clearing the bar fires the TextWatcher, which goes back to the history list.
            binding.searchBar.getSearchEditText().setText("")
        }
    }

    /**
     * Picking a song records the current keyword before the dialog closes.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun handlePlayAccompanyEvent(event: ApplyEvent) {
        saveKeywordHistory(keyword)
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun handleBookAccompanyEvent(event: BookAccompanyEvent) {
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    private fun initSearchBar() {
        val editText = binding.searchBar.getSearchEditText()
        editText.setHint(R.string.ktv_search_hint)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && keyword.isNotEmpty()) {
                saveKeywordHistory(keyword)
                true
            } else {
                false
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                keyword = s?.toString() ?: ""
                if (TextUtils.isEmpty(keyword)) {
                    binding.searchBar.getClearIcon().visibility = View.GONE
                    showHistory()
                    loadHistory()
                } else {
                    binding.searchBar.getClearIcon().visibility = View.VISIBLE
                    searchKeyword(keyword)
                }
            }
        })
    }

    private fun initHistoryList() {
        historyAdapter.register(KtvSearchHistory::class.java, KtvSearchHistoryViewBinder { _, position, action ->
            onHistoryAction(position, action)
        })
        binding.rvSearchHistory.adapter = historyAdapter
        binding.rvSearchHistory.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onHistoryAction(position: Int, action: Int) {
        val history = historyList[position]
        when (action) {
            R.id.tv_title -> {
                val editText = binding.searchBar.getSearchEditText()
                editText.setText(history.keyword)
                editText.setSelection(history.keyword.length)
            }
            R.id.iv_delete -> {
                historyList.removeAt(position)
                historyAdapter.notifyItemRemoved(position)
                historyAdapter.notifyItemRangeChanged(position, historyAdapter.itemCount - position)
                realm?.executeTransaction { history.deleteFromRealm() }
            }
        }
    }

    private fun initResultList() {
        registerResultBinders()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearch.adapter = resultAdapter
        binding.rvSearch.layoutManager = layoutManager
        binding.rvSearch.setHasFixedSize(true)
        binding.rvSearch.setEmptyView(binding.viewStub)
        // The empty view shows only for an empty result of a non-empty keyword.
        binding.rvSearch.setEmptyViewInterface { keyword.isNotEmpty() }
        val listener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                if (hasMore) {
                    recyclerView.post { requestSearch(keyword, page) }
                }
            }
        }
        loadMoreListener = listener
        binding.rvSearch.addOnScrollListener(listener)
        binding.rvSearch.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Touching the results records the keyword; items still receive the touch.
                if (e.action == MotionEvent.ACTION_UP) {
                    saveKeywordHistory(keyword)
                }
                return false
            }
        })
        binding.viewStub.setOnInflateListener { _, inflated ->
            inflated.findViewById<View>(R.id.button)?.setOnClickListener { onFeedbackClick() }
        }
    }

    private fun onFeedbackClick() {
        saveKeywordHistory(keyword)
        KtvFeedbackActivity.startForResult(this, keyword, REQUEST_CODE_FEEDBACK)
    }

    private fun searchKeyword(keyword: String) {
        loadMoreListener?.resetState()
        hasMore = true
        requestSearch(keyword, 1)
    }

    private fun requestSearch(keyword: String, page: Int) {
        fetchResults(keyword, page)
                .compose(bindToLifecycle<List<AccompanyItem>>())
                .subscribe({ list ->
                    // A reply for an outdated keyword (or after the view is gone) is dropped.
                    if (keyword == this.keyword && _binding != null) {
                        if (page == 1) {
                            results.clear()
                        }
                        if (list.isEmpty()) {
                            hasMore = false
                        } else {
                            results.addAll(list)
                        }
                        showSearchResults()
                        resultAdapter.notifyDataSetChanged()
                    }
                }, {
                    // A failed first page clears the previous keyword's results and is reported.
                    if (page == 1 && keyword == this.keyword && _binding != null) {
                        results.clear()
                        showSearchResults()
                        resultAdapter.notifyDataSetChanged()
                        ToastUtils.showToast(R.string.request_fail)
                    }
                })
    }

    /**
     * Empty keywords are never stored; a stored keyword gets the current time.
     */
    private fun saveKeywordHistory(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val history = KtvSearchHistory(keyword, System.currentTimeMillis())
        realm?.executeTransaction { it.copyToRealmOrUpdate(history) }
    }

    private fun loadHistory() {
        historyList.clear()
        val stored = realm?.where(KtvSearchHistory::class.java)?.findAll()?.sort("timeStamp", Sort.DESCENDING)
        if (stored != null) {
            historyList.addAll(stored.take(MAX_HISTORY))
        }
        historyAdapter.notifyDataSetChanged()
    }

    private fun showHistory() {
        binding.rvSearch.visibility = View.GONE
        binding.rvSearchHistory.visibility = View.VISIBLE
    }

    private fun showSearchResults() {
        binding.rvSearch.visibility = View.VISIBLE
        binding.rvSearchHistory.visibility = View.GONE
    }

    companion object {
        const val REQUEST_CODE_FEEDBACK = 1001
        private const val MAX_HISTORY = 10
    }
}
