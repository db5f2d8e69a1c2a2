package com.obnetix.app.ui.finance

import androidx.lifecycle.Observer
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.finance.PurchaseBannerResult
import com.obnetix.app.model.data.finance.PurchaseNews
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.ui.qa.QAActivity
import com.pelmebex.bidding.ActivityErrorHandler
import com.pelmebex.bidding.DelegateHolder
import com.pelmebex.bidding.Logger2

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
  DelegateHolder {

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality goes by the wrapped function. A new wrapper around the same function equals an
   * earlier one, and so does any other DelegateHolder observer with that delegate.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is DelegateHolder && function == other.getFunctionDelegate()
  }

  /**
   * Hashes the same function that equals compares, so equal wrappers hash alike.
   */
  override fun hashCode() = function.hashCode()

  override fun onChanged(t: T) = function.invoke(t)
}

class ErrorHandler(private val activity: PurchaseActivity) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    // The throwable is ignored; the handling depends only on the activity.
    ActivityErrorHandler.handle(activity)
  }
}

class ChatSessionOpener(private val activity: PurchaseActivity) : (ChatSession) -> Unit {

  override fun invoke(session: ChatSession) {
    QAActivity.start(activity, session.chattingUser)
  }
}

object NewsExtractor : (PurchaseNews) -> List<String> {

  override fun invoke(purchaseNews: PurchaseNews): List<String> {
    return purchaseNews.news
  }
}

object BannerExtractor : (PurchaseBannerResult) -> List<Banner> {

  override fun invoke(result: PurchaseBannerResult): List<Banner> {
    return result.purchaseBanners
  }
}

object ErrorLogger : (Throwable?) -> Unit {

  /**
   * Accepts a null throwable and passes it on unchanged.
   */
  override fun invoke(throwable: Throwable?) {
    Logger2.errorThrowable(throwable)
  }
}
