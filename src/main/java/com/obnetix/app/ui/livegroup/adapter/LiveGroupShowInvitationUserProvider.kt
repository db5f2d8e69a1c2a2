/*
 * Shows each live-group-show candidate as a row with avatar, level icon, shortened name, sex/age
 * view and an action button, and turns a button tap into either the current user taking a seat or
 * a server invitation for another user. The binder hands the host dialog and the invite position
 * to every ViewHolder it creates. onBindViewHolder stores the row's user in the holder, and the
 * click handlers read it at tap time. A position of zero or more targets that seat, while a
 * negative one leaves the seat unspecified.
 */
package com.obnetix.app.ui.livegroup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowCandidate
import com.obnetix.app.model.data.livegroup.LiveGroupShowInvitationRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowPositionInvitationRequest
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.RectSexAgeView
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ImageLoader5
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RxTransformers
import com.jakewharton.rxbinding2.view.RxView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.ui.profile.UserProfileNavigator

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LiveGroupShowInvitationUserProvider(
        val host: MultiLiveGroupInvitationDialog,
        private val invitePosition: Int
) : ItemViewBinder<@JvmSuppressWildcards LiveGroupShowCandidate, LiveGroupShowInvitationUserProvider.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LiveGroupShowCandidate) {
        val user = item.user
        ImageLoader5.loadAvatar(user.photoUrl, holder.ivAvatar)
        ImageLoader5.loadFitCenter(user.levelIconUrl, holder.ivLevel)
        holder.tvName.text = CommonUtils.truncateText(user.name, 10)
        holder.rectSexAgeView.bindUser(user!!)

        // This is the same current-user check the click handler makes, so the label matches what a
        // tap will do.
        if (MyProfileStore.isCurrentUser(user.id)) {
            holder.tvButton.setText(R.string.invite_myself)
        } else {
            holder.tvButton.setText(R.string.invite)
        }
        // Holders are reused across rows, so the user from the latest bind is the one a later tap
        // acts on.
        holder.user = item.user
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_base_user, parent, false),
                host,
                invitePosition
        )
    }

    class ViewHolder(
            itemView: View,
            val host: MultiLiveGroupInvitationDialog,
            val specifiedInvitePosition: Int
    ) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView

        @BindView(R.id.tv_name)
        lateinit var tvName: TextView

        @BindView(R.id.rect_sex_age_view)
        lateinit var rectSexAgeView: RectSexAgeView

        @BindView(R.id.iv_level)
        lateinit var ivLevel: ImageView

        @BindView(R.id.tv_button)
        lateinit var tvButton: TextView

        /**
         * This stays null until the first bind, and while it is null a tap only dismisses the
         * dialog.
         */
        var user: BaseUser? = null

        @Inject
        lateinit var squareService: SquareService

        init {
            ButterKnife.bind(this, itemView)
            // Injection has to happen here, before any tap can reach sendInvitation, because
            // squareService is lateinit.
            AppComponentHolder.getAppComponent().inject(this)
            // A tap is dropped if it comes within 2 seconds of the last accepted tap. For example,
            // taps at 0s, 1s and 2.5s let the first and third through.
            RxView.clicks(tvButton)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The current user joins directly; anyone else gets an invitation
                        if (user != null) {
                            if (MyProfileStore.isCurrentUser(user!!.id)) {
                                // For the current user, a seat position of zero or more selects
                                // that seat directly, and a negative one calls inviteMyself
                                // instead.
                                if (specifiedInvitePosition >= 0) {
                                    host.selectPosition(specifiedInvitePosition)
                                } else {
                                    host.inviteMyself()
                                }
                            } else {
                                sendInvitation(user!!.id)
                            }
                        }
                        // The dialog is dismissed after every accepted tap, even when no user is
                        // bound, and any invitation request already started keeps running.
                        host.dismissAllowingStateLoss()
                    }

            ivAvatar.setOnClickListener { v -> UserProfileNavigator.openUserProfile(v.context, UserDataAdapter(user)) }
        }


        private fun sendInvitation(userId: String) {
            // The request type follows the position. A position of 2 builds the position request
            // with the user ID and 2, while -1 builds the plain request with only the user ID.
            val request = if (specifiedInvitePosition >= 0) LiveGroupShowPositionInvitationRequest(userId, specifiedInvitePosition) else LiveGroupShowInvitationRequest(userId)
            squareService.postLiveGroupShowInvitation(host.liveGroupId, request)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({ ToastUtils.showShort(R.string.invite_successfully) }
                    ) { throwable -> ErrorReporter.handleError(throwable, HttpURLConnection.HTTP_FORBIDDEN) }
        }
    }

}
