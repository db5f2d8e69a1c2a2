/*
 * Renders one header row showing the first three entries of a hot live show list given at
 * construction; the bound item's own contents are not used. The binder inflates the row and passes
 * that same list to each ViewHolder, which binds its views through ButterKnife when created. On
 * bind, the holder walks slot indices and a helper either hides a slot past the list's end or
 * fills it from the matching entry. Tapping an avatar opens a profile dialog for that entry's
 * creator.
 */
package com.obnetix.app.ui.liveshow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.drakeet.multitype.ItemViewBinder
import com.obnetix.app.ImageLoader2
import com.obnetix.app.LiveShowRankTop
import com.obnetix.app.R
import com.obnetix.app.ViewUtils
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.liveshow.HotLiveShow
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog

/**
 * The list is read again on every bind, so what a row shows follows the list's contents at the
 * time the row is rebound.
 */
class LiveShowRankTopViewBinder(private val hotLiveShowList: List<HotLiveShow>) : ItemViewBinder<LiveShowRankTop, LiveShowRankTopViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_live_show_rank_top, parent, false)
        return ViewHolder(view, hotLiveShowList)
    }

    /**
     * The item argument is ignored; all content comes from hotLiveShowList.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LiveShowRankTop) {
        holder.bindView()
    }

    class ViewHolder(itemView: View, private val hotLiveShowList: List<HotLiveShow>) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.fl_parent) lateinit var flParent: FrameLayout
        @BindView(R.id.ll_rank_1) lateinit var llRank1: LinearLayout
        @BindView(R.id.iv_avatar_1) lateinit var ivAvatar1: ImageView
        @BindView(R.id.tv_name_1) lateinit var tvName1: TextView
        @BindView(R.id.iv_sex_1) lateinit var ivSex1: ImageView
        @BindView(R.id.iv_level_1) lateinit var ivLevel1: ImageView
        @BindView(R.id.tv_hot_value_1) lateinit var tvHotValue1: TextView
        @BindView(R.id.ll_rank_2) lateinit var llRank2: LinearLayout
        @BindView(R.id.iv_avatar_2) lateinit var ivAvatar2: ImageView
        @BindView(R.id.tv_name_2) lateinit var tvName2: TextView
        @BindView(R.id.iv_sex_2) lateinit var ivSex2: ImageView
        @BindView(R.id.iv_level_2) lateinit var ivLevel2: ImageView
        @BindView(R.id.tv_hot_value_2) lateinit var tvHotValue2: TextView
        @BindView(R.id.ll_rank_3) lateinit var llRank3: LinearLayout
        @BindView(R.id.iv_avatar_3) lateinit var ivAvatar3: ImageView
        @BindView(R.id.tv_name_3) lateinit var tvName3: TextView
        @BindView(R.id.iv_sex_3) lateinit var ivSex3: ImageView
        @BindView(R.id.iv_level_3) lateinit var ivLevel3: ImageView
        @BindView(R.id.tv_hot_value_3) lateinit var tvHotValue3: TextView

        init {
            // This must run before bindView, since reading an unset lateinit view field throws.
            ButterKnife.bind(this, itemView)
        }

        // Fills the three rank slots; slots without an entry are hidden.
        fun bindView() {
            // An empty list hides all three slots.
            if (hotLiveShowList.isEmpty()) {
                llRank1.visibility = View.GONE
                llRank2.visibility = View.GONE
                llRank3.visibility = View.GONE
                return
            }
            // The range is inclusive, so i takes 0, 1, 2 and 3; index 3 reaches the else branch
            // and returns, leaving slots 0 to 2 as ranks one to three.
            for (i in 0..3) {
                when (i) {
                    0 -> bindView(i, llRank1, ivAvatar1, tvName1, ivSex1, ivLevel1, tvHotValue1)
                    1 -> bindView(i, llRank2, ivAvatar2, tvName2, ivSex2, ivLevel2, tvHotValue2)
                    2 -> bindView(i, llRank3, ivAvatar3, tvName3, ivSex3, ivLevel3, tvHotValue3)
                    else -> return
                }
            }
        }

        private fun bindView(index: Int, parentLayout: LinearLayout, ivAvatar: ImageView,
                             tvName: TextView, ivSex: ImageView, ivLevel: ImageView, tvHotValue: TextView) {
            // With a list of two entries, index 2 fails this check and the third slot is hidden.
            if (index >= hotLiveShowList.size) {
                parentLayout.visibility = View.GONE
                return
            }
            // A recycled row may have had this slot hidden by an earlier bind, so it is made
            // visible again here.
            parentLayout.visibility = View.VISIBLE
            val hotLiveShow = hotLiveShowList[index]
            val activity = ViewUtils.getActivity(itemView.context)
            // The cast throws if the context's activity is not a BaseActivity; after it, the smart
            // cast gives the click listener access to supportFragmentManager.
            activity as BaseActivity

            val liveShowData = hotLiveShow.liveShow
            ImageLoader2.loadAvatar(liveShowData.creator.photoUrl, ivAvatar)
            ImageLoader2.loadLevelIcon(liveShowData.creator.levelIconUrl, ivLevel)
            tvName.text = liveShowData.creator.name
            ivSex.setImageResource(ViewUtils.getSexIcon(liveShowData.creator.sex))
            tvHotValue.text = hotLiveShow.hotValueStr
            // The listener is replaced on each bind, so it always refers to the entry currently
            // shown in this slot.
            ivAvatar.setOnClickListener { LiveShowProfileDialog.showDialog(activity.supportFragmentManager, UserDataAdapter(hotLiveShow.liveShow.creator)) }
        }
    }
}
