/*
 * Shows a row of single-digit PIN boxes that either creates a teen-mode passcode or checks it to
 * turn the mode off, depending on the mode extra read in onCreate. Each box's text watcher calls
 * checkEnteredPass, which walks the boxes in order and moves focus to the first empty one. Once
 * every box holds a digit, it hands the number to the create-confirm dialog or to verifyPass.
 * Backspace and paste handling move digits and focus between boxes, and focusInput keeps one box
 * highlighted by using view tags. Wrong-pass counting lives in companion state shared by all
 * instances, and the dialog buttons write or remove the stored preferences before opening the home
 * tab.
 */
package com.obnetix.app.ui.setting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityTeenPassInputBinding
import com.obnetix.app.ui.custom.CutCopyPasteEditText
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MainSwitchLauncher
import com.pelmebex.bidding.AppPreferences
import com.google.android.material.internal.TextWatcherAdapter
import com.pelmebex.bidding.ToastUtils

/**
 * 青少年密码输入界面
 *
 */
class TeenPassInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupPinInputs or any listener can run, so the other methods use
     * it directly.
     */
    private lateinit var binding: ActivityTeenPassInputBinding

    /** The PIN inputs, in order. */
    private val pinInputs = mutableListOf<CutCopyPasteEditText>()
    /**
     * Read from EXTRA_MODE in onCreate. A value that is neither constant leaves the title unset
     * and makes checkEnteredPass ignore a full PIN.
     */
    private var mode = MODE_CREATE

    companion object {
        /**
         * Held in the companion, so the count and the window start are shared by every instance
         * and persist after finish while the process lives. Only verifyPass updates them.
         */
        private var wrongAttempts = 0
        /**
         * Starts at class-load time, so the first three-minute window is measured from then rather
         * than from a failure.
         */
        private var lastFailureTime = System.currentTimeMillis()
        const val EXTRA_MODE = "argument_longitude"
        const val MODE_CREATE = 1
        const val MODE_TURN_OFF = 2

        /** 超级密码 */
        const val MASTER_PASS = 2790

        fun start(context: Context, mode: Int) {
            val intent = Intent(context, TeenPassInputActivity::class.java)
            intent.putExtra(EXTRA_MODE, mode)
            context.startActivity(intent)
        }
    }

    /**
     * On [KeyEvent.KEYCODE_DEL], clears the focused digit (and the previous one if the focused one
     * is empty) and moves the focus back by one.
     */
    private fun handleBackspaceKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Only handle the key presses.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) {
            // Returning false here and at the end lets the EditText still handle the key itself,
            // so this method only adds clearing and focus moves on top.
            return false
        }

        // Find the focused position.
        var focusedIndex = pinInputs.size - 1
        // Scans from the last box backwards. If no box is focused, the index ends at -1 and
        // nothing below runs.
        while (focusedIndex >= 0) {
            if (pinInputs[focusedIndex].isFocused) {
                break
            }
            focusedIndex--
        }

        // Move the focus position.
        if (focusedIndex > 0) {
            val focusedInput = pinInputs[focusedIndex]
            val inputNumberStr = focusedInput.text.toString().trim()
            // Delete the previous input number if the current one is empty.
            if (inputNumberStr.isEmpty()) {
                val previousInput = pinInputs[focusedIndex - 1]
                previousInput.setText("")
            }

            // Clearing fires afterTextChanged with length 0, which does not trigger
            // checkEnteredPass.
            focusedInput.setText("")
            focusInput(pinInputs[focusedIndex - 1])
        }

        return false
    }

    /**
     * Cancels the password creation.
     */
    private fun onCreatePassCancelled(dialog: DialogInterface, which: Int) {
        clearInputs()
    }

    /**
     * Confirms the password creation and then return.
     */
    private fun onCreatePassConfirmed(pass: Int, dialog: DialogInterface, which: Int) {
        // The stored number is the int parse of the boxes, so leading zeros are dropped (0042 is
        // saved as 42), matching how entries are parsed before verifyPass compares them.
        AppPreferences.getInstance().putBoolean(R.string.saved_teen_mode_turned_on, true)
        AppPreferences.getInstance().putInt(R.string.saved_teen_mode_pass, pass)
        ToastUtils.showToast(R.string.teen_mode_turn_on_hint)
        // finish only marks the activity to close, so the home tab launch below still runs with
        // this as its context.
        finish()
        // 返回首页
        MainSwitchLauncher.startTab(this, "home", null, null)
    }

    /**
     * The close button has been clicked.
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * The forgot-password button has been clicked.
     */
    private fun onForgotPassClicked(view: View) {
        ChatLauncher.openChatWithoutExtras(this)
    }

    /**
     * Confirms to turn off the pass mode.
     */
    private fun onTurnOffConfirmed(dialog: DialogInterface, which: Int) {
        AppPreferences.getInstance().putBoolean(R.string.saved_teen_mode_turned_on, false)
        AppPreferences.getInstance().remove(R.string.saved_teen_mode_pass)
        ToastUtils.showToast(R.string.teen_mode_turn_off_hint)
        finish()
        // 返回首页
        MainSwitchLauncher.startTab(this, "home", null, null)
    }

    /**
     * Cancels turning off the pass mode.
     */
    private fun onTurnOffCancelled(dialog: DialogInterface, which: Int) {
        // Wipes the boxes and refocuses the first one for another try; the wrong-attempt count is
        // left as it is.
        clearInputs()
    }

    /**
     * Sets up the PIN inputs.
     */
    private fun setupPinInputs() {

        // 计算间距
        val spacing = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(246f)) / 3f

        for (i in 0 until binding.llInputContainer.childCount) {
            // Every child of the container must be a CutCopyPasteEditText, or this cast throws.
            val editText = binding.llInputContainer.getChildAt(i) as CutCopyPasteEditText

            // 设置间距
            val layoutParams = editText.layoutParams as LinearLayout.LayoutParams
            if (i == 0) {
                // 第一个输入框不需要左边距
                layoutParams.leftMargin = 0
            } else {
                layoutParams.leftMargin = spacing.toInt()
            }

            pinInputs.add(editText)

            // 在每个输入框里添加输入监听器。
            // 输入结束后开始检查输入的密码。
            editText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    val inputStr = s.toString()
                    // Only a box holding exactly one character triggers a check. Clearing (length
                    // 0) and multi-character text do not; the first box's paste path trims itself
                    // to one character, which then fires this.
                    if (inputStr.length == 1) {
                        checkEnteredPass()
                    }
                }
            })
            // 添加一个删除键的监听器
            editText.setOnKeyListener { v, keyCode, event ->
                handleBackspaceKey(v, keyCode, event)
            }
        }

        // 对第一个输入框添加粘贴监听器。
        // 便于在粘贴后自动填入所有输入框。
        pinInputs[0].addTextChangedListener(object : TextWatcherAdapter() {
            // Catches text longer than one character in the first box, such as a keyboard paste of
            // 1234: it keeps 1 and spreads the whole string with fillDigits. The setText call
            // re-enters this callback with one character, so it does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pasteText = s.toString()
                if (pasteText.length > 1) {
                    pinInputs[0].setText(pasteText.substring(0, 1))
                    fillDigits(pasteText)
                }
            }
        })
        pinInputs[0].setOnCutCopyPasteListener(object : CutCopyPasteEditText.OnCutCopyPasteListener {
            override fun onCut() {
            }

            override fun onCopy() {
            }

            override fun onPaste() {
                // A paste from the context menu reads the clipboard directly and fills the boxes
                // from the first one.
                fillDigits(CommonUtils.getClipboardText())
            }
        })
    }

    /**
     * Fill the pasted digits to proper positions.
     */
    private fun fillDigits(s: String?): Boolean {
        if (s == null) {
            return false
        }

        // 剔除空白字符
        val trimText = s.trim()
        // Only strings of at most four characters after trimming that parse as an Int are spread.
        // Null, empty and longer strings return false and change nothing.
        if (trimText.length > 4) {
            // 如果超过了 4 位，直接当作无效输入
            return false
        }
        var isValid = false
        try {
            trimText.toInt()
            isValid = true
        } catch (e: Exception) {

        }

        val inputText = s.trim()
        // Caps the loop at the box count, so a short string like 12 fills boxes 0 and 1 and leaves
        // the rest. Each setText fires the per-box watcher, so checkEnteredPass runs after each
        // digit and settles focus on the next empty box.
        val n = minOf(inputText.length, pinInputs.size)
        if (isValid) {
            for (i in 0 until n) {
                pinInputs[i].setText(inputText[i].toString())
                pinInputs[i].setSelection(1)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * 弹窗确认密码
     */
    private fun showConfirmPassDialog(pass: Int) {
        val stringBuilder =
            CommonUtils.getFormattedString(R.string.teen_mode_pass_confirm, pass)
        AlertDialog.Builder(this)
            .setMessage(stringBuilder)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                onCreatePassConfirmed(pass, dialog, which)
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                onCreatePassCancelled(dialog, which)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Clears all digits.
     */
    private fun clearInputs() {
        for (input in pinInputs) {
            input.setText("")
        }
        // Needs at least one box, so setupPinInputs must have run first, as onCreate ensures.
        // Later boxes may still be non-focusable from an earlier check; checkEnteredPass
        // re-enables them one at a time through focusInput as digits arrive.
        focusInput(pinInputs[0])
    }

    /**
     * Focuses on the given [editText] and highlights it.
     */
    private fun focusInput(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()

        for (input in pinInputs) {
            // The tag marks which box currently has the highlight; tags must be null or Boolean,
            // or this cast throws. Backgrounds change only for the box losing or gaining the
            // highlight, then every tag is rewritten so that only editText is marked.
            val isSelectedFocus = input.getTag() as Boolean? ?: false
            if (isSelectedFocus && input !== editText) {
                input.setBackgroundResource(R.drawable.shape_rc_f5_corners6)
            } else if (!isSelectedFocus && input === editText) {
                input.setBackgroundResource(R.drawable.shape_rc_captchas_input_selected)
            }
            input.setTag(editText === input)
        }
    }

    /**
     * Checks the entered pass.
     */
    private fun checkEnteredPass() {
        val pinBuilder = StringBuilder()
        // Filled boxes become non-focusable and contribute their first character. The first empty
        // box gets focus and every box after it loses focusability, so digits can only go in left
        // to right.
        for ((index, input) in pinInputs.withIndex()) {
            val editable = input.text
            val text = editable.toString().trim()
            if (text.isNotEmpty()) {
                // Disable the focus of the current input.
                input.isFocusable = false
                val element = text.substring(0, 1)
                pinBuilder.append(element)
            } else {
                // Enable the focus of the current input.
                focusInput(input)
                // Disable the focus of the next input.
                for (nextIndex in index + 1 until pinInputs.size) {
                    pinInputs[nextIndex].isFocusable = false
                }
                break
            }
        }
        // A PIN is handled only when no box was empty. toIntOrNull returns null for non-numeric
        // text, in which case nothing happens and the boxes keep their contents.
        if (pinBuilder.length == pinInputs.size) {
            // Gets the complete password.
            val pin = pinBuilder.toString()
            // Converts the string to integer.
            val intPass = pin.toIntOrNull()
            if (intPass != null) {
                when (mode) {
                    MODE_CREATE -> showConfirmPassDialog(intPass)
                    MODE_TURN_OFF -> verifyPass(intPass)
                }
            }
        }
    }

    /**
     * 关闭模式时验证密码
     */
    private fun verifyPass(pass: Int) {
        // Locked out while three or more failures are recorded and no more than three minutes have
        // passed since lastFailureTime. Example: wrong entries at 1, 2 and 2.5 minutes bring the
        // count to 3, so an entry at 2.8 minutes is refused before the pass is compared.
        val lockedOut = wrongAttempts >= 3 &&
            System.currentTimeMillis() - lastFailureTime <= 3 * 60 * 1000L
        if (lockedOut) {
            clearInputs()
            ToastUtils.showToast(R.string.teen_mode_pass_retry_limit_hint)
            return
        }
        val savedPass = AppPreferences.getInstance()
            .getInt(R.string.saved_teen_mode_pass, 0)
        // A match opens a non-cancelable dialog that only its buttons can close; the failure count
        // is not reset on success.
        if (pass == MASTER_PASS || pass == savedPass) {
            AlertDialog.Builder(this)
                .setMessage(R.string.teen_mode_pass_turn_off_confirm)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    onTurnOffConfirmed(dialog, which)
                }
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    onTurnOffCancelled(dialog, which)
                }
                .setCancelable(false)
                .show()
        } else {
            // 密码错误
            val color = ForegroundColorSpan(-447158)
            val spannableString = SpannableString(CommonUtils.getString(R.string.teen_mode_confirm_pass_wrong))
            spannableString.setSpan(
                color,
                7,
                13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvSubtitle.text = spannableString

            clearInputs()
            // The window runs from lastFailureTime, which moves only once the window has expired.
            // A wrong entry more than three minutes later restarts the window at now with a count
            // of 1, while one inside the window just increments the count; for example, a wrong
            // entry at 3.5 minutes sets the count back to 1.
            val needClearFailure = System.currentTimeMillis() - lastFailureTime > 3 * 60 * 1000L
            if (wrongAttempts >= 3 && !needClearFailure) {
                ToastUtils.showToast(R.string.teen_mode_pass_retry_limit_hint)
                wrongAttempts++
            } else {
                ToastUtils.showToast(R.string.wrong_pass)
                if (needClearFailure) {
                    lastFailureTime = System.currentTimeMillis()
                    wrongAttempts = 1
                } else {
                    wrongAttempts++
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeenPassInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, the screen behaves as MODE_CREATE.
        mode = intent.getIntExtra(EXTRA_MODE, MODE_CREATE)
        if (mode == MODE_CREATE) {
            binding.tvTitle.setText(R.string.teen_mode_create_pass)
            binding.tvSubtitle.setText(R.string.teen_mode_create_pass_hint)
            binding.tvReset.visibility = View.GONE
        } else if (mode == MODE_TURN_OFF) {
            binding.tvTitle.setText(R.string.teen_mode_turn_off)
            binding.tvSubtitle.setText(R.string.teen_mode_confirm_pass)
            // The forgot-password link is shown only when turning the mode off.
            binding.tvReset.visibility = View.VISIBLE
            // 加个对比色
            val color = ForegroundColorSpan(-447158)
            val spannableString = SpannableString(CommonUtils.getString(R.string.teen_mode_forget))
            spannableString.setSpan(
                color,
                5,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReset.text = spannableString
            binding.tvReset.setOnClickListener { view: View ->
                this.onForgotPassClicked(
                    view
                )
            }
        }
        binding.ivBack.setOnClickListener { view: View -> this.onCloseClicked(view) }
        setupPinInputs()
        // Initializes the inputs.
        clearInputs()
    }
}
