package com.ex.videosdk.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls action with the text after each change of the field. */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** The number as dp, in pixels (the same as dp2px). */
fun Number.getDp2px(): Int = dp2px
