/*
 * Applies a like or collect response to HomeVideoViewModel. It sets isLike from the bean and
 * increments a LiveData counter so observers see each change.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SetLikeOrCollectBean

internal class LikeCollectUpdater(
    private val actionType: String,
    private val viewModel: HomeVideoViewModel
) : (SetLikeOrCollectBean) -> Unit {
    override fun invoke(it: SetLikeOrCollectBean) {
        // Types "1" and "4" read is_like and bump the like counter. "2" sets isLike from
        // is_favorites and bumps the collect counter. Any other type changes nothing.
        when (actionType) {
            "1" -> {
                viewModel.isLike = it.is_like == 1
                // A counter that is still null counts as 0, so the first event sets it to 1.
                viewModel.liveDataSetLikeChangeEvent.value =
                    (viewModel.liveDataSetLikeChangeEvent.value ?: 0) + 1
            }
            "2" -> {
                viewModel.isLike = it.is_favorites == 1
                viewModel.liveDataSetCollectChangeEvent.value =
                    (viewModel.liveDataSetCollectChangeEvent.value ?: 0) + 1
            }
            "4" -> {
                viewModel.isLike = it.is_like == 1
                viewModel.liveDataSetLikeChangeEvent.value =
                    (viewModel.liveDataSetLikeChangeEvent.value ?: 0) + 1
            }
        }
    }
}
