package unnamed

import com.ex.videosdk.R
import com.kingja.loadsir.callback.Callback

/** The empty-list page of a LoadLayout (title, retry text and image set by setEmptyCallback). */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.evs_layout_empty
}

/** The error page of a LoadLayout (its message set by setErrorCallback). */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.evs_layout_error
}

/** The loading page of a LoadLayout. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.evs_layout_loading
}
