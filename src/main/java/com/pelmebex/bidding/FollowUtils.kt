/*
 * Wraps SquareService follow and unfollow requests as Rx streams passed through
 * RxTransformers.applySchedulers(). On success they post a FollowEvent on the default EventBus and
 * run the caller's optional callback, and on failure they send the error to ErrorReporter. Only a
 * successful follow then asks for the follow state, which can add a system chat message through
 * ChatSessionManager.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import com.obnetix.app.R
import com.obnetix.app.events.live.FollowEvent
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.follow.FollowUserRequest
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.request.http.SquareService
import kotlin.jvm.JvmStatic

class FollowUtils {

    companion object FollowActions {
        @JvmStatic
        fun unfollow(
            squareService: SquareService,
            user: BaseUser,
            onUnfollow: ((BaseUser) -> Unit)?
        ) {
            squareService.unFollowUser(user.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // Unlike follow, the caller's callback runs before the FollowEvent is posted.
                    onUnfollow?.invoke(user)
                    EventBus.getDefault().post(FollowEvent(false, user.id))
                }, {
                    // Unfollow has no error callback, so a failure is only reported here.
                    ErrorReporter.report(it, 403)
                })
        }

        @JvmStatic
        fun unfollow(squareService: SquareService, user: BaseUser) {
            // Even without a callback, a successful unfollow still posts FollowEvent(false, id).
            unfollow(squareService, user, null)
        }

        @JvmStatic
        fun follow(
            squareService: SquareService,
            user: BaseUser,
            onSuccess: ((BaseUser) -> Unit)?,
            onError: ((throwable: Throwable) -> Unit)?,
            onFollowEachOther: ((TextChatMessage) -> Unit)?
        ) {
            squareService.followUser(FollowUserRequest(user.id))
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // The event goes out before onSuccess and before the follow-state request, so
                    // subscribers see the follow before any chat message exists.
                    EventBus.getDefault().post(
                        FollowEvent(
                            true,
                            user.id
                        )
                    )
                    onSuccess?.invoke(user)
                    // This second request starts only after the follow has succeeded.
                    checkFollowState(squareService, user, onFollowEachOther)
                }, {
                    // The caller's onError runs first, and then the error is reported.
                    onError?.invoke(it)
                    ErrorReporter.report(it, 403)
                })
        }

        @JvmStatic
        fun follow(squareService: SquareService, user: BaseUser) {
            follow(squareService, user, null, null, null)
        }

        // When both users now follow each other, send the "follow each other" chat message.
        fun checkFollowState(
            service: SquareService,
            user: BaseUser,
            onFollowEachOther: ((TextChatMessage) -> Unit)?
        ) {
            service.getFollowState(user.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({ followState ->
                    if (followState.followed) {
                        val message = CommonUtils.getString(R.string.follow_each_other_message)
                        // The user is wrapped as a SavedUser for the chat session, and
                        // onFollowEachOther is passed as the save-success callback.
                        ChatSessionManager.sendTextMessage(
                            service,
                            SavedUser(user),
                            message,
                            showInMessageList = true,
                            systemMessageType = "followed_each_other",
                            onMessageSaveSucceed = onFollowEachOther
                        )
                    }
                }, {
                    ErrorReporter.report(it, 403)
                })
        }
    }
}
