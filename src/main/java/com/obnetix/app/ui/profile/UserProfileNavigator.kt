/*
 * Builds and starts intents that open a user profile screen by user id, optionally carrying a
 * profile object or a default page. Each opener returns early when called from inside a
 * BaseUserProfileActivity. Otherwise createIntent sets the id and anchor flag, and startIntent
 * chooses how to start the screen.
 */
package com.obnetix.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.CommonUtils

class UserProfileNavigator {

	companion object {

		@JvmStatic
		fun openUserProfile(c: Context, userId: String) {
			openUserProfileWithPage(c, userId, null)
		}

		@JvmStatic
		fun openUserProfile(c: Context, userProfile: UserDataAdapter) {
			// do nothing when called in user profile page
			if (c is BaseUserProfileActivity) {
				return
			}
			val intent = createIntent(c, userProfile.userId)
			intent.putExtra("com.obnetix.app.EXTRA_KEY_USER_PROFILE_ENTITY", userProfile)
			startIntent(c, intent)
		}


		fun openUserProfileWithPage(c: Context, userId: String, defaultPage: String?) {
			// Same guard as the profile object overload, so this call does nothing from a profile
			// screen.
			if (c is BaseUserProfileActivity) {
				return
			}
			val intent = createIntent(c, userId)
			intent.putExtra("com.obnetix.app.EXTRA_KEY_DEFAULT_PAGE", defaultPage)
			startIntent(c, intent)
		}

		fun isProfileActivity(clazz: Class<*>): Boolean {
			// True for BaseUserProfileActivity and any subclass of it.
			return BaseUserProfileActivity::class.java.isAssignableFrom(clazz)
		}

		const val REQUEST_CODE = 1000

		internal fun startIntent(context: Context, intent: Intent) {
			// Activities start for a result with REQUEST_CODE; other contexts need
			// FLAG_ACTIVITY_NEW_TASK to start an activity.
			if (context is Activity) {
				context.startActivityForResult(intent, REQUEST_CODE)
			} else {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				context.startActivity(intent)
			}
		}

		internal fun createIntent(context: Context, userId: String): Intent {
			val intent = Intent(context, LaoYouUserProfileActivity::class.java)
			intent.putExtra("com.obnetix.app.EXTRA_KEY_USER_ID", userId)
			// mark profiles of the anchor opened from the live pull page
			if (CommonUtils.getActivity(context) is LivePullActivity) {
				val user = (CommonUtils.getActivity(context) as LivePullActivity).currentUser
				// The flag is set only when the live page's currentUser id equals the requested
				// userId.
				if (user != null && user.id == userId) {
					intent.putExtra("com.obnetix.app.EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY", true)
				}
			}
			return intent
		}
	}
}
