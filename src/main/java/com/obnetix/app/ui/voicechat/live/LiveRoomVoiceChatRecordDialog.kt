/*
 * Full-screen dialog fragment that hosts the live-room voice record view. It creates a
 * LiveRoomVoiceRecordManager for each created view and gets its controller from the host activity.
 * The companion functions add, find and dismiss the dialog by one tag, so callers need only a
 * FragmentManager. Ban state travels from updateBanState through the fragment found by tag into
 * the manager.
 */
package com.obnetix.app.ui.voicechat.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveRoomVoiceChatRecordBinding
import com.pelmebex.bidding.CommonUtils
import kotlin.jvm.JvmStatic

class LiveRoomVoiceChatRecordDialog : FullScreenDialogFragment() {

    private lateinit var mVoiceRecordManger: LiveRoomVoiceRecordManager
    private lateinit var mController: RecordDialogController

    private var binding: DialogLiveRoomVoiceChatRecordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private fun getBinding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement LiveRoomVoiceRecordDialogControllerProvider, or this
        // cast throws when the dialog is created.
        mController = (requireActivity() as LiveRoomVoiceRecordDialogControllerProvider).getController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveRoomVoiceChatRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on onViewCreated having run, because the manager is a lateinit property.
        mVoiceRecordManger.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatRecordView = getBinding().chatRecordView
        mVoiceRecordManger = LiveRoomVoiceRecordManager(this, chatRecordView)
        // The container height is the controller's bottom offset plus the input bar height; for
        // example, an offset of 100 px and a bar of 48 px give 148 px.
        chatRecordView.setContainerHeight(
            mController.getBottomOffset() + CommonUtils.getDimenPixelOffset(R.dimen.input_bar_height)
        )
        // Tapping the mask dismisses with state loss allowed, as show also commits.
        getBinding().mask.setOnClickListener { dismissAllowingStateLoss() }
        getBinding().chatRecordView.tvTextMsg.setOnClickListener {
            mController.onTextMsgClicked()
        }
    }

    companion object {

        /**
         * show, updateBanState and dismiss all find the single dialog by this tag.
         */
        private const val TAG = "LiveRoomVoiceChatRecordDialog"

        @JvmStatic
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(LiveRoomVoiceChatRecordDialog(), TAG)
                .commitAllowingStateLoss()
        }

        @JvmStatic
        fun updateBanState(fm: FragmentManager, banned: Boolean) {
            // Does nothing when no fragment with this tag is attached or it is of another type.
            val fragment = fm.findFragmentByTag(TAG) as? LiveRoomVoiceChatRecordDialog
            fragment?.setBanState(banned)
        }

        @JvmStatic
        fun dismiss(fm: FragmentManager) {
            val fragment = fm.findFragmentByTag(TAG) as? LiveRoomVoiceChatRecordDialog
            fragment?.dismissAllowingStateLoss()
        }

    }

    private fun setBanState(banned: Boolean) {
        mVoiceRecordManger.setBanned(banned)
    }

    /**
     * Supplied by the host activity: getBottomOffset sizes the record view, and onTextMsgClicked
     * handles taps on the text-message button.
     */
    interface RecordDialogController {

        fun getBottomOffset(): Int

        fun onTextMsgClicked()
    }

    interface LiveRoomVoiceRecordDialogControllerProvider {

        fun getController(): RecordDialogController
    }

}
