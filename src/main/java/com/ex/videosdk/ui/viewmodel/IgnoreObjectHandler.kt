/*
 * Shared handler that accepts any non-null value and discards it.
 */
package com.ex.videosdk.ui.viewmodel

internal object IgnoreObjectHandler : (Any) -> Unit {
    override fun invoke(it: Any) = Unit
}
