/*
 * Shows a paged list of purchase orders in a RecyclerView and lets the user clear them all after a
 * confirmation dialog. onCreate wires the list and then requests page 1, and a scroll listener
 * requests later pages. Each result either appends orders to the FooterList behind the adapter or
 * marks that no more pages exist. The delete reply and an empty first page both swap the list for
 * the empty view and hide the clear button.
 */
package com.obnetix.app.ui.finance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.ActivityPurchaseOrdersBinding
import com.obnetix.app.model.data.finance.PurchaseOrder
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.ColorDrawableDecoration
import com.obnetix.app.ui.finance.adapter.PurchaseOrderViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FloatIntHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class PurchaseOrdersActivity : BaseActivity() {

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, PurchaseOrdersActivity::class.java))
    }
  }

  @Inject
  lateinit var mSquareService: SquareService

  private lateinit var binding: ActivityPurchaseOrdersBinding
  private lateinit var adapter: MultiTypeAdapter
  private lateinit var loadMoreListener: OnLoadMoreListener
  /**
   * The adapter is built on this list's rawList, so every change made here must be followed by
   * notifyDataSetChanged to reach the screen.
   */
  private val items = FooterList<Any>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPurchaseOrdersBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Injection has to finish before loadPage, because the lateinit service is read there and
    // would throw if unset.
    inject()
    // Views are set up before the first load, because the response callback writes to the adapter
    // and binding set up here.
    initViews()
    loadPage()
  }

  private fun inject() {
    AppComponentHolder.appComponent.inject(this)
  }

  private fun initViews() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    initRecyclerView()
    items.noMoreState.apply {
      hintText = getString(R.string.purchase_order_hint)
      style = FloatIntHolder(15f, 0xFF666666.toInt())
    }
    binding.ivBack.setOnClickListener {
      finish()
    }
    binding.tvDeletePurchaseOrder.setOnClickListener {
      Analytics.logEvent("PurchaseOrderClearButtonClick")
      AlertDialog.Builder(this)
          .setMessage(R.string.delete_purchase)
          .setPositiveButton(
              R.string.ok
          ) { _, _ -> deletePurchaseOrders() }
          .setNegativeButton(R.string.cancel, null)
          .show()
    }
  }

  private fun initRecyclerView() {
    // The adapter is built on items.rawList, the list that loadPage and deletePurchaseOrders
    // change.
    adapter = MultiTypeAdapter(items.rawList)
    adapter.register(
        NoMoreState::class.java, LoadMoreViewProvider()
    )
    adapter.register(
        PurchaseOrder::class.java, PurchaseOrderViewBinder()
    )
    binding.rvPurchaseOrder.adapter = adapter
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    binding.rvPurchaseOrder.layoutManager = layoutManager
    // With no animator, the full-list refresh after each page is drawn without change animations.
    binding.rvPurchaseOrder.itemAnimator = null
    loadMoreListener = object : OnLoadMoreListener(layoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        loadPage(page)
      }
    }
    binding.rvPurchaseOrder.addOnScrollListener(loadMoreListener)
    val decorColor1 = resources.getColor(R.color.colorE5_50)
    binding.rvPurchaseOrder.addItemDecoration(
        ColorDrawableDecoration(decorColor1, 1)
    )
  }

  /**
   * Called from the confirmation dialog's OK button. When the service emits, it empties the local
   * list and shows the empty view, the same screen an empty first page produces.
   */
  fun deletePurchaseOrders() {
    mSquareService.deletePurchaseOrders()
        .compose(RxTransformers.bindLifecycle(this))
        .subscribe {
          items.clear()
          adapter.notifyDataSetChanged()
          binding.rvPurchaseOrder.visibility = View.GONE
          binding.emptyView.visibility = View.VISIBLE
          binding.tvDeletePurchaseOrder.visibility = View.GONE
        }
  }

  /**
   * Defaults to page 1 for the first load from onCreate. An empty page 1 means there are no
   * orders, so the empty view replaces the list. An empty result on any page, for example page 3,
   * calls setHaveMore(false) and leaves the rows already shown in place.
   */
  private fun loadPage(page: Int = 1) {
    mSquareService.getPurchaseOrders(page)
        .compose(RxTransformers.bindLifecycle(this))
        .subscribe {
          if (it.purchaseOrders.isEmpty()) {
            if (page == 1) {
              binding.rvPurchaseOrder.visibility = View.GONE
              binding.emptyView.visibility = View.VISIBLE
              binding.tvDeletePurchaseOrder.visibility = View.GONE
            }
            items.setHaveMore(false)
          } else {
            binding.tvDeletePurchaseOrder.visibility = View.VISIBLE
            items.addAllItems(it.purchaseOrders)
          }
          // Runs in both branches so that either the appended orders or the change made by
          // setHaveMore is drawn.
          adapter.notifyDataSetChanged()
        }
  }

}
