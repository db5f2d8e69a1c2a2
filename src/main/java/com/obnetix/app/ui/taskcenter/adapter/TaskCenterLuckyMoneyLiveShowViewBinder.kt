/*
 * Binds a live-show row in a multi-type list: the creator's photo cropped to a circle, the
 * creator's name, a click that enters the live show, and a fading shake of the lucky-money icon.
 * The shake plays only while the item's doAnim flag is set, and playing it clears the flag. A bind
 * with a payload only replays the shake. Recycling a holder stops its animation and drops the
 * animator, so the next item starts fresh.
 */
package com.obnetix.app.ui.taskcenter.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowWithAnimState
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder

class TaskCenterLuckyMoneyLiveShowViewBinder(val mContext: Context) :
    ItemViewBinder<TaskCenterLuckyMoneyLiveShowWithAnimState, TaskCenterLuckyMoneyLiveShowViewBinder.ViewHolder>() {
    /**
     * Without this reset, the old animator's end listener could keep restarting the shake on a
     * view that now shows another item.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.reset()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewHolder =
            ViewHolder(
                inflater.inflate(
                    R.layout.item_task_center_lucky_money_live_show, parent, false
                )
            )
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: TaskCenterLuckyMoneyLiveShowWithAnimState,
        payloads: List<Any>
    ) {
        // No payload means a full bind through the two-argument overload. Otherwise the first
        // payload must be this item type, or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            holder.playRotationAnim(payloads[0]as TaskCenterLuckyMoneyLiveShowWithAnimState)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskCenterLuckyMoneyLiveShowWithAnimState) {
        ImageLoader4.with(mContext)
            .load(item.mTaskCenterLuckyMoneyLiveShow.liveShow.creator.photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop()
            .into(holder.ivLiveShowCreatorPhoto)

        holder.tvLiveShowCreatorName.text =
            item.mTaskCenterLuckyMoneyLiveShow.liveShow.creator.name

        // The position is read when the row is clicked, not at bind time, so it reflects moves
        // made after binding.
        holder.itemView.setOnClickListener {
            item.mTaskCenterLuckyMoneyLiveShow.liveShow.enterLiveShow(
                mContext,
                "taskEnvelopeGrab",
                holder.adapterPosition
            )
        }

        holder.playRotationAnim(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLiveShowCreatorPhoto: ImageView =
            itemView.findViewById(R.id.iv_live_show_creator_photo)
        val tvLiveShowCreatorName: TextView =
            itemView.findViewById(R.id.tv_live_show_creator_name)
        val ivLuckyMoney: ImageView = itemView.findViewById(R.id.iv_lucky_money)
        /**
         * Counts restarts after the first run; it is cleared when the limit is reached and by
         * reset.
         */
        var repeatCount = 0

        @SuppressLint("Recycle")
        fun reset() {
            // Listeners are removed before end(), because end() fires onAnimationEnd, which would
            // otherwise start the shake again.
            animator?.removeAllListeners()
            animator?.end()
            animator = null
            repeatCount = 0
        }

        var animator: ObjectAnimator? = null
        fun playRotationAnim(item: TaskCenterLuckyMoneyLiveShowWithAnimState) {
            // The flag is cleared on the shared item, so a later rebind of the same item does not
            // replay the shake.
            if (item.doAnim) {
                item.doAnim = false
                // The animator is built once per holder and reused until reset sets it to null.
                if (animator == null) {
                    // Fifteen rotation values with linear timing over 800 ms give 14 segments of
                    // about 57 ms each. The swings shrink in angle and end level at 0.
                    @SuppressLint("Recycle") val objectAnimator = ObjectAnimator.ofFloat(
                        ivLuckyMoney,
                        View.ROTATION,
                        30f,
                        -30f,
                        25f,
                        -25f,
                        20f,
                        -20f,
                        15f,
                        -15f,
                        10f,
                        -10f,
                        5f,
                        -5f,
                        0f
                    )
                    objectAnimator.interpolator = LinearInterpolator()
                    objectAnimator.startDelay = 500
                    objectAnimator.duration = 800
                    objectAnimator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // With a limit of 2, the shake runs three times per start: the first
                            // run, then restarts at counts 0 and 1. The third end resets the count
                            // to 0. Each run first waits 500 ms.
                            if (repeatCount < REPEAT_LIMIT) {
                                animation.startDelay = 500
                                animation.start()
                                repeatCount++
                            } else {
                                repeatCount = 0
                            }
                        }
                    })
                    animator = objectAnimator
                }
                animator?.start()
            }
        }
    }

    companion object {
        const val REPEAT_LIMIT = 2
    }
}
