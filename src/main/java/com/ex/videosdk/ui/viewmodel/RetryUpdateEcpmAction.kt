/*
 * Deferred retry that RetryUpdateEcpmOnError schedules. It calls updateMotivationEcpm again with
 * the same task, ecpm, ad platform and callbacks, passing maxRepeat minus one so each retry uses
 * up one attempt.
 */
package com.ex.videosdk.ui.viewmodel

internal class RetryUpdateEcpmAction(
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val adPlatform: Int,
    private val maxRepeat: Int,
    private val success: (Any) -> Unit,
    private val error: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.updateMotivationEcpm(
            taskId = taskId,
            ecpm = ecpm,
            adPlatform = adPlatform,
            maxRepeat = maxRepeat - 1,
            success = success,
            error = error
        )
    }
}
