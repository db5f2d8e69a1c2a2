package com.obnetix.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivitySelectItemBinding
import com.obnetix.app.model.data.profile.edit.SelectEmotionStateItem
import com.obnetix.app.ui.profile.adapter.SelectEmotionStateAdapter
import com.pelmebex.bidding.CommonUtils

class SelectEmotionStateActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectItemBinding
    /**
     * -1 means no default, so no row starts selected unless the option array itself contains -1.
     */
    private var defaultEmotionState = -1
    private val items = ArrayList<SelectEmotionStateItem>()
    private lateinit var adapter: SelectEmotionStateAdapter

    companion object {
        const val EXTRA_DEFAULT_SELECT_EMOTION_STATE =
            "extra_default_select_emotion_state"
        const val EXTRA_EMOTION_STATE_ARRAY = "extra_emotion_state_array"
        const val EXTRA_RESULT_EMOTION_STATE = "extra_result_emotion_state"
        /**
         * This is the same request code SelectExtraProfileActivity uses.
         */
        private const val REQ_CODE = 1000

        fun start(
            activity: Activity,
            defaultEmotionState: Int?,
            emotionStateArray: IntArray,
            routeFragment: String?
        ) {
            val intent = Intent(activity, SelectEmotionStateActivity::class.java)
            // defaultEmotionState is nullable, so it is stored boxed. A null default is stored as
            // null and read back as -1 in onCreate.
            intent.putExtra(
                EXTRA_DEFAULT_SELECT_EMOTION_STATE, defaultEmotionState
            )
            intent.putExtra(EXTRA_EMOTION_STATE_ARRAY, emotionStateArray)
            intent.putExtra("extra_route_fragment", routeFragment)
            activity.startActivityForResult(intent, REQ_CODE)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClicked(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this, true)
        binding.tvTitle.setText(R.string.emotional_state)
        binding.ivBack.setOnClickListener(this::onBackClicked)

        defaultEmotionState = intent.getIntExtra(
            EXTRA_DEFAULT_SELECT_EMOTION_STATE, -1
        )

        val emotionStateArray = intent.getIntArrayExtra(EXTRA_EMOTION_STATE_ARRAY)
        // A missing option array leaves the list empty.
        emotionStateArray?.forEach {
            items.add(
                SelectEmotionStateItem(
                    emotionState = it,
                    isSelected = it == defaultEmotionState
                )
            )
        }

        binding.rvItems.layoutManager = LinearLayoutManager(this)
        adapter = SelectEmotionStateAdapter(items).apply {
            setOnItemClickListener(this@SelectEmotionStateActivity::onItemClick)
        }
        binding.rvItems.adapter = adapter
    }

    private fun onItemClick(view: View, position: Int, viewType: Int) {
        val item = items[position]
        // Tapping the option that is already the default returns no result and leaves the screen
        // open.
        if (item.emotionState == defaultEmotionState) {
            return
        }

        // hand the selection back to the profile editor
        val data = Intent()
        // edit item type of the emotional state
        data.putExtra("extra_edit_item_type", 12)
        data.putExtra(EXTRA_RESULT_EMOTION_STATE, item.emotionState)
        // The incoming extras are copied after the result keys, so an incoming extra with the same
        // key replaces them. The route fragment is passed back this way.
        val extras = intent.extras
        extras?.let {
            data.putExtras(it)
        }
        MyProfileEditActivity.returnEditResult(this, data)
    }
}
