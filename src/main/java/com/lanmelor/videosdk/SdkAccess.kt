package com.lanmelor.videosdk

/** The SDK's API service, made once by SdkHolder. */
val sdk: VideoSdkApi
    get() = SdkHolder.getSdk()
