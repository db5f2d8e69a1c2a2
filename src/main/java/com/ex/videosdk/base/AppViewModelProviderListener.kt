/*
 * Gives the SDK a view model provider over the running BCApplication's store and cached factory,
 * built anew on each access.
 */
package com.ex.videosdk.base

import androidx.lifecycle.ViewModelProvider
import com.ex.videosdk.BCVideoSDK

class AppViewModelProviderListener : BCVideoSDK.ApplicationListener {
    override val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(
            (BCApplication.instance as BCApplication),
            (BCApplication.instance as BCApplication).getAppFactory()
        )
}
