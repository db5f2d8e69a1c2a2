/*
 * Shows the outcome of a completed purchase. start passes an order number and a PurchaseStrategy
 * as extras, and onCreate reads the strategy back to add detail rows and a colored summary line.
 * The activity is registered on the default EventBus from onCreate until onDestroy. In that time
 * it shows PurchaseRewardDialog for reward events and attaches a web view fragment for H5 pushes
 * that match its own order. Leaving by either button or the back key posts
 * ClosePurchaseActivityEvent to other subscribers.
 */
package com.obnetix.app.ui.finance

import com.pelmebex.bidding.ExtensionsKt
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityPurchseSuccessResultBinding
import com.obnetix.app.model.data.finance.PurchaseStrategy
import com.obnetix.app.model.data.push.PurchaseSuccessH5Push
import com.obnetix.app.ui.finance.custom.PurchaseResultItem
import com.obnetix.app.ui.webview.SquareWebViewFragment
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.JsConfigHolder
import com.pelmebex.bidding.EventHost
import com.pelmebex.bidding.ClosePurchaseActivityEvent
import com.pelmebex.bidding.PurchaseRewardHolder2
import com.pelmebex.bidding.CommonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseSuccessResultActivity : BaseActivity(), EventHost {

    val lifecycleRegistry = JsConfigHolder()

    companion object {

        // These keys are shared by start and by the reads in bindPurchaseDetails and
        // handlePurchaseSuccessH5Push, so renaming one side alone breaks the lookup.
        const val PURCHASE_STRATEGY_KEY = "extra_key_purchase_strategy"

        const val ORDER_NUMBER_KEY = "extra_key_order_number"

        // The strategy is read back with getParcelableExtra, so PurchaseStrategy must stay
        // Parcelable for the rows to appear.
        fun start(context: Context, orderNumber: String, purchaseStrategy: PurchaseStrategy) {
            val intent = Intent(context, PurchaseSuccessResultActivity::class.java)
            intent.putExtra(PURCHASE_STRATEGY_KEY, purchaseStrategy)
            intent.putExtra(ORDER_NUMBER_KEY, orderNumber)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPurchseSuccessResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with unregister in onDestroy, and both subscriber methods
        // only receive events between the two calls.
        EventBus.getDefault().register(this)

        // The binding must be assigned before bindPurchaseDetails runs, because addResultItem adds
        // rows to binding.llDetail.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_purchse_success_result)
        bindPurchaseDetails()

        binding.btnComplete.setOnClickListener { onPrimaryButtonClick(it) }
        binding.tvPayIssue.setOnClickListener { onSecondaryButtonClick(it) }
    }

    override fun getEventDispatcher(): JsConfigHolder {
        return lifecycleRegistry
    }

    /**
     * Opens chat first, then posts the same close event and finishes, just like the primary
     * button.
     */
    private fun onSecondaryButtonClick(view: View) {
        ChatLauncher.openChatWithoutExtras(this)
        EventBus.getDefault().post(ClosePurchaseActivityEvent())
        finish()
    }

    private fun onPrimaryButtonClick(view: View) {
        EventBus.getDefault().post(ClosePurchaseActivityEvent())
        finish()
    }

    private fun loadUrl(url: String) {
        SquareWebViewFragment.attachWebViewFragment(supportFragmentManager,
                R.id.fl_web_view_parent, url)
    }

    fun bindPurchaseDetails() {
        // Without this extra the method returns at once, so no rows are added and the summary text
        // is not set.
        val purchaseStrategy = intent.getParcelableExtra<PurchaseStrategy>(
                PURCHASE_STRATEGY_KEY) ?: return

        // A single params object with a top margin is applied to every row added below.
        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParams.topMargin = ExtensionsKt.scaleToInt(10f)

        addResultItem {
            setKey(R.string.purchase_has_bought)
            addValueItem(purchaseStrategy.purchaseCount, R.drawable.gold_diamond)
            emphasizeText()
            setLayoutParams(layoutParams)
        }

        // For example, purchaseCount 100 and actualPurchaseCount 120 give 20, so a bonus row
        // appears. When the two counts are equal the row is skipped.
        val bonusGoldCount = purchaseStrategy.actualPurchaseCount - purchaseStrategy.purchaseCount
        if (bonusGoldCount > 0) {
            addResultItem {
                setKey(R.string.purchase_bonus)
                addValueItem(bonusGoldCount, R.drawable.gold_diamond)
                setLayoutParams(layoutParams)
            }
        }

        // Rows go in this order: bought, bonus, extra rewards, total. Only the bonus and extra
        // rewards rows are conditional.
        if (purchaseStrategy.extraRewards != null && purchaseStrategy.extraRewards.isNotEmpty()) {
            addResultItem {
                setKey(R.string.purchase_bonus_right)
                setValue(purchaseStrategy.extraRewards)
                setLayoutParams(layoutParams)
            }
        }

        addResultItem {
            setKey(R.string.purchase_sum)
            addValueItem(purchaseStrategy.actualPurchaseCount, R.drawable.gold_diamond)
            setLayoutParams(layoutParams)
        }

        val summaryText = CommonUtils.getFormattedString(R.string.purchase_summary,
                purchaseStrategy.actualPurchaseCount)
        val spannableString = SpannableString(summaryText)
        // The span runs from index 0 for the digit count of actualPurchaseCount plus two
        // characters. For 120 that is the first five characters, sized for the count at the start
        // of the formatted text.
        spannableString.setSpan(ForegroundColorSpan(0xFFF92D4A.toInt()), 0,
                purchaseStrategy.actualPurchaseCount.toString().length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSummary.text = spannableString
    }

    /**
     * The caller's settings run on the new row before it is attached, so rows appear in the order
     * the calls are made.
     */
    fun addResultItem(initializer: PurchaseResultItem.() -> Unit) {
        val group = binding.llDetail
        val item = PurchaseResultItem(this, null)
        initializer.invoke(item)
        group.addView(item)
    }

    /**
     * Priority 1 delivers reward events to this subscriber ahead of default-priority subscribers,
     * on the main thread.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun handlePurchaseReward(event: PurchaseRewardHolder2) {
        val supportFragmentManager = supportFragmentManager
        val purchaseReward = event.reward
        PurchaseRewardDialog.show(supportFragmentManager, purchaseReward)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePurchaseSuccessH5Push(push: PurchaseSuccessH5Push) {
        // Only a push whose order number matches this activity's extra loads its URL into
        // fl_web_view_parent. Other pushes are ignored.
        if (push.orderNumber == intent.getStringExtra(ORDER_NUMBER_KEY)) {
            loadUrl(push.url)
        }
    }

    /**
     * Back closes the activity through super, then posts the same close event that the buttons
     * post.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(ClosePurchaseActivityEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
