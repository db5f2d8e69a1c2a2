/*
 * Binds a user's avatar, name and medals into a shared row layout and handles the row's two click
 * actions. Subclasses supply the item type and a view holder that reports the bound user and
 * online flag. bindUser fills the common views, using the image loader built from the host
 * fragment. The holder wires its clicks in init: a tap on the avatar frame opens the user's
 * profile, and a tap on invite, in single mode only, sends a one-user invitation through the
 * injected service.
 */
package com.obnetix.app.ui.livegroup.adapter

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.dialog.SingleLiveGroupInvitationDialog
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.ui.profile.UserProfileNavigator
import javax.inject.Inject
import okhttp3.ResponseBody

abstract class BaseLiveGroupUserInfoProvider<T, VH : BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder>
(mHost: Fragment) : ItemViewBinder<T, VH>() {

    val hostFragment = mHost

    /**
     * Called from a subclass's onBindViewHolder. It fills only the icon, name and medal views and
     * leaves the state, role and invite views to the subclass. liveGroupMedalUrl may be null and
     * is passed to the icon view with the photo and border URLs.
     */
    fun bindUser(
            holder: VH,
            user: BaseUser,
            liveGroupMedalUrl: String?
    ) {
        holder.squareBorderIconView.loadImages(
                ImageLoader4.with(hostFragment),
                user.photoUrl,
                user.photoBorderUrl,
                liveGroupMedalUrl
        )
        holder.tvName.text = CommonUtils.truncateText(user.name, 10)
        // Both trailing arguments are null, so the medal group gets only the user.
        holder.rectMedalGroup.bindMedals(
                ImageLoader4.with(hostFragment),
                user,
                null,
                null
        )
    }

    /**
     * showInviteButton is fixed at construction and either shows the invite button or removes it
     * from the layout with GONE.
     */
    abstract class BaseLiveGroupUserInfoViewHolder(itemView: View, showInviteButton: Boolean) : RecyclerView.ViewHolder(itemView) {
        init {
            // Injection runs first so mSquareService is set before any click can reach inviteUser.
            AppComponentHolder.getAppComponent().inject(this)
            flParent.setOnClickListener(::onAvatarClick)
            btnInvite.setOnClickListener(::onInviteButtonClick)
            if (showInviteButton) {
                btnInvite.visibility = View.VISIBLE
            } else {
                btnInvite.visibility = View.GONE
            }
        }

        /**
         * Each view property is a getter that calls findViewById on every access. Nothing is
         * cached, so reading them in init works even though they are declared later.
         */
        val flParent: FrameLayout
            get() = itemView.findViewById(R.id.fl_parent) as FrameLayout

        val squareBorderIconView: SquareBorderIconView
            get() = itemView.findViewById(R.id.square_border_icon_view) as SquareBorderIconView

        val ivAvatar: ImageView
            get() = itemView.findViewById(R.id.iv_avatar) as ImageView

        val tvName: TextView
            get() = itemView.findViewById(R.id.tv_name) as TextView

        val tvManage: TextView
            get() = itemView.findViewById(R.id.tv_manage) as TextView

        val ivOwner: ImageView
            get() = itemView.findViewById(R.id.iv_owner) as ImageView

        val tvState: TextView
            get() = itemView.findViewById(R.id.tv_state) as TextView

        val btnInvite: Button
            get() = itemView.findViewById(R.id.btn_invite) as Button

        val rectMedalGroup: RectMedalGroup
            get() = itemView.findViewById(R.id.rect_medal_group) as RectMedalGroup

        abstract fun getUser(): BaseUser
        abstract fun isOnline(): Boolean

        @Inject
        lateinit var mSquareService: SquareService

        fun onAvatarClick(view: View) {
            UserProfileNavigator.openUserProfile(view.context, UserDataAdapter(getUser()))
        }

        fun onInviteButtonClick(view: View) {
            handleInviteClick()
        }

        /**
         * The row's context must be a LiveGroupActivity, or the cast throws. Outside single mode
         * the click does nothing. For the current user it only notifies the activity's fragment.
         * For anyone else it sends the invite and closes the invitation dialog right away, without
         * waiting for the request to finish.
         */
        fun handleInviteClick() {
            val liveGroupActivity = flParent.context as LiveGroupActivity
            if (liveGroupActivity.isSingleMode) {
                if (getUser().isMyself) {
                    liveGroupActivity.notifyCurrentFragment()
                } else {
                    inviteUser(liveGroupActivity.roomId, getUser().id, isOnline())
                    SingleLiveGroupInvitationDialog.dismissDialog(liveGroupActivity.supportFragmentManager)
                }
            }
        }

        fun inviteUser(liveGroupId: String,
                       userId: String,
                       isOnline: Boolean) {
            // The request takes a list, so the single id is wrapped: user "u1" becomes ["u1"],
            // sent with the online flag.
            val userIds = mutableListOf<String>()
            userIds.add(userId)
            mSquareService.sendSingleLiveGroupShowInvitations(liveGroupId,
                    SingleLiveGroupShowInvitationRequest(userIds, isOnline))
                    .compose(RxTransformers.applySchedulers<okhttp3.ResponseBody>())
                    .subscribe(InviteSuccessHandler, InviteErrorHandler)
        }

        /**
         * Both handlers are stateless singletons shared by all holders. Success shows a toast, and
         * failure goes to ErrorReporter.handleError with 403 as its second argument.
         */
        object InviteSuccessHandler : Function1<ResponseBody, Unit> {
            override fun invoke(response: ResponseBody) {
                ToastUtils.showToast(R.string.invite_successfully)
            }
        }

        object InviteErrorHandler : Function1<Throwable, Unit> {
            override fun invoke(error: Throwable) {
                ErrorReporter.handleError(error, 403)
            }
        }

    }
}
