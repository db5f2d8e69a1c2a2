/*
 * A full-screen dialog that collects optional text and forwards a shared item with it. On activity
 * creation it reads the blank-text flag from the first stored AppConfigs record, wires the text
 * watcher and send click, fades in the background and opens the keyboard. Sending passes the share
 * origin, item id and entry from the arguments bundle, plus the typed text, to ShareManager2, then
 * hides the keyboard and dismisses. The binding exists only from onCreateView until onDestroyView,
 * while the Realm lives until onDestroy.
 */
package com.obnetix.app.ui.feed.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.LayoutCommentBinding
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareManager2
import com.pelmebex.bidding.SimpleTextWatcher
import io.realm.Realm
import javax.inject.Inject

/**
 * 朋友圈 转发输入弹窗
 */
class ForwardInputDialog : FullScreenDialogFragment() {

    companion object {
        fun show(fm: FragmentManager, bundle: Bundle) {
            // The commit allows state loss, so showing after state is saved does not throw, but
            // the added dialog may not survive a restore.
            ForwardInputDialog().apply { arguments = bundle }
                .run { fm.beginTransaction().add(this, "ForwardInputDialog").commitAllowingStateLoss() }
        }
    }

    @Inject
    lateinit var mSquareService: SquareService

    var binding: LayoutCommentBinding? = null

    /**
     * Opened when the fragment object is constructed and closed only in onDestroy.
     */
    private val realm = Realm.getDefaultInstance()

    private val alphaAnimator: ObjectAnimator by lazy {
        // Lazy because the binding exists only after onCreateView. It animates alpha from the
        // view's current value up to 1.
        ObjectAnimator.ofFloat(requireBinding().sendBarBg, View.ALPHA, 1F).apply {
            duration = 200L
        }
    }

    /**
     * Set in onActivityCreated before initView runs, and false when no config row exists.
     */
    private var allowBlankPostscript = false // 是否允许空文本转发

    private fun initView() {
        requireBinding().inputBar.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSendButton(sequence)
            }
        })

        RxTransformers.clicks(requireBinding().sendButton)
                .subscribe {
                    // The text is read before dismissing because dismissal leads to onDestroyView,
                    // which nulls the binding.
                    forward(requireBinding().inputBar.text.toString())
                    hideAndDismiss()
                }
        requireBinding().sendBarBg.setOnClickListener { hideAndDismiss() }
    }

    private fun forward(forwardText:String){
        // A missing share-from key yields 0, but a missing item id or entry makes the !! throw.
        val shareFrom = requireArguments().getInt("extra_share_from")
        val shareItemId = requireArguments().getString("extra_share_item_id")!!
        val entry = requireArguments().getString("extra_event_entry")!!
        val manager = ShareManager2(mSquareService, null, shareFrom, shareItemId, entry)

        manager.forwardWithText(activity as BaseActivity, forwardText)
    }

    private fun updateSendButton(s: CharSequence?) {
        // Empty text with the flag false gives grey and unclickable. With the flag true, even
        // empty text gives red and clickable.
        if (TextUtils.isEmpty(s) && !allowBlankPostscript) {
            requireBinding().sendButton.setTextColor(0xFF999999.toInt())
            requireBinding().sendButton.isClickable = false
        } else {
            requireBinding().sendButton.setTextColor(0xFFF92D4A.toInt())
            requireBinding().sendButton.isClickable = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        realm.where(AppConfigs::class.java).findAll().apply {
            if(isEmpty()){
                allowBlankPostscript = false
            }else{
                // A null at any step of the config chain falls back to false.
                allowBlankPostscript = (get(0)?.moment?.forward?.postscriptTextAllowBlank)?:false
            }
        }

        initView()

        // 背景动画
        alphaAnimator.start()

        // 显示键盘
        CommonUtils.showKeyboard(requireBinding().inputBar)

        // Sets the initial button state, since the watcher only fires on later changes.
        updateSendButton(requireBinding().inputBar.text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCommentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    fun requireBinding() = this.binding!!
    private fun hideAndDismiss() {
        CommonUtils.hideSoftKeyboard(requireBinding().inputBar)
        dismissAllowingStateLoss()
    }

}
