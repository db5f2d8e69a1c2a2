/*
 * A full-screen notice that shows the reason and expiry of a ForbiddenResult passed as a
 * parcelable extra. Only the OK button closes it, because back presses are ignored, and the open
 * and close animations are both turned off. start builds the intent, and a later intent delivered
 * to a running instance refreshes the text only when it carries a different result.
 */
package com.obnetix.app.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.obnetix.app.databinding.ActivityForbiddenBinding
import com.obnetix.app.model.data.api.ForbiddenResult
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import javax.inject.Inject

class ForbiddenActivity : RxAppCompatActivity() {
    @Inject
    lateinit var mGson: Gson

    private lateinit var binding: ActivityForbiddenBinding
    private lateinit var mForbiddenResult: ForbiddenResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForbiddenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this,true)

        AppComponentHolder.getAppComponent().inject(this)
        // The extra must be present, because the !! throws otherwise; start always puts it.
        mForbiddenResult = intent.getParcelableExtra(EXTRA_FORBIDDEN_RESULT)!!
        updateViews()
        binding.tvOk.setOnClickListener(this::onCloseClicked)
        // Called after setContentView so the screen appears without an enter animation.
        overridePendingTransition(0, 0)
    }

    private fun updateViews() {
        binding.tvReason.text = mForbiddenResult.reason
        binding.tvExpiredAt.text = mForbiddenResult.expiredAt
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newForbiddenResult = intent.getParcelableExtra<ForbiddenResult>(EXTRA_FORBIDDEN_RESULT)
        // The != check uses ForbiddenResult's equals, so an equal result skips the redraw.
        if (newForbiddenResult != null && newForbiddenResult != mForbiddenResult) {
            mForbiddenResult = newForbiddenResult
            updateViews()
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun finish() {
        super.finish()
        // Must follow super.finish() so the exit animation is suppressed too.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Back press does nothing here.
    }

    companion object {
        const val EXTRA_FORBIDDEN_RESULT = "arg_forbidden_result"

        fun start(context: Context, forbiddenResult: ForbiddenResult) {
            val intent = Intent(context, ForbiddenActivity::class.java)
            intent.putExtra(EXTRA_FORBIDDEN_RESULT, forbiddenResult)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
