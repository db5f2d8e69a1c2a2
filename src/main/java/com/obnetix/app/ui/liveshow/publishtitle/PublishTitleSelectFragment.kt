/*
 * Shows a wrapping grid of selectable live-publish titles in a RecyclerView, driven by a
 * parcelable title list and a boolean passed through the fragment arguments. newInstance packs
 * both values. onCreateView resolves the selection listener and inflates the binding.
 * onActivityCreated then copies the titles into the public list, builds the adapter with that
 * listener and attaches it. Callers may change titles and then call refreshAdapter to redraw.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obnetix.app.databinding.PublishTitleSelectBinding
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem

class PublishTitleSelectFragment : BaseFragment() {

    companion object {
        const val ARG_TITLES = "args_titles"
        const val ARG_DARK_MODE = "args_dark_mode"

        fun newInstance(
            titles: ArrayList<LivePublishTitleSelectItem>,
            isTitleListUpdated: Boolean
        ): PublishTitleSelectFragment {
            val fragment = PublishTitleSelectFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_TITLES, titles)
            bundle.putBoolean(ARG_DARK_MODE, isTitleListUpdated)
            fragment.arguments = bundle

            return fragment
        }
    }

    var adapter: TitleSelectAdapter? = null

    private lateinit var onTitleSelectListener: LivePublishTitleSelectLayout.OnItemSelectListener
    private var binding: PublishTitleSelectBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, while binding is null.
     */
    private val _binding get() = binding!!

    /**
     * The adapter is given this same list instance, so edits made here appear after
     * refreshAdapter.
     */
    val titles = mutableListOf<LivePublishTitleSelectItem>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val titles: ArrayList<LivePublishTitleSelectItem> =
            arguments?.getParcelableArrayList(ARG_TITLES)!!
        // Clearing first keeps a repeated onActivityCreated from appending the argument titles a
        // second time.
        this.titles.clear()
        this.titles.addAll(titles)
        val context = context
        _binding.recyclerView.apply {
            // ROW with WRAP places items left to right and starts a new line when the width runs
            // out.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        }

        // Falls back to true when the key is absent.
        val isDarkMode: Boolean = arguments?.getBoolean(ARG_DARK_MODE, true)!!
        adapter = TitleSelectAdapter(this.titles, onTitleSelectListener, isDarkMode)
        _binding.recyclerView.adapter = adapter
        _binding.recyclerView.itemAnimator = null
    }

    fun refreshAdapter() {
        // Skips the redraw while the fragment is not attached.
        if (isAdded) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 区分 parent fragment 和 parent activity 判定监听者
        onTitleSelectListener = if (parentFragment != null) {
            // If a parent fragment exists, it alone is used, and this cast throws when it lacks
            // the interface; the activity is not checked.
            parentFragment as LivePublishTitleSelectLayout.OnItemSelectListener
        } else {
            if (lifecycleActivity is LivePublishTitleSelectLayout.OnItemSelectListener) {
                lifecycleActivity as LivePublishTitleSelectLayout.OnItemSelectListener
            } else {
                throw RuntimeException(
                    "parentFragment or activity must be implemented by" +
                            " LivePublishTitleSelectLayout.OnItemSelectListener"
                )
            }
        }
        binding = PublishTitleSelectBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        binding = null
    }

}
