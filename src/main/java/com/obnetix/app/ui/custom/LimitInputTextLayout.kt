/*
 * An EditText that, after every edit, removes outer whitespace and line breaks, cuts the result to
 * maxInputLength and reports the cleaned text to textChangeListener. Assigning maxInputLength runs
 * the same check at once.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.internal.TextWatcherAdapter
import com.obnetix.app.R
import com.pelmebex.bidding.ToastUtils

class LimitInputTextLayout(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    var textChangeListener: TextChangeListener? = null
    var maxInputLength = DEFAULT_MAX_LENGTH
        set(value) {
            field = value
            enforceMaxLength()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LimitInputTextLayout)
        // This setter call runs enforceMaxLength before the watcher is added, while
        // textChangeListener is still null.
        maxInputLength = a.getInt(0, DEFAULT_MAX_LENGTH)
        a.recycle()

        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                handleTextChanged(this@LimitInputTextLayout)
            }
        })
    }

    private fun enforceMaxLength() {
        // For example, with a max of 5, typing " abcdefg" gives "abcdefg", 7 characters, so the
        // text is cut to "abcde". In the else branch the field itself keeps any spaces or
        // newlines, and only the listener sees the cleaned text.
        val text = text?.trim().toString().replace("\r", "").replace("\n", "")
        if (text.length > maxInputLength) {
            ToastUtils.showToast(R.string.over_long)
            val newText = text.subSequence(0, maxInputLength).toString()
            textChangeListener?.onTextChanged(newText)
            // setText fires afterTextChanged again. That second pass fits the limit, so the
            // listener is notified twice with the same text.
            setText(newText)
            // Moves the cursor to the end of the shortened text.
            setSelection(newText.length)
        } else {
            textChangeListener?.onTextChanged(text)
        }
    }

    private fun handleTextChanged(textInputLayout: LimitInputTextLayout) {
        textInputLayout.enforceMaxLength()
    }

    interface TextChangeListener {
        fun onTextChanged(text: String)
    }

    companion object {
        const val DEFAULT_MAX_LENGTH = 32
    }
}
