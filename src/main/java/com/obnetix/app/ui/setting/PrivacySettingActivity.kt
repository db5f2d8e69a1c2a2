/*
 * Loads the user's privacy switches from SquareService when the screen opens, shows the
 * allow-recommend value on its switch and saves it to AppPreferences. SwitchesObserver keeps the
 * loaded result in userSwitches and only then attaches the change listener. From then on, each
 * toggle goes through updateAllowRecommend, which changes that object, the saved preference and
 * the server value together.
 */
package com.obnetix.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityPrivacySettingBinding
import com.obnetix.app.model.data.user.AllowRecommendRequest
import com.obnetix.app.model.data.user.UserSwitchesResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class PrivacySettingActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService

    lateinit var binding: ActivityPrivacySettingBinding

    /**
     * This stays null until the first load succeeds, and updateAllowRecommend does nothing while
     * it is null.
     */
    var userSwitches: UserSwitchesResult? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.appComponent.inject(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The request is bound to this activity's lifecycle. If the load fails, the error is
        // ignored: the switch is left untouched and no listener is attached.
        squareService.getUserSwitches().compose(RxTransformers.bindLifecycle(this)).subscribe(SwitchesObserver(), { })
    }

    private inner class SwitchesObserver : (UserSwitchesResult) -> Unit {
        override fun invoke(result: UserSwitchesResult) {
            userSwitches = result
            binding.allowRecommend.setChecked(result.allowRecommend)
            saveAllowRecommend(result.allowRecommend)
            // The listener is attached only after userSwitches is set, so the null check in
            // updateAllowRecommend passes for every toggle.
            binding.allowRecommend.setSwitchCheckChangeListener { _, isChecked ->
                updateAllowRecommend(isChecked)
            }
        }

    }

    private fun updateAllowRecommend(allowRecommend: Boolean) {
        userSwitches?.let {
            it.allowRecommend = allowRecommend
            binding.allowRecommend.setChecked(it.allowRecommend)
            saveAllowRecommend(it.allowRecommend)
            // The local object and the preference change before this request is sent. Its result
            // and any error are ignored, so after a failed write they keep the new value while the
            // server keeps the old one.
            squareService.putSwitchAllowUserRecommend(AllowRecommendRequest(it.allowRecommend))
                    .compose(RxTransformers.bindLifecycle(this)).subscribe({ }, { })
        }
    }

    private fun saveAllowRecommend(allowRecommend: Boolean) {
        AppPreferences.getInstance().putBoolean(R.string.saved_allow_recommend, allowRecommend)
    }
}
