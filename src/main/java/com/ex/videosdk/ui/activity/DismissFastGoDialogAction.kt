/*
 * Click handler that dismisses whatever popup the shared reference holds at click time, and does
 * nothing while the reference is null.
 */
package com.ex.videosdk.ui.activity

import android.view.View
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import kotlin.jvm.internal.Ref

class DismissFastGoDialogAction(private val dialogFastGo: Ref.ObjectRef<BottomPopupViewEx>) :
  (View) -> Unit {
  override fun invoke(view: View) {
    dialogFastGo.element?.dismiss()
  }
}
