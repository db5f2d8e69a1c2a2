/*
 * Loads one named custom feed page by page. newInstance stores the name in the fragment arguments,
 * and loadPage reads it back to request that page from squareService, passing the results through
 * feedsTransformer to onFeedsLoaded.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle

class CustomFeedsFragment : BaseFeedsFragment() {

  companion object {

    private const val ARGS_NAME_KEY = "args_key_custom_name"

    fun newInstance(name: String): CustomFeedsFragment {
      val fragment = CustomFeedsFragment()
      val args = Bundle()
      args.putString(ARGS_NAME_KEY, name)
      fragment.arguments = args
      return fragment
    }
  }

  override fun loadPage(page: Int) {
    // Throws if the fragment was not created through newInstance.
    val name = requireArguments().getString(ARGS_NAME_KEY)!!
    squareService.getCustomFeeds(name, page, true)
      .compose(feedsTransformer)
      .subscribe({
        // Only page 1 passes true.
        onFeedsLoaded(it.feeds, page == 1)
      }, { it.printStackTrace() })
  }

  override val feedPage: String
    get() = "custom"

  override val feedSource: String
    get() = "custom"

  override fun getEmptyHint(): String? {
    return null
  }
}
