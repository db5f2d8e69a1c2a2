/*
 * Abstract signature editor: subclasses supply the save request through buildSaveObservable, and
 * the wording used in the hint and too-short toast through getLimitDescription. onCreate injects
 * squareService, sets the binding and creates the progress dialog before setInitialText and
 * initView, because both of those use the binding. Every text change refreshes the
 * remaining-character counter and sets whether save is enabled. Saving formats the text and
 * rejects it if it is shorter than MIN_SIGNATURE_LENGTH. Otherwise it runs the subclass request
 * under the progress dialog, then stores the new signature in the profile, posts a ProfileHolder
 * event and closes.
 */
package com.obnetix.app.ui.edit

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivitySignatureEditBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.LimitInputTextLayout
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.NameFormatter
import com.pelmebex.bidding.ProfileHolder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import io.reactivex.Observable
import javax.inject.Inject

abstract class UserSignatureEditActivity : BaseActivity() {

    @Inject lateinit var squareService: SquareService

    lateinit var progressDialog: ProgressDialog
    lateinit var binding: ActivitySignatureEditBinding
    /**
     * The text the screen opened with. It decides both whether save is enabled and whether leaving
     * asks for confirmation.
     */
    private var originalSignature: String = ""

    abstract fun buildSaveObservable(signature: String): Observable<Any>
    abstract fun getLimitDescription(): String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        CommonUtils.setStatusBarDarkMode(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_edit)
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.saving)
        setInitialText(intent?.getStringExtra(EXTRA_DEF_SIGNATURE) ?: "")
        initView()
    }

    override fun onBackPressed() {
        // Edited text triggers the discard prompt; unchanged text closes at once.
        if (isTextChanged()) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun refreshCounter() {
        // Shows the maximum length minus the current length, for example 18 for a maximum of 30
        // with 12 typed.
        binding.remainCountText.text =
            (binding.editSignature.maxInputLength - binding.editSignature.text.length).toString()
    }

    private fun initView() {
        binding.editSignature.textChangeListener = object : LimitInputTextLayout.TextChangeListener {
            override fun onTextChanged(s: String) {
                refreshCounter()
                // Empty text or text equal to the original keeps save disabled, for example after
                // retyping the original exactly.
                binding.completeText.isEnabled = !TextUtils.isEmpty(s) && originalSignature != s
            }
        }
        binding.completeText.setOnClickListener { onSaveClicked() }
        binding.closeIcon.setOnClickListener { onCancelClicked() }
        binding.editSignature.setHint(CommonUtils.getFormattedString(R.string.edit_signature_hint, getLimitDescription()))
    }

    private fun onCancelClicked() {
        if (isTextChanged()) {
            showDiscardDialog()
        } else {
            finish()
        }
    }

    private fun onSaveClicked() {
        // The length check applies to the formatted text, not the raw input.
        val newSignature = NameFormatter.formatText(binding.editSignature.text.toString())
        // With a minimum of 5, a 4-character result only shows the toast and sends nothing.
        if (newSignature.length < MIN_SIGNATURE_LENGTH) {
            ToastUtils.showToast(CommonUtils.getFormattedString(R.string.signature_too_short, getLimitDescription()))
        } else {
            saveSignature(newSignature)
        }
    }

    fun saveSignature(newSignature: String) {
        progressDialog.show()
        // The request is bound to the activity lifecycle, and doFinally hides the dialog on
        // success, error or disposal. Failures go to ErrorReporter with 400 and 403 and leave the
        // screen open.
        buildSaveObservable(newSignature)
            .compose<Any>(RxTransformers.bindToLifecycle<Any>(this))
            .doFinally { progressDialog.cancel() }
            .subscribe({
                // The profile changes only after the request succeeds, and the event, toast and
                // finish wait for saveProfile's callback.
                val profile = MyProfileStore.requireProfile()
                profile.signature = newSignature
                MyProfileStore.saveProfile(profile) {
                    EventBus.getDefault().post(ProfileHolder(profile))
                    ToastUtils.showToast(R.string.save_success)
                    finish()
                }
            }, { e -> ErrorReporter.handleError(e, 400, 403) })
    }

    /**
     * Unlike the save-button rule, clearing a non-empty original counts as a change here.
     */
    private fun isTextChanged(): Boolean = originalSignature != binding.editSignature.text.toString()

    private fun showDiscardDialog() {
        // Continue editing only dismisses the dialog; exit finishes without saving.
        SquareAlertDialogBuilder(this)
            .setContentRes(R.string.signature_not_save_warn)
            .setPositiveButtonRes(R.string.continue_editing, null)
            .setNegativeButton(R.string.exit_without_save) { finish() }
            .show()
    }

    private fun setInitialText(text: String) {
        originalSignature = text
        binding.editSignature.setText(text)
        // Places the cursor after the seeded text.
        binding.editSignature.setSelection(binding.editSignature.text.length)
        refreshCounter()
    }

    companion object {
        const val MIN_SIGNATURE_LENGTH = 5
        const val EXTRA_DEF_SIGNATURE = "extra_def_signature"

        fun launch(context: Context, currentSignature: String?, fragment: String? = null) {
            // Starts LaoyouSignatureEditActivity because this class is abstract. It uses
            // startActivity, so no result returns to the caller.
            val intent = Intent(context, LaoyouSignatureEditActivity::class.java)
            intent.putExtra(EXTRA_DEF_SIGNATURE, currentSignature)
            intent.putExtra("extra_route_fragment", fragment)
            context.startActivity(intent)
        }

        /**
         * Java-callable shortcut for launch with no route fragment.
         */
        @JvmStatic
        fun start(activity: Activity, currentSignature: String?) =
            launch(activity, currentSignature, null)
    }
}
