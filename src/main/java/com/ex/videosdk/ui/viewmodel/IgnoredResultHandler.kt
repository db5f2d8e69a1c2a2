/*
 * Shared handler that accepts any result and discards it without action.
 */
package com.ex.videosdk.ui.viewmodel

internal object IgnoredResultHandler : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
