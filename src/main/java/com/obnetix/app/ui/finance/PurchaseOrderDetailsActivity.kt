package com.obnetix.app.ui.finance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityPurchaseOrderDetailsBinding
import com.obnetix.app.model.data.finance.PurchaseOrder
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.TimeUtils
import javax.inject.Inject

class PurchaseOrderDetailsActivity : BaseActivity() {

  @Inject
  lateinit var mSquareService: SquareService

  private lateinit var mPurchaseOrder: PurchaseOrder
  private lateinit var binding: ActivityPurchaseOrderDetailsBinding

  private fun bindOrderDetails() {
    binding.tvCost.text = getString(R.string.pay_cost, mPurchaseOrder.cost)
    // Only status 1 counts as paid. Any other value is shown as unsuccessful, in red.
    if (mPurchaseOrder.status == 1) {
      binding.purchaseStatus.setDataText(getString(R.string.pay_successful))
    } else {
      binding.purchaseStatus.setDataText(getString(R.string.pay_unsuccessful))
      // 0xFFF92D4A is a Long literal (4294520138) beyond Int range. toInt keeps the ARGB bits,
      // including full alpha, giving -447158.
      binding.purchaseStatus.setDataTextColor(0xFFF92D4A.toInt())
    }
    binding.purchaseCountDescribe.setDataText(
      getString(
        R.string.number_of_diamond2,
        mPurchaseOrder.purchaseCount
      )
    )
    binding.purchaseChannel.setDataText(mPurchaseOrder.payChannelZhCn)
    binding.purchaseOrderNumber.setDataText(mPurchaseOrder.orderNumber)
    binding.purchaseCreatedAt.setDataText(TimeUtils.getAccurateDate(mPurchaseOrder.createdAt, true))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPurchaseOrderDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    AppComponentHolder.getAppComponent().inject(this)
    // A missing extra finishes the activity and returns before bindOrderDetails can read the
    // uninitialized lateinit order.
    mPurchaseOrder = intent.getParcelableExtra(EXTRA_PURCHASE_ORDER) ?: run {
      finish()
      return
    }
    bindOrderDetails()
  }

  companion object {
    const val EXTRA_PURCHASE_ORDER = "arg_purchase_order"

    /**
     * The order is stored under EXTRA_PURCHASE_ORDER, the same key onCreate reads with
     * getParcelableExtra.
     */
    fun start(context: Context, purchaseOrder: PurchaseOrder) {
      val intent = Intent(context, PurchaseOrderDetailsActivity::class.java)
      intent.putExtra(EXTRA_PURCHASE_ORDER, purchaseOrder)
      context.startActivity(intent)
    }
  }
}
