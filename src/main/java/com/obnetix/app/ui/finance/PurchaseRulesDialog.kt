/*
 * Shows a full-screen dialog of purchase rules: a title, a tip, and one row per line of the rule
 * content. If show() passes a rule, it is drawn at once; with null, onViewCreated fetches the rule
 * from SquareService and draws it when it arrives. The mask and the confirm button both dismiss
 * the dialog.
 */
package com.obnetix.app.ui.finance

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogPurcaseRulesBinding
import com.obnetix.app.model.data.finance.PurchaseRule
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class PurchaseRulesDialog : FullScreenDialogFragment() {

    private var _binding: DialogPurcaseRulesBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var squareService: SquareService

    companion object {
        const val argsKey = "args_key_purchase_rule"

        /**
         * A null rule is allowed here. It makes onViewCreated fetch the rule from the server.
         */
        fun show(fm: FragmentManager, purchaseRule: PurchaseRule?) {
            val dialog = PurchaseRulesDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(argsKey, purchaseRule)
                }
            }

            fm.beginTransaction().add(dialog, "PurchaseRulesDialog")
                .commitAllowingStateLoss()
        }
    }

    private fun loadPurchaseRules() {
        // Lifecycle-bound through RxTransformers, and only the success result is handled.
        squareService.getPurchaseRules()
            .compose(RxTransformers.bindLifecycle<PurchaseRule>(this))
            .subscribe {
                showPurchaseRule(it)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPurcaseRulesBinding.inflate(inflater, container, false)
        // Injection must come before onViewCreated, because that method may call loadPurchaseRules
        // right away.
        AppComponentHolder.getAppComponent().inject(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mask.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnKnown.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val purchaseRule = requireArguments().getParcelable<PurchaseRule>(argsKey)

        if (purchaseRule == null) {
            loadPurchaseRules()
        } else {
            showPurchaseRule(purchaseRule!!)
        }
    }

    private fun showPurchaseRule(purchaseRule: PurchaseRule) {
        binding.tvTips.text = purchaseRule.tip
        binding.tvTitle.text = purchaseRule.title
        // Clears old rows first so that drawing a second rule does not add to the first one's
        // rows.
        binding.llFeaturesContainer.removeAllViews()

        // Each line becomes one row and empty lines are skipped. For "Intro\n\nA\nB" the indices
        // are 0 to 3: index 1 is skipped, Intro shows no point, and A and B show a point.
        val features = purchaseRule.content.split("\n".toRegex()).toTypedArray()
        features.forEachIndexed { i, feature ->
            if (!TextUtils.isEmpty(feature)) {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_upgrade_feature, null) as LinearLayout
                val tvFeature = itemView.findViewById<TextView>(R.id.tv_feature_item)!!
                val ivPoint = itemView.findViewById<View>(R.id.iv_point)!!

                tvFeature.setTextColor(0xff666666.toInt())
                // The index counts split lines, not added rows. If the content starts with an
                // empty line, index 0 is skipped and every row keeps its point.
                if (i == 0) {
                    ivPoint.visibility = View.GONE
                }

                ivPoint.setBackgroundResource(R.drawable.shape_circle_primary_red)
                tvFeature.text = feature
                binding.llFeaturesContainer.addView(itemView)
            }
        }
    }
}
