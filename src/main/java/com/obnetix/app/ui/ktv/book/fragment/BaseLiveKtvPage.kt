/*
 * Provides a paged song list fragment whose subclasses supply the item binders, the per-page data
 * source, whether scroll paging is on and the empty-state text. onViewCreated sets up the
 * RecyclerView and then requests page 1. When paging is enabled, scrolling requests later pages
 * through the same requestAccompany path. Each result lands in the items list, which the adapter
 * reads directly: page 1 replaces it and later pages append. The view binding exists only between
 * onCreateView and onDestroyView, while items and adapter live as long as the fragment.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.databinding.FragmentKtvListBinding
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers

import io.reactivex.Observable

import javax.inject.Inject

abstract class BaseLiveKtvPage : BaseViewPagerFragment() {

    private var _binding: FragmentKtvListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any async callback touching it
     * must not outlive the view.
     */
    val binding get() = _binding!!

    /**
     * Filled by the inject call in onCreate; subclasses use it in generateAccompanyObservable.
     */
    @Inject
    lateinit var mSquareService: SquareService

    private lateinit var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    private var loadMoreListener: OnLoadMoreListener? = null

    /**
     * The adapter holds this same list, so changes here are shown only after a notify call, as
     * updateItems does.
     */
    val items = mutableListOf<AccompanyItem>()
    val adapter = MultiTypeAdapter(items)

    abstract fun registerItemTypes()

    // The first page replaces the current items, later pages are appended.
    private fun updateItems(list: List<AccompanyItem>, page: Int) {
        if (page == 1) {
            items.clear()
        }
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    abstract fun generateAccompanyObservable(page: Int = 1): Observable<List<AccompanyItem>>

    private fun initView() {
        // Item types must be registered before the adapter is attached and items arrive.
        registerItemTypes()
        binding.rvAccompany.adapter = adapter
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.rvAccompany.layoutManager = mLayoutManager
        binding.rvAccompany.setHasFixedSize(true)
        binding.rvAccompany.setEmptyView(binding.viewStub)
        // Only paged subclasses get a scroll listener, and requestAccompany resets it only when it
        // exists.
        if (hasLoadMore()) {
            loadMoreListener = object : OnLoadMoreListener(mLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    requestAccompany(page)
                }
            }
            binding.rvAccompany.addOnScrollListener(loadMoreListener!!)
        }
        // The empty-hint text is set only when the stub is first inflated, using the subclass's
        // string resource.
        binding.viewStub.setOnInflateListener { stub: ViewStub, inflated: View ->
            inflated.findViewById<TextView>(R.id.tv_empty)?.text = getString(getEmptyHintRes())
        }
    }

    fun requestAccompany(page: Int = 1) {
        // A fresh page-1 load resets the listener's state before the list is replaced.
        if (page == 1) {
            loadMoreListener?.resetState()
        }
        generateAccompanyObservable(page).compose(RxTransformers.bindToLifecycle(this))
            .subscribe({ list ->
                updateItems(list, page)
            }, { error ->
                error.printStackTrace()
            })
    }

    abstract fun hasLoadMore(): Boolean

    abstract fun getEmptyHintRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentKtvListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the adapter and listener exist when results arrive.
        requestAccompany()
    }

}
