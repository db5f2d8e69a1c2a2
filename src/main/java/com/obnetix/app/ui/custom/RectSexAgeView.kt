/*
 * Shows a sex icon and an optional age number on a rounded colored background. Callers bind
 * through bindUser, bindSavedUser or setSexAndAge, and each ends in setSexAndAge. That method
 * stores the age, and updateAgeVisibility then uses the stored age and allowShowAge to choose a
 * padded wrap-content width or the fixed width read from XML. Both backgrounds are built once in
 * init and reused on every bind.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutSexAgeViewBinding
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.SavedUser
import com.pelmebex.bidding.scale
import com.pelmebex.bidding.scaleToInt

class RectSexAgeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutSexAgeViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Width in pixels used while the age is hidden; read from styleable index 0, and 0 when unset.
     */
    private var fixedWidth = 0f

    private var age = 0
    private lateinit var maleBackground: Drawable
    private lateinit var femaleBackground: Drawable
    /**
     * Changing this reruns updateAgeVisibility, so the age appears or hides at once.
     */
    var allowShowAge = true
        set(value) {
            field = value
            updateAgeVisibility()
        }

    init {
        setGravity(Gravity.CENTER)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectSexAgeView)
        fixedWidth = typedArray.getDimension(0, 0f)
        typedArray.recycle()
        maleBackground = GradientDrawable().apply {
            setColor(0xFF546BFF.toInt())
            cornerRadius = 3f.scale
        }
        femaleBackground = GradientDrawable().apply {
            setColor(0xFFF7529E.toInt())
            cornerRadius = 3f.scale
        }
    }

    /**
     * An age of 0 or below, or allowShowAge false, hides the text and applies fixedWidth.
     * layoutParams must already exist, and assigning them back, rather than only mutating them,
     * requests a layout with the new width.
     */
    fun updateAgeVisibility() {
        if (age > 0 && allowShowAge) {
            binding.ageText.visibility = View.VISIBLE
            layoutParams = layoutParams.also { p -> p.width = ViewGroup.LayoutParams.WRAP_CONTENT }
            setPadding(4f.scaleToInt, 0, 5f.scaleToInt, 0)
        } else {
            binding.ageText.visibility = View.GONE
            layoutParams = layoutParams.also { p -> p.width = fixedWidth.toInt() }
            setPadding(0, 0, 0, 0)
        }
    }

    fun bindSavedUser(savedUser: SavedUser) {
        setSexAndAge(savedUser.sex, savedUser.age)
    }

    fun bindUser(user: BaseUser) {
        setSexAndAge(user.sex, user.age)
    }

    fun setSexAndAge(sex: Int, age: Int) {
        // Sex 0 selects the female icon and background; any other value selects the male ones.
        if (sex == 0) {
            binding.sexIcon.setImageResource(R.drawable.sex_female)
        } else {
            binding.sexIcon.setImageResource(R.drawable.sex_male)
        }
        this.age = age
        binding.ageText.text = age.toString()

        updateAgeVisibility()

        background = if (sex == 0) femaleBackground else maleBackground
    }
}
