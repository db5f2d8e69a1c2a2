/*
 * Wraps an any-typed success callback and passes each result through unchanged.
 */
package com.ex.videosdk.ui.viewmodel

internal class SuccessForwarder(
    private val success: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        success(it)
    }
}
