/*
 * Wraps a single UserCertificateNoticeView in an AlertDialog using chained setters that return the
 * builder. Button listeners are wrapped so that the caller's callback runs first and the shown
 * dialog is dismissed afterwards. show() builds and displays the dialog and keeps it for those
 * dismissals.
 */
package com.obnetix.app.ui.custom.live

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.pelmebex.bidding.dismissSafely

class UserCertificateNoticeDialogBuilder(private val context: Context) {

    /**
     * Created with no attributes, so its constructor applies no XML values; texts come from the
     * setters or the layout.
     */
    private val view = UserCertificateNoticeView(context, null)

    private var alertDialog: AlertDialog? = null

    fun setRightButtonText(@StringRes content: Int): UserCertificateNoticeDialogBuilder {
        view.setRtButtonText(context.getString(content))
        return this
    }

    fun setRightButtonListener(listener: View.OnClickListener?): UserCertificateNoticeDialogBuilder {
        view.setRightButtonClickListener { v ->
            listener?.onClick(v)
            // alertDialog is set only by show(), so before that the dismiss step is skipped.
            alertDialog?.dismissSafely()
        }
        return this
    }

    fun setLeftButtonText(@StringRes content: Int): UserCertificateNoticeDialogBuilder {
        view.setLeftButtonText(context.getString(content))
        return this
    }

    fun setLeftButtonListener(listener: View.OnClickListener?): UserCertificateNoticeDialogBuilder {
        view.setLeftButtonClickListener { v ->
            listener?.onClick(v)
            alertDialog?.dismissSafely()
        }
        return this
    }

    fun setContent(@StringRes content: Int): UserCertificateNoticeDialogBuilder {
        view.setContent(context.getString(content))
        return this
    }

    private fun createDialog(context: Context): AlertDialog {
        val builder = AlertDialog.Builder(context)
        (view.parent as? ViewGroup)?.removeView(view)
        builder.setView(view)
        return builder.create()
    }

    fun show() {
        val dialog = createDialog(context)
        dialog.show()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Each show() replaces this reference, so later clicks dismiss only the newest dialog.
        alertDialog = dialog
    }
}
