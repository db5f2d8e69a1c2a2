package com.ex.videosdk.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** The status bar's height in pixels, from the system dimension (0 when it has none). */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

val Activity.statusBarHeight: Int
    get() = getStatusBarHeight()

/** Dark status-bar icons on a light bar when light is true, light icons otherwise. */
fun Activity.statusBarLight(light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decor.systemUiVisibility = flags
    }
}

@JvmName("statusBarLightOf")
fun statusBarLight(activity: Activity, light: Boolean) = activity.statusBarLight(light)

/** Lays the content out under a transparent status bar. */
fun setImmersiveModeWithStatusBar(activity: Activity) {
    val window = activity.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
}
