/*
 * Shows a full-screen dialog for one purchase reward: it first shows an offer panel and, once the
 * user opens the reward, a result panel. Both panels come from view stubs in one binding. Creating
 * the view injects the services; onViewCreated then reads the reward argument and inflates the
 * offer panel. The open button sets the loading state and asks the server for the reward detail.
 * On success the result panel replaces the offer panel. Dismissing after that posts the stored
 * detail on the default EventBus.
 */
package com.obnetix.app.ui.finance

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogPurchaseBinding
import com.obnetix.app.model.data.finance.PurchaseRewardDetail
import com.obnetix.app.model.data.push.PurchaseReward
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.PurchaseRewardHolder
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class PurchaseRewardDialog : FullScreenDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter below
     * throws outside that window.
     */
    private var _binding: DialogPurchaseBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var apiUtils: ApiUtils

    @Inject
    lateinit var squareService: SquareService

    /**
     * Set in readArguments; show() also reads it from an existing dialog to compare reward ids.
     */
    private lateinit var purchaseReward: PurchaseReward

    private var rewardResultView: View? = null

    private var purchaseView: View? = null

    /**
     * Kept after a successful open so that dismissAllowingStateLoss can post it.
     */
    private var rewardDetail: PurchaseRewardDetail? = null

    companion object {
        private const val DialogTag = "PurchaseRewardDialog"
        const val argsKey = "args_key_purchase_reward"

        /**
         * If a dialog under the same tag already shows a reward with the same id, nothing is
         * added. With reward 5 on screen, show(5) is ignored, but show(6) adds a second dialog
         * under the same tag.
         */
        fun show(fm: FragmentManager, reward: PurchaseReward) {
            (fm.findFragmentByTag(DialogTag) as? PurchaseRewardDialog)?.let {
                // 已经显示 同一个 Dialog 不再重复显示
                if (reward.id == it.purchaseReward.id) return
            }

            val dialog = PurchaseRewardDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(
                    argsKey,
                    reward
                )
            }
            fm.beginTransaction()
                .add(dialog, DialogTag)
                .commitAllowingStateLoss()
        }
    }

    private fun setLoading(loading: Boolean) {
        // Returns quietly if the offer panel or either of its views is missing, so calling it
        // before the stub is inflated does nothing.
        val purchaseView = purchaseView ?: return
        val button = purchaseView.findViewById<Button>(R.id.btn_open) ?: return
        val progressBar = purchaseView.findViewById<ProgressBar>(R.id.progress_bar) ?: return

        if (loading) {
            progressBar.visibility = View.VISIBLE
            button.text = ""
            // Makes the button unclickable while the request runs, so repeated taps send no extra
            // open requests.
            button.isClickable = false
            button.setBackgroundResource(R.drawable.shape_rc_red_gradient)
        } else {
            progressBar.visibility = View.INVISIBLE
            button.setText(R.string.open)
            button.isClickable = true
            button.setBackgroundResource(R.drawable.selector_rc_red_gradient)
        }
    }

    private fun readArguments() {
        // The non-null assertion throws if the argument is absent; show() always puts it.
        purchaseReward = requireArguments().getParcelable<PurchaseReward>(argsKey)!!
        showPurchaseView()
    }

    /**
     * The request is tied to the fragment lifecycle. On success the loading state is left on,
     * because showRewardResult hides the whole offer panel. On failure the button is restored, the
     * error is reported with 403, and the dialog closes.
     */
    private fun openRewards() {
        squareService.openPurchaseRewards(purchaseReward.id)
            .compose(RxTransformers.bindLifecycle<PurchaseRewardDetail>(this))
            .subscribe({
                rewardDetail = it
                showRewardResult(it)

            }, {
                setLoading(false)
                ErrorReporter.report(it, 403)
                dismissAllowingStateLoss()
            })
    }

    private fun showPurchaseView() {
        // The inflated layout is then found by its own id, purchase_reward, not through the stub.
        binding.viewStubReward.inflate()
        purchaseView = binding.root.findViewById<View>(R.id.purchase_reward).apply {
            findViewById<View>(R.id.btn_open).setOnClickListener {
                setLoading(true)
                openRewards()
            }

            val tvContent = findViewById<TextView>(R.id.tv_content)

            tvContent.text = CommonUtils.getFormattedString(R.string.purchase_reward_content_1, purchaseReward.sumCost)

            val tvTip = findViewById<TextView>(R.id.tv_tip)

            // The tip view is made visible only for a non-empty tip; otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(purchaseReward.tip)) {
                tvTip.visibility = View.VISIBLE
                tvTip.text = purchaseReward.tip
            }

            findViewById<View>(R.id.iv_close).setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showRewardResult(purchaseRewards: PurchaseRewardDetail) {
        // ViewStub 已经 inflate 过时 parent 为空，不再重复处理
        if (binding.viewStubRewardOpen.parent == null) return

        binding.viewStubRewardOpen.inflate()
        rewardResultView = binding.root.findViewById<View>(R.id.purchase_reward_open).apply {
            findViewById<View>(R.id.iv_close).setOnClickListener {
                dismissAllowingStateLoss()
            }

            findViewById<View>(R.id.btn_confirm).setOnClickListener {
                dismissAllowingStateLoss()
            }

            val ivReward = findViewById<android.widget.ImageView>(R.id.iv_reward)
            val tvDescribe = findViewById<TextView>(R.id.tv_reward_describe)

            ImageLoader4.with(this).load(purchaseRewards.rewardIconUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .into(ivReward)

            tvDescribe.text = purchaseRewards.rewardDetail

        }
        // Hides the offer panel only after the result panel is built, so the two panels do not
        // show at once.
        purchaseView?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPurchaseBinding.inflate(inflater, container, false)

        // Injection runs here, before onViewCreated, so squareService is set before any click can
        // call openRewards.
        AppComponentHolder.getAppComponent().inject(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        // 开启后 关闭的逻辑
        if (binding.viewStubRewardOpen != null && binding.viewStubRewardOpen.parent == null && rewardResultView != null && rewardDetail != null) {
            EventBus.getDefault().post(PurchaseRewardHolder(rewardDetail!!))
        }
    }
}
