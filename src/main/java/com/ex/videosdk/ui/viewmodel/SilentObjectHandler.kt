/*
 * Singleton handler that takes any non-null value and ignores it.
 */
package com.ex.videosdk.ui.viewmodel

internal object SilentObjectHandler : (Any) -> Unit {
    override fun invoke(it: Any) = Unit
}
