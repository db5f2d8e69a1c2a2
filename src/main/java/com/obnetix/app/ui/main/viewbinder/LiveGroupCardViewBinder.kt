/*
 * Binds LiveGroupCard items into a multi-type RecyclerView list. onCreateViewHolder inflates the
 * item layout and hands each holder the shared dataSource. A full bind loads the rounded cover
 * image and then calls bindCard for the counts, name, city, tag, timing-red-envelope icon and
 * border. A bind that carries a payload goes straight to bindCard with the payload card, so the
 * cover is not reloaded. The holder keeps the last bound card, and on a throttled tap it routes
 * using that card and a switch list built from dataSource at click time; ViewHolder_ViewBinding
 * fills and later clears the holder's view fields.
 */
package com.obnetix.app.ui.main.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.card.LiveGroupCard
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch
import com.obnetix.app.ui.custom.SquareImageView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RoundingType
import com.pelmebex.bidding.RxTransformers
import butterknife.internal.Utils

class LiveGroupCardViewBinder(
        val host: Fragment,
        private val dataSource: List<Any>
) : ItemViewBinder<LiveGroupCard, LiveGroupCardViewBinder.ViewHolder>() {

    private val itemWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(4f) * 4) / 2
    /**
     * One rounding transform, built once per binder, is shared by the cover and border loads: a
     * 10dp radius on all corners with a margin of 0.
     */
    private val cornerTransform = RoundingType(CommonUtils.dpToPx(10f), 0, RoundingType.CornerType.ALL)
    private val spacing = CommonUtils.dpToPx(3f)

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params resolve.
        return ViewHolder(inflater.inflate(R.layout.item_live_group,
                parent,
                false), dataSource)
    }

    override fun onBindViewHolder(holder: ViewHolder,
                                  item: LiveGroupCard,
                                  payloads: List<Any>) {
        // An empty payload list means a full bind, which falls through to the two-argument
        // overload below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Only the first payload is used and it must be a LiveGroupCard, or the cast throws;
            // for example, notifyItemChanged(pos, updatedCard) refreshes counts and tags from
            // updatedCard, ignores item, and keeps the current cover.
            bindCard(holder, payloads[0] as LiveGroupCard)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder,
                                  item: LiveGroupCard) {

        val liveGroup = item.liveGroup

        // When the fragment is not added the load is skipped, so a recycled holder keeps whatever
        // cover it showed before.
        if (host.isAdded) {
            ImageLoader4.with(host).load(liveGroup.iconUrl)
                    .transform(cornerTransform)
                    .placeholder(R.drawable.live_holder)
                    .into(holder.ivCover!!)
        }

        bindCard(holder, item)
    }

    private fun bindCard(holder: ViewHolder, card: LiveGroupCard) {
        // The card is stored first so that clicks route with the most recent card, including one
        // delivered as a payload.
        holder.card = card

        val liveGroup = card.liveGroup

        // 线上用户数
        if (liveGroup.status == 1) {
            // For example, status 1 with 12 online users and 300 members shows "12"; any other
            // status would show "300".
            holder.tvUsersCount!!.text = liveGroup.onlineUsersCount.toString()
        } else {
            // 否则显示群成员数
            holder.tvUsersCount!!.text = liveGroup.membersCount.toString()
        }

        // 群名
        holder.tvName!!.text = liveGroup.name

        // 定时红包
        if (card.withTimingRedEnvelope) {
            // Both branches set visibility explicitly because holders are recycled; dropping the
            // GONE branch would leave the icon from a previous card.
            holder.ivTimingRedEnvelope!!.visibility = View.VISIBLE
        } else {
            holder.ivTimingRedEnvelope!!.visibility = View.GONE
        }

        // 城市
        if (liveGroup.city != null) {
            // Only null hides the city, so an empty string still shows an empty visible view.
            holder.tvCity!!.text = liveGroup.city
            holder.tvCity!!.visibility = View.VISIBLE
        } else {
            holder.tvCity!!.visibility = View.GONE
        }

        // 渐变标签
        if (card.gradualTag != null) {
            holder.tvTag!!.visibility = View.VISIBLE
            // Visibility is set before the tag applies its own text and styling to the view.
            card.gradualTag!!.bindTextView(holder.tvTag!!)
        } else {
            holder.tvTag!!.visibility = View.GONE
        }

        if (card.borderUrl != null) {
            // The border is made visible even if the fragment is not added, in which case it keeps
            // its previous image.
            holder.ivBorder!!.visibility = View.VISIBLE
            if (host.isAdded) {
                ImageLoader4.with(host).load(card.borderUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(cornerTransform)
                        .into(holder.ivBorder!!)
            }
        } else {
            holder.ivBorder!!.visibility = View.GONE
        }
    }

    /**
     * The holder reads dataSource, the same list the binder received, only when a tap happens.
     */
    class ViewHolder(itemView: View, private val dataSource: List<Any>) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.iv_cover)
        var ivCover: SquareImageView? = null

        @BindView(R.id.tv_name)
        var tvName: TextView? = null

        @BindView(R.id.rl_live_group_parent)
        var rlParent: RelativeLayout? = null

        @BindView(R.id.tv_city)
        var tvCity: TextView? = null

        @BindView(R.id.iv_live_group)
        var ivLiveGroup: ImageView? = null

        @BindView(R.id.tv_users_count)
        var tvUsersCount: TextView? = null

        @BindView(R.id.tv_tag)
        var tvTag: TextView? = null

        @BindView(R.id.iv_timing_red_envelope)
        var ivTimingRedEnvelope: ImageView? = null

        @BindView(R.id.iv_border)
        var ivBorder: ImageView? = null

        /**
         * Every bindCard call sets this field; a tap before the first bind would throw because it
         * is still uninitialized.
         */
        lateinit var card: LiveGroupCard

        init {
            // Binding fills the @BindView fields and must run before the non-null assertions
            // below.
            ButterKnife.bind(this, itemView)
            // The live-group icon is hidden only here; bindCard never changes it.
            ivLiveGroup!!.visibility = View.GONE
            tvTag!!.visibility = View.VISIBLE

            // Taps are throttled with a window of 2, so repeated taps within that window do not
            // trigger routing twice.
            RxTransformers.throttleClicks(rlParent!!, 2L)
                    .subscribe {
                        card.liveGroup
                                .routeWithSwitchList(rlParent!!.context, switchList)
                        // layoutPosition is the position as currently laid out, which can differ
                        // from the adapter position while updates are pending.
                        card.liveGroup
                                .eventLog("recommend", layoutPosition)
                    }
        }

        /**
         * The getter rebuilds the list on every read, so it reflects dataSource as it is at the
         * moment of the tap.
         */
        private val switchList: ArrayList<LiveGroupSwitch>
            get() = LiveGroupSwitch.getSwitchList(dataSource)
    }

    class ViewHolder_ViewBinding @UiThread constructor(target: ViewHolder,
                                                       source: View) : Unbinder {

        /**
         * The field is nullable so that unbind can mark the bindings as cleared.
         */
        private var target: ViewHolder? = target

        init {
            // Each lookup throws if the id is missing or the view has another type, and the
            // description string is used in the error message.
            target.ivCover = Utils.findRequiredViewAsType(source,
                    R.id.iv_cover,
                    "field 'ivCover'",
                    SquareImageView::class.java)
            target.tvName = Utils.findRequiredViewAsType(source,
                    R.id.tv_name,
                    "field 'tvName'",
                    TextView::class.java)
            target.rlParent = Utils.findRequiredViewAsType(source,
                    R.id.rl_live_group_parent,
                    "field 'rlParent'",
                    RelativeLayout::class.java)
            target.tvCity = Utils.findRequiredViewAsType(source,
                    R.id.tv_city,
                    "field 'tvCity'",
                    TextView::class.java)
            target.ivLiveGroup = Utils.findRequiredViewAsType(source,
                    R.id.iv_live_group,
                    "field 'ivLiveGroup'",
                    ImageView::class.java)
            target.tvUsersCount = Utils.findRequiredViewAsType(source,
                    R.id.tv_users_count,
                    "field 'tvUsersCount'",
                    TextView::class.java)
            target.tvTag = Utils.findRequiredViewAsType(source,
                    R.id.tv_tag,
                    "field 'tvTag'",
                    TextView::class.java)
            target.ivTimingRedEnvelope = Utils.findRequiredViewAsType(source,
                    R.id.iv_timing_red_envelope,
                    "field 'ivTimingRedEnvelope'",
                    ImageView::class.java)
            target.ivBorder = Utils.findRequiredViewAsType(source,
                    R.id.iv_border,
                    "field 'ivBorder'",
                    ImageView::class.java)
        }

        override fun unbind() {
            val target = this.target
            // A second unbind call throws instead of silently clearing nothing.
            if (target == null) throw IllegalStateException("Bindings already cleared.")

            this.target = null

            // Once these are nulled, any later bindCard on this holder fails at the first non-null
            // assertion.
            target.ivCover = null
            target.tvName = null
            target.rlParent = null
            target.tvCity = null
            target.ivLiveGroup = null
            target.tvUsersCount = null
            target.tvTag = null
            target.ivTimingRedEnvelope = null
            target.ivBorder = null
        }
    }
}
