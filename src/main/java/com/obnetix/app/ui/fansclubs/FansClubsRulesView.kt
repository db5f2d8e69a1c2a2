/*
 * A FrameLayout that shows a fans club's rules page inside its own view-binding layout. The back
 * button asks the attached dialog to slide this view out. showRulesUrl loads a URL by attaching a
 * SquareWebViewFragment to the content container through the dialog's childFragmentManager.
 */
package com.obnetix.app.ui.fansclubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutFansClubsRulesViewBinding
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog
import com.obnetix.app.ui.webview.SquareWebViewFragment

class FansClubsRulesView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutFansClubsRulesViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Nullable, so before setDialog both the back click and showRulesUrl do nothing.
     */
    private var dialog: BaseFansClubsDialog? = null

    init {
        binding.ivBack.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        dialog?.slideOut(this)
    }

    /**
     * The fragment goes into the container with the id fl_fans_club_rules_content_parent; nothing
     * is attached if no dialog is set or it has no child fragment manager.
     */
    fun showRulesUrl(url: String) {
        dialog?.childFragmentManager?.let {
            SquareWebViewFragment.attachWebViewFragment(
                it,
                R.id.fl_fans_club_rules_content_parent,
                url
            )
        }
    }

    fun setDialog(dialog: BaseFansClubsDialog) {
        this.dialog = dialog
    }
}
