/*
 * Keeps a string-keyed map of views inside a ViewModel, shared by whoever obtains this instance.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.view.View
import androidx.lifecycle.ViewModel

class MediaTransViewModel : ViewModel() {
    val sharedElementViews = HashMap<String, View>()
}
