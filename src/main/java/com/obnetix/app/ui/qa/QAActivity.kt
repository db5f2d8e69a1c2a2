package com.obnetix.app.ui.qa

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityQaBinding
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.db.HotQA
import com.obnetix.app.model.db.QABannerResult
import com.obnetix.app.model.db.QAPillBannerResult
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.request.http.QAService
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.ColorDrawableDecoration
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.ChatMessageHolder
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView
import org.greenrobot.eventbus.EventBus
import com.pelmebex.bidding.scaleToInt
import io.realm.Realm
import io.realm.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class QAActivity: BaseActivity() {

    companion object {
        const val EXTRA_FEEDBACK_USER = "args_feed_back_user"

        fun start(context: Context, feedbackUser: SavedUser) {
            Intent(context, QAActivity::class.java).apply {
                putExtra(EXTRA_FEEDBACK_USER, feedbackUser)
            }.also { context.startActivity(it) }
        }
    }

    @Inject
    lateinit var qaService: QAService
    @Inject
    lateinit var squareService: SquareService

    private val realm = Realm.getDefaultInstance()
    
    lateinit var feedbackUser: SavedUser

    private val topBanners = mutableListOf<Banner>()
    private val bannerAnimator by lazy {
        ObjectAnimator.ofFloat(binding.llReceivedNewReply, View.ALPHA, 1.0f, 0.0f, 1.0f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 1000
        }
    }

    private val pillBanners = mutableListOf<Banner>()
    private lateinit var pillBannerAdapter: PillBannerAdapter

    private lateinit var hotQAAdapter: HotQAAdapter
    private lateinit var hotQuestionsLayoutManager: LinearLayoutManager
    private var hotQuestions = mutableListOf<HotQA>()

    private lateinit var binding: ActivityQaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        CommonUtils.setStatusBarDarkMode(this, true)

        AppComponentHolder.getAppComponent().inject(this@QAActivity)

        feedbackUser = intent.getParcelableExtra<Parcelable>(EXTRA_FEEDBACK_USER)!! as SavedUser

        initView()
        loadCachedData()

        observeQaData()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        realm.close()
    }

    override fun onResume() {
        super.onResume()

        updateUnreadVisibility()
        findLastFeedbackMessage()?.let { showLastMessageIndicator(it) }
    }

    override fun onStop() {
        super.onStop()

        bannerAnimator.end()
    }

    private fun initView() {
        binding.flTitle.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                height += CommonUtils.getStatusBarHeight()
            }
            setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        }

        binding.tvFeedbackUser.text = feedbackUser.name

        binding.ivBack.setOnClickListener {
            finish()
        }

        hotQuestionsLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        hotQAAdapter = HotQAAdapter(hotQuestions)
        binding.rvHotQuestions.apply {
            layoutManager = hotQuestionsLayoutManager
            adapter = hotQAAdapter
        }
        binding.rvHotQuestions.addItemDecoration(ColorDrawableDecoration(0xFFECECEC.toInt(), 1))

        pillBannerAdapter = PillBannerAdapter(pillBanners)
        binding.rvPillBanner.apply {
            layoutManager = GridLayoutManager(this@QAActivity, 3)
            adapter = pillBannerAdapter
        }

        binding.fullWidthBannerContainer.setRequestsWithRatio(
            ImageLoader4.with(this),
            12f.scaleToInt(), 3.62f
        )
        binding.fullWidthBannerContainer.setOnBannerListener { index ->
            SquareRouter.route(this, topBanners[index].redirectUrl)
        }

        binding.ivNewFeedback.setOnClickListener {
            ChatLauncher.openChatWithoutExtras(this)
        }
        binding.llReceivedNewReply.setOnClickListener {
            ChatLauncher.openChatWithoutExtras(this)
        }
    }

    private fun observeQaData() {
        qaService
            .getQABannerResult()
            .compose(RxTransformers.applySchedulers(this))
            .subscribe { result ->
                realm.executeTransaction {
                    val results = it.where(QABannerResult::class.java).findAll()
                    results.forEach { cached ->
                        cached.banners.deleteAllFromRealm()
                    }
                    results.deleteAllFromRealm()
                    it.copyToRealm(result)
                }

                setTopBanners(result.banners)
            }
        qaService
            .getQAPillBannerResult()
            .compose(RxTransformers.applySchedulers(this))
            .subscribe { result ->
                realm.executeTransaction {
                    val results = it.where(QAPillBannerResult::class.java).findAll()
                    results.forEach { cached ->
                        cached.banners.deleteAllFromRealm()
                    }
                    results.deleteAllFromRealm()
                    it.copyToRealm(result)
                }

                setPillBanners(result.banners)
            }
        qaService
            .getRecommendQAResult()
            .compose(RxTransformers.applySchedulers(this))
            .subscribe { result ->
                realm.executeTransaction {
                    it.where(HotQA::class.java).findAll().deleteAllFromRealm()
                    it.copyToRealmOrUpdate(result.hotQuestions)
                }

                setHotQuestions(result.hotQuestions)
            }
    }

    private fun updateUnreadVisibility() {
        if (ChatSessionManager.hasUnreadFeedback(realm)) {
            binding.llReceivedNewReply.visibility = View.VISIBLE
            binding.ivNewFeedback.visibility = View.GONE
        } else {
            binding.llReceivedNewReply.visibility = View.GONE
            binding.ivNewFeedback.visibility = View.VISIBLE
        }
    }

    private fun loadCachedData() {
        realm.where(QABannerResult::class.java).findFirst()?.let {
            setTopBanners(it.banners)
        }

        realm.where(HotQA::class.java).findAll()?.let {
            setHotQuestions(it)
        }

        realm.where(QAPillBannerResult::class.java).findFirst()?.let {
            setPillBanners(it.banners)
        }
    }

    private fun findLastFeedbackMessage(): SavedChatMessageObject? {
        return ChatSessionManager.messageQuery(realm).equalTo(
            "sender.id",
            feedbackUser.id
        ).sort("timestamp", Sort.DESCENDING).findFirst()
    }

    private fun setTopBanners(bannerList: List<Banner>) {
        topBanners.clear()
        topBanners.addAll(bannerList)
        binding.fullWidthBannerContainer.setBanners(bannerList)
    }

    private fun setPillBanners(bannerList: List<Banner>) {
        pillBanners.clear()
        pillBanners.addAll(bannerList)
        pillBannerAdapter.notifyDataSetChanged()
    }

    private fun showLastMessageIndicator(lastMsgObj: SavedChatMessageObject) {
        if (AppPreferences.getLastUnreadFeedbackTimestamp() < lastMsgObj.timestamp) {
            binding.llReceivedNewReply.visibility = View.VISIBLE
            binding.ivNewFeedback.visibility = View.GONE
            bannerAnimator.start()
            AppPreferences.setLastUnreadFeedbackTimestamp(lastMsgObj.timestamp)
        }
    }

    private fun setHotQuestions(questionList: List<HotQA>) {
        hotQuestions.clear()
        hotQuestions.addAll(questionList)
        hotQAAdapter.notifyDataSetChanged()
    }

    class PillBannerAdapter(private val pillBannerList: List<Banner>) :
        RecyclerView.Adapter<PillBannerAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPillBanner: ImageView by bindView(R.id.iv_pill_banner)
            lateinit var banner: Banner

            init {
                ivPillBanner.setOnClickListener {
                    SquareRouter.route(itemView.context, banner.redirectUrl)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pill_banner, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val banner = pillBannerList[position]
            if (banner.isValid) {
                holder.banner = banner
                ImageLoader4.with(holder.itemView.context)
                    .load(banner.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivPillBanner)
            }
        }

        override fun getItemCount(): Int {
            return pillBannerList.size
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReceiveNewSavedChatMessageObjectEvent(event: ChatMessageHolder) {
        if (isActivityAlive()) {
            updateUnreadVisibility()
            showLastMessageIndicator(event.message)
        }
    }

}
