/*
 * Shared base for the chat setting screens. onCreate inflates the layout, injects dependencies,
 * calls initView and then fetches the user's chat switches. Subclasses override initView to wire
 * their clicks and onChatSwitchesLoaded to render the result. The loaded result is kept in
 * switchesResult, which subclasses read and change when the user picks an option.
 * updateRadioChecked turns an allow code into the checked state of the three radio items.
 */
package com.obnetix.app.ui.setting.chat

import android.os.Bundle
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityAllowFromSettingBinding
import com.obnetix.app.model.data.chat.ChatSwitchesResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

abstract class BaseChatSettingActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService

    /**
     * Null until the first fetch succeeds; subclasses treat null as "not loaded yet".
     */
    var switchesResult: ChatSwitchesResult? = null

    lateinit var binding: ActivityAllowFromSettingBinding

    open fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // -1: nobody, 1: following only, 99: all users
    fun updateRadioChecked(allow: Int) {
        // Any code other than -1, 1 or 99 leaves all three items as they were.
        when (allow) {
            -1 -> {
                binding.allowChatFromAllUser.checked = false
                binding.allowChatFromFollowing.checked = false
                binding.allowChatFromNone.checked = true
            }
            1 -> {
                binding.allowChatFromAllUser.checked = false
                binding.allowChatFromFollowing.checked = true
                binding.allowChatFromNone.checked = false
            }
            99 -> {
                binding.allowChatFromAllUser.checked = true
                binding.allowChatFromFollowing.checked = false
                binding.allowChatFromNone.checked = false
            }
        }
    }

    open fun onChatSwitchesLoaded(result: ChatSwitchesResult) {
        switchesResult = result
    }

    fun loadChatSwitches() {
        // With no stored user id no request is made, so switchesResult stays null and nothing is
        // rendered.
        val userId = MyProfileStore.getUserId() ?: return
        squareService.getChatSwitches(userId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    onChatSwitchesLoaded(it)
                }, {
                    it.printStackTrace()
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllowFromSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before loadChatSwitches, which uses squareService, and binding must
        // already be set because initView touches it.
        AppComponentHolder.getAppComponent().inject(this)
        initView()
        loadChatSwitches()
    }
}
