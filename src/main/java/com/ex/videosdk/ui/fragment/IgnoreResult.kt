/*
 * Result callback that accepts any value and does nothing with it.
 */
package com.ex.videosdk.ui.fragment

object IgnoreResult : (Any) -> Unit {

    override fun invoke(it: Any) = Unit

}
