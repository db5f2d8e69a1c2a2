package com.obnetix.app.ui.custom.live.view

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveAudienceMenuBinding
import com.obnetix.app.ui.chat.activity.ChatSessionActivity
import com.obnetix.app.ui.ktv.book.LiveShowKtvBookDialog
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.LiveKtvClickedEvent
import io.realm.Realm

class LiveAudienceMenuDialog : FullScreenDialogFragment() {

    companion object {

        @JvmStatic
        fun display(fm: FragmentManager) {
            val dialog = LiveAudienceMenuDialog()
            // Allowing state loss avoids an exception when this runs after the activity state is
            // saved, but the dialog may then not appear.
            fm.beginTransaction().add(dialog, "LiveAudienceMenuDialog")
                .commitAllowingStateLoss()
        }
    }

    private var _binding: DialogLiveAudienceMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var activity: LivePullActivity

    private lateinit var realm: Realm

    private fun init() {
        binding.flRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.llBootKtv.setOnClickListener {
            LiveShowKtvBookDialog.show(
                activity.supportFragmentManager,
                activity.liveShowId,
                false
            )

            EventBus.getDefault().post(LiveKtvClickedEvent())
            Analytics.track("LiveKtvClick", "from", "audience")
            dismissAllowingStateLoss()
        }

        binding.chatMenu.layout.setOnClickListener {
            ChatSessionActivity.start(
                activity,
                true,
                activity.getCurrentUser(),
                "audience"
            )
            Analytics.track("MessageRoomEntryClick", "from", "audience")
            dismissAllowingStateLoss()
        }

        // A positive count shows the number, -1 shows only the dot, and any other value hides
        // both.
        val count = ChatSessionManager.countUnread(realm)
        if (count > 0) {
            binding.chatMenu.haveUnreadChat.visibility = View.GONE
            binding.chatMenu.tvUnreadCount.visibility = View.VISIBLE
            binding.chatMenu.tvUnreadCount.text = count.toString()
        } else if (count == -1){
            binding.chatMenu.haveUnreadChat.visibility = View.VISIBLE
            binding.chatMenu.tvUnreadCount.visibility = View.GONE
        } else {
            binding.chatMenu.haveUnreadChat.visibility = View.GONE
            binding.chatMenu.tvUnreadCount.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a LivePullActivity, otherwise this cast throws.
        activity = getActivity() as LivePullActivity
        // Opened here and closed in onDestroy, so init can query it for as long as the view
        // exists.
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLiveAudienceMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView and onCreate, so the binding, activity and realm are all set.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding views that outlive the fragment's view.
        _binding = null
    }
}
