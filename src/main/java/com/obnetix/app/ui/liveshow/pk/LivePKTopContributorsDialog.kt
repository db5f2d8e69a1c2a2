/*
 * A full-screen dialog that lists the top contributors of one PK, loaded from SquareService by the
 * PK id and anchor id it gets as fragment arguments. show() creates the fragment with those
 * arguments, and onCreate injects the service. onCreateView inflates the binding, then
 * onActivityCreated reads the arguments, sets up the list and sends the request. Each response is
 * appended to the list that backs the adapter. The binding is cleared in onDestroyView.
 */
package com.obnetix.app.ui.liveshow.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLivePkTopContributorsBinding
import com.obnetix.app.model.data.joint.pks.PKTopContributor
import com.obnetix.app.model.data.joint.pks.PKTopContributorResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class LivePKTopContributorsDialog : FullScreenDialogFragment() {

    companion object {
        const val ARG_LIVE_PK_ID = "args_live_pk_id"
        const val ARG_LIVE_ANCHOR_ID = "args_live_anchor_id"

        /**
         * Commits with commitAllowingStateLoss, so it can still be called after the host has saved
         * its state; the dialog is added under a fixed tag.
         */
        fun show(fm: FragmentManager, livePKId: String,
            liveAnchorId: String
        ) {
            fm.beginTransaction().add(LivePKTopContributorsDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_LIVE_PK_ID, livePKId)
                    putString(ARG_LIVE_ANCHOR_ID, liveAnchorId)
                }
            }, "LivePKTopContributorsDialog").commitAllowingStateLoss()
        }
    }

    /**
     * Both ids are set in onActivityCreated; reading them earlier throws because they are
     * lateinit.
     */
    private lateinit var livePKId: String
    private lateinit var liveAnchorId: String

    private var _binding: DialogLivePkTopContributorsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var squareService: SquareService

    /**
     * This list backs the adapter: bindContributors adds to it and then notifies the adapter.
     */
    private val contributors = mutableListOf<PKTopContributor>()

    private val adapter = MultiTypeAdapter(contributors)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLivePkTopContributorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onActivityCreated uses squareService.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the dialog was created without these arguments, as in any path other
        // than show().
        livePKId = arguments?.getString(ARG_LIVE_PK_ID)!!
        liveAnchorId = arguments?.getString(ARG_LIVE_ANCHOR_ID)!!
        // The adapter and its binder must be registered before a response can call
        // bindContributors.
        initView()
        squareService.getPkTopContributors(livePKId, liveAnchorId)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                bindContributors(it)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() = with(binding) {
        binding.flParent.setOnClickListener { dismissAllowingStateLoss() }
        // The binder for PKTopContributor rows gets this dialog and the anchor id.
        this@LivePKTopContributorsDialog.adapter.register(
            PKTopContributor::class.java,
            PKTopContributorViewBinder(this@LivePKTopContributorsDialog, liveAnchorId)
        )
        rvPkTopContributors.run {
            adapter = this@LivePKTopContributorsDialog.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun bindContributors(teamUsers: PKTopContributorResult) {
        // Appends rather than replaces, so each response adds its contributors after the ones
        // already shown.
        contributors.addAll(teamUsers.topContributors)
        adapter.notifyDataSetChanged()
    }
}
