/*
 * Shows a live-show anchor income ranking: the first three entries fill the gold, silver and
 * copper top slots, and later entries go to the adapter's list through a registered view binder.
 * Each top slot runs its live animation only while that anchor is live. Tapping a top avatar
 * either opens the anchor's profile or fetches the live show and enters it. bindAnchorInfo fills
 * the header row for the page's own anchor. The progress dialog is created in onActivityCreated,
 * so enterLiveShow can only show it after that.
 */
package com.obnetix.app.ui.incomerank.base

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.incomerank.LiveShowIncomeRankItem
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.incomerank.liveshow.LiveShowIncomeRankDetailViewBinder
import com.obnetix.app.ui.incomerank.liveshow.RankLiveShowAnimView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.IncomeTextFormatter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

/**
 * @className：LiveShowIncomeRankBasePage
 * @description：榜单基类类
 *
 */
@Suppress("LeakingThis")
abstract class LiveShowIncomeRankBasePage : IncomeRankBasePage<Any>() {

    @Inject
    lateinit var squareService: SquareService

    /**
     * Created in onActivityCreated; enterLiveShow calling show() before then throws, because it is
     * lateinit.
     */
    private lateinit var progressDialog: ProgressDialog

    fun bindAnchorInfo(anchorInfo: BaseUser, rank: String, income: Int) {
        binding.squareBorderIconView.loadUser(ImageLoader4.with(this), anchorInfo)
        binding.tvName.text = anchorInfo.name
        binding.rectMedalGroup.bindMedals(
            ImageLoader4.with(this),
            anchorInfo,
            null,
            null
        )
        binding.tvIncomeValue.text = IncomeTextFormatter.INSTANCE.formatIncome(income)
        if (TextUtils.isEmpty(rank)) {
            binding.tvIncomeRank.setText(R.string.not_in_rank)
        } else {
            binding.tvIncomeRank.text = rank
        }
        // With a border image the red stroke background and inner stroke are removed, likely
        // because the border already frames the avatar; without one the red stroke is drawn and
        // the inner stroke shown.
        if (anchorInfo.photoBorderUrl != null) {
            binding.includeLayout.livingParent.background = null
            binding.includeLayout.innerStroke.visibility = View.GONE
        } else {
            binding.includeLayout.livingParent.setBackgroundResource(R.drawable.shape_rc_red_stroke_normal)
            binding.includeLayout.innerStroke.visibility = View.VISIBLE
        }

        binding.squareBorderIconView.setOnClickListener { openProfileDialog(anchorInfo) }
        binding.tvName.setOnClickListener { openProfileDialog(anchorInfo) }
    }

    override fun onDataUpdated() {
        // With no data the top slots are hidden.
        if (data.isEmpty()) {
            llIncomeRank1.visibility = View.INVISIBLE
            llIncomeRank2.visibility = View.INVISIBLE
            llIncomeRank3.visibility = View.INVISIBLE
            return
        }
        // Only indexes 0 to 2 bind anything, because index 3 falls through to return.
        repeat(4) {
            when (it) {
                0 -> bindTopItem(
                    it,
                    llIncomeRank1,
                    ivAvatar1,
                    tvName1,
                    tvIncomeValue1,
                    rectMedalGroup1,
                    goldLiveShowAnimView
                )
                1 -> bindTopItem(
                    it,
                    llIncomeRank2,
                    ivAvatar2,
                    tvName2,
                    tvIncomeValue2,
                    rectMedalGroup2,
                    silverLiveShowAnimView
                )
                2 -> bindTopItem(
                    it,
                    llIncomeRank3,
                    ivAvatar3,
                    tvName3,
                    tvIncomeValue3,
                    rectMedalGroup3,
                    copperLiveShowAnimView
                )
                else -> return
            }
        }
    }

    /**
     * Casts the host activity to BaseActivity, which throws if the fragment is hosted elsewhere or
     * detached.
     */
    fun openProfileDialog(user: BaseUser) {
        LiveShowProfileDialog.showDialog(
            (activity as BaseActivity).supportFragmentManager,
            UserDataAdapter(user)
        )
    }

    override fun initItemViews() {
        adapter.register(LiveShowIncomeRankItem::class.java, LiveShowIncomeRankDetailViewBinder(this))
    }

    override fun bindData(data: List<Any>) {
        items.clear()
        // Top three entries are shown in the fixed slots, so the list starts at index 3. With 5
        // entries, items gets entries 3 and 4.
        if (data.size > 3) {
            items.addAll(data.subList(3, data.size))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressDialog = CommonUtils.createProgressDialog(context, "")
        binding.includeLayout.liveShowAnim.startAnim()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super so squareService is set before the base class creates the view.
        AppComponentHolder.getAppComponent().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun bindTopItem(
        index: Int,
        parentLayout: LinearLayout,
        ivAvatar: ImageView,
        tvName: TextView,
        tvIncomeValue: TextView,
        rectMedalGroup: RectMedalGroup,
        animView: RankLiveShowAnimView
    ) {
        if (index >= data.size) {
            parentLayout.visibility = View.INVISIBLE
            return
        }
        parentLayout.visibility = View.VISIBLE

        val liveShowIncomeRankItem: LiveShowIncomeRankItem = data[index] as LiveShowIncomeRankItem
        val baseUser = liveShowIncomeRankItem.user

        ImageLoader5.loadAvatar(baseUser.photoUrl, ivAvatar)
        tvName.text = baseUser.name
        tvIncomeValue.text = IncomeTextFormatter.INSTANCE.formatIncome(liveShowIncomeRankItem.income)
        ivAvatar.setOnClickListener { enterLiveShow(liveShowIncomeRankItem) }
        // The animation is stopped and hidden for entries that are not live, so a slot rebound
        // from a live entry does not keep animating.
        if (liveShowIncomeRankItem.isLiveShowing) {
            animView.visibility = View.VISIBLE
            animView.startAnim()
        } else {
            animView.visibility = View.GONE
            animView.stopAnim()
        }
        rectMedalGroup.bindMedals(
            ImageLoader4.with(this),
            baseUser,
            null,
            null
        )
    }

    /**
     * Passed on to the live show entry so it knows which ranking page the user came from.
     */
    abstract fun getSourcePage(): String

    fun enterLiveShow(item: LiveShowIncomeRankItem) {
        // Requires a BaseUser under this argument key; requireArguments throws if the fragment has
        // no arguments, and the non-null assertion throws if the key is missing.
        val anchorInfo = requireArguments().getParcelable<BaseUser>("args_key_anchor_info")!!
        // Opens the profile instead of the live show when the page's anchor is the current user,
        // when the tapped entry is that same anchor by equality, or when the entry is not live.
        // For example, any entry with isLiveShowing false goes to the profile.
        if (anchorInfo.isMyself || item.user == anchorInfo || !item.isLiveShowing) {
            openProfileDialog(item.user)
        } else {
            // The dialog is shown before the request and cancelled in doFinally, which runs on
            // success, error or disposal. The position passed on is the entry's index in the full
            // data list, so the third top slot gives 2, and it is -1 if the item is no longer in
            // data.
            progressDialog.show()
            squareService.getLiveShowInfo(item.liveShowId!!).compose(RxTransformers.bindLifecycle<LiveShowResult>(this))
                .doFinally { progressDialog.cancel() }
                .subscribe({ result ->
                    result.liveShow.enterLiveShow(context, getSourcePage(), data.indexOf(item))
                }, { })
        }
    }

}
