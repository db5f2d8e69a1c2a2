/*
 * Supplies a new goods adapter that starts with an empty mutable list.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods

internal object PayGoodsAdapterFactory : () -> AdapterPayGoods {
    override fun invoke() = AdapterPayGoods(mutableListOf())
}
