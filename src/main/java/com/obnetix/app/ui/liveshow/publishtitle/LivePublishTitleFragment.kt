/*
 * Shows one page of selectable title items in a wrapping row layout and passes selections to a
 * host listener. newInstance puts the page's items and a dark-mode flag into the arguments.
 * onCreateView resolves the listener and inflates the binding, and onActivityCreated, which runs
 * after it, copies the items into the held list and builds the adapter over that list, so
 * refresh() only has an effect once both have run.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentLivePublishTitleBinding
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem

/**
 * Listener resolution: a parent fragment must implement OnItemSelectListener, and with no parent
 * the activity must. The adapter keeps a reference to items, so refresh() redraws whatever the
 * same list holds.
 */
class LivePublishTitleFragment : BaseFragment() {
    private var binding: FragmentLivePublishTitleBinding? = null
    private var adapter: LivePublishTitlesAdapter? = null
    private val items: ArrayList<LivePublishTitleSelectItem> = ArrayList()
    /**
     * Assigned in onCreateView before any adapter exists; the adapter receives this listener when
     * it is built in onActivityCreated.
     */
    private lateinit var onTitleSelectListener: LivePublishTitleSelectLayout.OnItemSelectListener

    companion object {
        const val ARG_TITLES = "args_titles"
        const val ARG_DARK_MODE = "args_dark_mode"
        fun newInstance(titles: ArrayList<LivePublishTitleSelectItem>, darkMode: Boolean) = LivePublishTitleFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_TITLES, titles)
                putBoolean(ARG_DARK_MODE, darkMode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (parentFragment != null) {
            // A parent fragment always wins: if it does not implement the interface, this cast
            // throws ClassCastException, and the activity is never checked.
            onTitleSelectListener = parentFragment as LivePublishTitleSelectLayout.OnItemSelectListener
        } else {
            if (lifecycleActivity is LivePublishTitleSelectLayout.OnItemSelectListener) {
                onTitleSelectListener = lifecycleActivity as LivePublishTitleSelectLayout.OnItemSelectListener
            } else {
                throw RuntimeException("parentFragment or activity must be implemented by LivePublishTitleSelectLayout.OnItemSelectListener")
            }
        }
        binding = FragmentLivePublishTitleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails with NullPointerException if the arguments or the titles list are missing, so the
        // fragment must be created through newInstance.
        val bundleTitles = arguments?.getParcelableArrayList<LivePublishTitleSelectItem>(ARG_TITLES)!!
        // The list is cleared before filling, so when the view is rebuilt the titles are replaced
        // rather than appended a second time.
        items.clear()
        items.addAll(bundleTitles)
        binding!!.rvTitles.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        // When the flag is absent, this defaults to dark mode.
        val isShowDarkMode = arguments!!.getBoolean(ARG_DARK_MODE, true)
        adapter = LivePublishTitlesAdapter(items, onTitleSelectListener, isShowDarkMode)
        binding!!.rvTitles.adapter = adapter
        // With no item animator, the full redraw done by refresh() shows no change animations.
        binding!!.rvTitles.itemAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun refresh() {
        // Skipped while the fragment is not attached; the null-safe call also covers the time
        // before onActivityCreated has built the adapter.
        if (isAdded) {
            adapter?.notifyDataSetChanged()
        }
    }
}
