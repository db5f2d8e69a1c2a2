/*
 * Click handler that dismisses the episode popup it holds, ignoring which view was clicked.
 */
package com.ex.videosdk.ui.activity

import android.view.View
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx

class DismissDialogAction(private val dialogEpisode: BottomPopupViewEx) :
  (View) -> Unit {
  override fun invoke(view: View) {
    dialogEpisode.dismiss()
  }
}
