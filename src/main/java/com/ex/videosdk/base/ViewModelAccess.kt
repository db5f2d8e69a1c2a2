package com.ex.videosdk.base

import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel

/** The process-wide app view model (BCApplication creates it in initViewModels). */
val appViewModel: AppViewModel
    get() = BCApplication.appViewModelInstance

/** The process-wide event view model (BCApplication creates it in initViewModels). */
val eventViewModel: EventViewModel
    get() = BCApplication.eventViewModelInstance
