/*
 * Name editor built on BaseEditActivity. onCreate seeds originalText from the current-name extra,
 * and submitText packs the entered name into a result intent that is handed to
 * MyProfileEditActivity.returnEditResult. Callers open it through launch or start, which use
 * startActivityForResult with request code 1000, so the edited name reaches the caller through its
 * result callback.
 */
package com.obnetix.app.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.scaleToInt

class UserNameEditActivity : BaseEditActivity() {
    lateinit var profile: MyProfile

    // 未保存
    override fun getUnsavedWarningResId(): Int = R.string.name_unsave_warn
    // 保存的回调
    override fun submitText(inputText: String) {
        val intent = Intent()
        // The result carries item type 7 alongside the new name.
        intent.putExtra("extra_edit_item_type", 7)
        intent.putExtra(EXTRA_RESULT_NAME, inputText)
        val extras = getIntent().extras
        if (extras != null) {
            // Runs after the two result keys are set, so any launching extra with the same key
            // would replace them. This passes the current name and route fragment back with the
            // result.
            intent.putExtras(extras)
        }
        MyProfileEditActivity.returnEditResult(this, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = MyProfileStore.requireProfile()
        // A missing intent or extra leaves the original text empty.
        originalText = intent?.getStringExtra(EXTRA_CURRENT_NAME) ?: ""
        setInputHeight(scaleToInt(95f))
        binding.tvExplanation.visibility = View.VISIBLE
        binding.tvExplanation.setText(R.string.name_edit_limit)
    }

    companion object {
        const val EXTRA_CURRENT_NAME = "extra_current_name"
        const val EXTRA_RESULT_NAME = "extra_result_name"

        fun launch(activity: Activity, currentName: String?, fragment: String? = null) {
            val intent = Intent(activity, UserNameEditActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_NAME, currentName)
            intent.putExtra("extra_route_fragment", fragment)
            // Request code 1000 is how the caller tells this result apart from others.
            activity.startActivityForResult(intent, 1000)
        }

        /**
         * Java-callable shortcut for launch with no route fragment.
         */
        @JvmStatic
        fun start(activity: Activity, currentName: String?) = launch(activity, currentName, null)
    }
}
