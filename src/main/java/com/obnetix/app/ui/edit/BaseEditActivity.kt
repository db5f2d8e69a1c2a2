/*
 * Provides a shared single-field text editor screen. onCreate inflates the layout, injects
 * services and wires the input, counter and submit button. Typed text reaches currentText through
 * the input's change listener, and currentText drives the counter, validation and the
 * unsaved-changes check against originalText. Subclasses set originalText after super.onCreate,
 * supply the warning text and save in submitText.
 */
package com.obnetix.app.ui.edit

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityProfileBasicEditBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.LimitInputTextLayout
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ToastUtils
import javax.inject.Inject

abstract class BaseEditActivity : BaseActivity() {

    lateinit var binding: ActivityProfileBasicEditBinding

    @Inject
    lateinit var squareService: SquareService

    @Inject
    lateinit var apiUtils: ApiUtils

    lateinit var progressDialog: ProgressDialog

    /**
     * The setter writes to the input view, so it must run only after onCreate has inflated
     * binding; the cursor is then placed at the end of the loaded text.
     */
    var originalText = ""
        set(value) {
            field = value
            binding.etInput.setText(value)
            binding.etInput.setSelection(binding.etInput.text.length)
        }

    // 保存当前编辑的文本
    var currentText = ""

    private fun init() {
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.saving)
        // maxLength is read here during super.onCreate, so a subclass override must already
        // resolve at that point, as the intent-based getters do.
        binding.etInput.maxInputLength = maxLength

        binding.etInput.textChangeListener = object : LimitInputTextLayout.TextChangeListener {
            override fun onTextChanged(s: String) {
                updateCurrentText(s)
            }
        }

        // Only the Done action is consumed (true) after hiding the keyboard; other actions return
        // false so default handling still runs.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtils.hideSoftKeyboard(binding.etInput)
                true
            } else {
                false
            }
        }

        // Submission is skipped whenever validateInput has shown a toast and returned false.
        binding.btnSubmit.setOnClickListener {
            if (validateInput()) {
                submitText(currentText)
            }
        }
    }

    /**
     * Plain string comparison: original "abc" and current "abc" count as unmodified, so back
     * navigation exits without the dialog.
     */
    fun isModified() = originalText != currentText

    open val minLength: Int = 1

    open val maxLength: Int = 16

    fun updateCurrentText(value: String) {
        currentText = value
        updateCountText()
    }

    fun setInputHeight(height: Int) {
        binding.flInputHolder.layoutParams = binding.flInputHolder.layoutParams.apply {
            this.height = height
        }
    }

    /**
     * Empty text is checked first, so the min-length branch only fires when a subclass raises
     * minLength above 1; e.g. minLength 4 and "abc" shows the message formatted with 4 and returns
     * false.
     */
    open fun validateInput(): Boolean {
        return when {
            TextUtils.isEmpty(currentText) -> {
                ToastUtils.showToast(R.string.not_empty)
                false
            }
            currentText.length < minLength -> {
                val text = CommonUtils.getFormattedString(R.string.less_min_length, minLength)
                ToastUtils.showToastText(text)
                false
            }
            else -> true
        }
    }

    abstract fun getUnsavedWarningResId(): Int

    abstract fun submitText(inputText: String)

    fun showExitConfirmDialog() {
        SquareAlertDialogBuilder(this)
            .setContentRes(getUnsavedWarningResId())
            .setPositiveButtonRes(R.string.continue_editing, null)
            .setNegativeButton(R.string.exit_without_save) {
                finish()
            }
            .show()
    }

    fun showProgressDialog() {
        // The guard keeps repeated submit taps from showing an already visible dialog again.
        if (!progressDialog.isShowing) progressDialog.show()
    }

    /*
     * 更新字数提示。
     */
    fun updateCountText() {
        // With 5 typed characters and the default limit, the string is formatted with 5 and 16.
        binding.numStat.text = CommonUtils.getFormattedString(R.string.left_to_right, currentText.length, maxLength)
    }

    override fun onBackPressed() {
        if (isModified()) {
            showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is inflated before init and before any subclass sets originalText, because both
        // dereference it.
        binding = ActivityProfileBasicEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        AppComponentHolder.getAppComponent().inject(this)
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home && isModified()) {
            showExitConfirmDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
