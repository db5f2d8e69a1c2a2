/*
 * Lets the user pick one hot topic and hands it back to the launching activity as an activity
 * result. start opens the screen for a result and records where it was launched from. onCreate
 * inflates the layout, injects the service, wires the list to the shared topics collection and
 * then fetches hot topics into it. A chosen topic comes back through returnSelectedTopic as
 * RESULT_OK, together with the launch flag. Back press and the title's first click handler both
 * finish with RESULT_CANCELED.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityFeedPublishTopicSelectBinding
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.ColorDrawableDecoration
import com.obnetix.app.ui.feed.viewbinder.FeedTopicViewBinder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class FeedPublishTopicSelectActivity: BaseActivity() {
    companion object {
        const val EXTRA_SELECT_TOPIC = "extra_select_topic"
        const val EXTRA_LAUNCHED_BY_TOPIC_ITEM_CLICK = "extra_launched_by_topic_item_click"

        /**
         * @param launchedByTopicItemClick 启动自热点滚动栏的 topic 点击 item, 影响结果返回的处理
         * */
        fun start(context: Activity, launchedByTopicItemClick: Boolean = true) {
            val intent = Intent(context, FeedPublishTopicSelectActivity::class.java)
            intent.putExtra(EXTRA_LAUNCHED_BY_TOPIC_ITEM_CLICK, launchedByTopicItemClick)
            // The caller's onActivityResult receives this request code, 103, and must match it to
            // read the result.
            context.startActivityForResult(intent, 103)
        }
    }

    /**
     * Set only by the inject call in onCreate, so it is unusable before that call.
     */
    @Inject
    lateinit var mSquareService: SquareService

    private lateinit var binding: ActivityFeedPublishTopicSelectBinding
    private lateinit var adapter: MultiTypeAdapter
    /**
     * The adapter wraps this same list instance, so loaded topics are appended to it rather than
     * assigned.
     */
    private val topics = mutableListOf<Topic>()

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedPublishTopicSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before loadHotTopics, which reads the lateinit service.
        AppComponentHolder.getAppComponent().inject(this)
        CommonUtils.setStatusBarDarkMode(this, true)

        // initView must run first because the load callback uses adapter.
        initView()
        loadHotTopics()
    }

    private fun initView() {
        binding.topicSelectTitle.setClickListeners({
            setResult(Activity.RESULT_CANCELED)
            finish()
        }, {

        })

        adapter = MultiTypeAdapter(topics)
        adapter.register(Topic::class.java, FeedTopicViewBinder(this))
        binding.rvTopics.adapter = adapter
        binding.rvTopics.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTopics.addItemDecoration(
            ColorDrawableDecoration(
                resources.getColor(R.color.colorE5_50),
                1
            )
        )
    }

    /**
     * Echoes the launch flag back from the launch intent, so the caller can tell how the screen
     * was opened. A missing flag reads as true, matching start's default.
     */
    fun returnSelectedTopic(topic: Topic) {
        val intent = Intent().apply {
            // This overload compiles only if Topic is Parcelable or Serializable.
            putExtra(EXTRA_SELECT_TOPIC, topic)
            //用于判断是否从热点滚动条上进入的
            putExtra(
                EXTRA_LAUNCHED_BY_TOPIC_ITEM_CLICK,
                this@FeedPublishTopicSelectActivity.intent.getBooleanExtra(EXTRA_LAUNCHED_BY_TOPIC_ITEM_CLICK, true)
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun loadHotTopics() {
        mSquareService.getHotTopics()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                // Appends, so any second load would duplicate the rows already shown.
                topics.addAll(it.topics)
                adapter.notifyDataSetChanged()
            }, {
            })
    }
}
