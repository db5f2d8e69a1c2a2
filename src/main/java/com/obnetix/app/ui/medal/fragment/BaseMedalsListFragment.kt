/*
 * Base for the medal grid screens. onCreate picks the MedalStatusListener, reads userId and
 * injects squareService. onViewCreated then builds a three-column grid over medals, and
 * onActivityCreated calls the subclass's loadMedals, whose result reaches showMedals or
 * showEmptyState. Subclasses set activated in onCreate, before the adapter receives it.
 */
package com.obnetix.app.ui.medal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentMedalsLayoutBinding
import com.obnetix.app.model.data.medals.MedalInfo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.medal.MedalAdapter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MedalStatusListener
import javax.inject.Inject

/**
 * 勋章
 */
abstract class BaseMedalsListFragment : BaseFragment() {

    /**
     * Shared with the adapter; showMedals appends to it.
     */
    private val medals = mutableListOf<MedalInfo>()

    lateinit var userId : String
    @Inject
    lateinit var squareService: SquareService


    var activated = false

    private lateinit var medalDetailsController : MedalStatusListener
    private lateinit var medalAdapter : MedalAdapter
    private lateinit var layoutManager : GridLayoutManager

    abstract fun loadMedals()

    private var _binding: FragmentMedalsLayoutBinding? = null

    private fun initView() {
        medalAdapter = MedalAdapter(medals,this , activated) {
            // Forwards each medal the adapter reports to the listener, with this list's activated
            // flag.
            medalDetailsController.onMedalStatusChanged(it, activated)
        }
        layoutManager = GridLayoutManager(context, 3);
        binding.rvMedals.let {
            it.adapter = medalAdapter
            it.layoutManager = layoutManager
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; elsewhere the !! throws.
     */
    val binding: FragmentMedalsLayoutBinding
        get() = _binding!!

    fun showEmptyState() {
        binding.llEmptyMedals.visibility = View.VISIBLE
        binding.rvMedals.visibility = View.GONE
    }

    fun showMedals(medals : List<MedalInfo>) {
        // An empty result shows the same view as a failed load.
        if (medals.isEmpty()) showEmptyState()
        else {
            binding.llEmptyMedals.visibility = View.GONE
            binding.rvMedals.visibility = View.VISIBLE
            this.medals.addAll(medals)
            medalAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so binding and medalAdapter exist when loading starts.
        loadMedals()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is checked first, then the parent fragment; if neither implements the
        // listener, this throws.
        medalDetailsController = when {
            activity is MedalStatusListener -> activity as MedalStatusListener
            parentFragment is MedalStatusListener -> parentFragment as MedalStatusListener
            else -> throw RuntimeException("parent must implements MedalDetailsController")
        }
        // Throws unless arguments carry ARG_USER_ID, which the subclasses' newInstance sets.
        userId = arguments?.getString(ARG_USER_ID)!!
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMedalsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val ARG_USER_ID = "args_user_id"
    }
}
