/*
 * Full-screen dialog that presents a purchase promotion passed in its arguments and lets the user
 * buy it through the hosting PurchaseActivity. show() attaches a new instance with the promotion
 * in a bundle. onCreateView reads it back, binds it to the layout, strikes through the original
 * price and wires the close and buy buttons. Analytics records when the view is created and when
 * it is destroyed.
 */
package com.obnetix.app.ui.finance

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogPurchasePromotionBinding
import com.obnetix.app.model.data.finance.PurchasePromotion
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class PurchasePromotionDialog : FullScreenDialogFragment() {

  companion object {
    fun show(fm: FragmentManager, promotion: PurchasePromotion) {
      fm.beginTransaction()
          .add(PurchasePromotionDialog().apply {
            arguments = Bundle().apply {
              // onCreateView reads this key with requireArguments and !!, so the dialog throws if
              // it is created without going through show().
              putParcelable("PurchasePromotion", promotion)
            }
          }, "PurchasePromotionDialog")
          .commitAllowingStateLoss()
    }

  }

  @Inject
  lateinit var squareService: SquareService
  private lateinit var binding: DialogPurchasePromotionBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogPurchasePromotionBinding.inflate(inflater, container, false)
    binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    val promotion: PurchasePromotion = requireArguments().getParcelable("PurchasePromotion")!!
    binding.promotion = promotion
    binding.ivClose.setOnClickListener {
      dismissAllowingStateLoss()
    }
    // Buying casts the host to PurchaseActivity, so the dialog must be shown from that activity or
    // the cast throws. The dialog dismisses itself after handing over the strategy.
    RxTransformers.clicks(binding.btnPurchase)
        .subscribe {
          Analytics.logEvent("PurchasePromotionBuyClick")
          (lifecycleActivity as PurchaseActivity).payWithStrategy(promotion.strategy)
          dismissAllowingStateLoss()
        }
    inject()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Logged on every view teardown, whether it comes from the close icon, a purchase or any other
    // dismissal.
    Analytics.logEvent("PurchasePromotionDialogClosed")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Analytics.logEvent("PurchasePromotionDialogShown")
  }

  private fun inject() {
    AppComponentHolder.appComponent.inject(this)
  }

}
