package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel

/** The view model of the module's home activity, which only hosts the home fragment. */
class MainViewModel : BaseViewModel()
