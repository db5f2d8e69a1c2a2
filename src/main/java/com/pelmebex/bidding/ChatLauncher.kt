/*
 * Starts the chat screen for a given user or session ID, always with startActivityForResult and
 * the shared request code. Option flags go into a Bundle that createChatIntent merges into the
 * intent after the user extra. openChat picks the user from a stored feedback session if there is
 * one, or else fetches one with a loading dialog shown.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.meishu.sdk.R

import io.realm.Realm

import kotlin.jvm.JvmStatic

class ChatLauncher {
	companion object {

		/**
		 * Every launch here uses this code, so the caller's onActivityResult can match results
		 * coming back from the chat screen.
		 */
		const val REQUEST_CODE_CHAT = 0x01
		const val ACTION_START_VIDEO_CHAT = "action_start_video_live_chat"
		const val ACTION_START_AUDIO_CHAT = "action_start_audio_live_chat"
		const val ACTION_SHOW_GIFT_DIALOG = "action_show_gift_dialog"
		const val EXTRA_ACTION = "extra_action"
		const val EXTRA_KEY_SHOW_BLACK_BG_IN_HALF_MODE = "com.obnetix.app.EXTRA_KEY_SHOW_BLACK_BG_IN_HALF_MODE"
		const val EXTRA_KEY_FROM_STRANGER_PAGE = "com.obnetix.app.EXTRA_KEY_FROM_STRANGER_PAGE"
		const val EXTRA_KEY_HALF_SCREEN_VIEW_MODE = "com.obnetix.app.EXTRA_KEY_HALF_SCREEN_VIEW_MODE"
		const val EXTRA_KEY_SESSION_ID = "com.obnetix.app.EXTRA_KEY_SESSION_ID"
		const val EXTRA_KEY_CHATTING_USER = "com.obnetix.app.EXTRA_KEY_CHATTING_USER"
		const val EXTRA_KEY_DEFAULT_MESSAGE = "com.obnetix.app.EXTRA_KEY_DEFAULT_MESSAGE"

		@JvmStatic
		fun startChatWithOptions(activity: Activity, chattingUser: SavedUser, halfScreenViewMode: Boolean = false, fromStrangerPage:Boolean = false, showBlackBgInHalfMode: Boolean = false, action: String? = null) {
			val bundle = Bundle()
			bundle.putBoolean(EXTRA_KEY_HALF_SCREEN_VIEW_MODE, halfScreenViewMode)
			bundle.putBoolean(EXTRA_KEY_FROM_STRANGER_PAGE, fromStrangerPage)
			bundle.putBoolean(EXTRA_KEY_SHOW_BLACK_BG_IN_HALF_MODE, showBlackBgInHalfMode)
			bundle.putString(EXTRA_ACTION, action)
			launchChat(activity, chattingUser, bundle)
		}

		@JvmStatic
		fun startChat(activity: Activity, chattingUser: SavedUser) {
			launchChat(activity, chattingUser, null)
		}

		/**
		 * Passes only the session ID and the flags, with no user extra, and bypasses
		 * createChatIntent.
		 */
		fun startChatBySessionIdWithFlags(activity: Activity, sessionId: String, halfScreenViewMode: Boolean, fromStrangerPage: Boolean = false) {
			val intent = Intent(activity, ChatActivity::class.java)
			intent.putExtra(EXTRA_KEY_SESSION_ID, sessionId)
			intent.putExtra(EXTRA_KEY_HALF_SCREEN_VIEW_MODE, halfScreenViewMode)
			intent.putExtra(EXTRA_KEY_FROM_STRANGER_PAGE, fromStrangerPage)
			activity.startActivityForResult(intent, REQUEST_CODE_CHAT)
		}

		private fun launchChat(activity: Activity, user: SavedUser, bundle: Bundle?) {
			activity.startActivityForResult(createChatIntent(activity, user, bundle), REQUEST_CODE_CHAT)
		}

		fun openChat(activity: Activity, bundle: Bundle?) {
			val realm = Realm.getDefaultInstance()
			//如果存在意见反馈会话，默认打开该会话，否则获取官方会话
			var chatSession = ChatSessionManager.findFeedbackSession(realm)
			if (chatSession == null) {
				// A one-slot array lets both callbacks below reach the dialog. The slot stays null
				// when the activity is not a BaseActivity or is finishing, so the cancel calls do
				// nothing.
				val progressDialog = arrayOfNulls<ProgressDialog>(1)
				if (activity is BaseActivity && !activity.isFinishingOrDestroyed()) {
					progressDialog[0] = CommonUtils.createProgressDialogById(activity, R.string.loading)
					progressDialog[0]?.show()
				}
				ChatSessionManager.fetchFeedbackUser(
						{launchChat(activity, it.chattingUser, bundle)
							progressDialog[0]?.cancel()
						}, {progressDialog[0]?.cancel()})
			} else {
				launchChat(activity, chatSession.chattingUser, bundle)
			}
			// Closes the Realm on both branches; the fetch path only holds its callbacks and does
			// not read from this instance afterwards.
			realm.close()
		}

		fun openChatWithoutExtras(activity: Activity) {
			openChat(activity, null)
		}

		fun createChatIntent(context: Context, chattingUser: SavedUser, bundle: Bundle?): Intent {
			val intent = Intent(context, ChatActivity::class.java)
			intent.putExtra(EXTRA_KEY_CHATTING_USER, chattingUser)
			if (bundle != null) {
				// Bundle extras are added after the user extra, so a bundle key equal to
				// EXTRA_KEY_CHATTING_USER would replace it.
				intent.putExtras(bundle)
			}
			return intent
		}
	}
}
