/*
 * A TextWatcher that rewrites an EditText's content after each edit by deleting every character
 * the regex matches and trimming the result.
 */
package com.pelmebex.bidding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class RegexTextWatcher(private val et: EditText, private val regex: String = DEFAULT_REGEX) : TextWatcher {

    override fun beforeTextChanged(stringBuilder: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(stringBuilder: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The listener is detached before the replace and reattached after it, because replacing the
     * Editable would call afterTextChanged again and loop.
     */
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()

        // 过滤特殊字符
        val filterStr = filter(regex, text)

        // 重新设置文本内容
        et.removeTextChangedListener(this)
        s.replace(0, s.length, filterStr?.trim())
        et.addTextChangedListener(this)
    }

    /**
     * Compiles the pattern on every call and replaces each match with nothing, so with "[0-9]" the
     * input "a1b2" becomes "ab".
     */
    fun filter(pattern: String, input: String): String? {
        val regex = pattern.toRegex()
        return regex.replace(input, "")
    }

    companion object {
        /**
         * A negated character class, so it matches and removes every character outside the given
         * range.
         */
        const val DEFAULT_REGEX = "[^\u4e00-\u9fa5]"
    }
}
