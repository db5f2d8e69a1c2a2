package com.obnetix.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivitySelectItemBinding
import com.obnetix.app.model.data.profile.SelectStringItem
import com.obnetix.app.ui.profile.adapter.SelectExtraProfileAdapter
import com.pelmebex.bidding.CommonUtils

class SelectExtraProfileActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectItemBinding
    private val items = ArrayList<SelectStringItem>()
    private lateinit var adapter: SelectExtraProfileAdapter
    private var selectedItem: SelectStringItem? = null

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_ITEMS = "extra_items"
        const val EXTRA_DEFAULT_SELECTED_STRING =
            "extra_default_selected_string"
        const val EXTRA_RESULT_DATA = "extra_result_data"
        /**
         * This is the same request code SelectEmotionStateActivity uses.
         */
        private const val REQ_CODE = 1000

        fun start(
            activity: Activity,
            title: String,
            items: Array<String>,
            defaultSelected: String?,
            editItemType: Int? = null,
            routeFragment: String? = null
        ) {
            val intent = Intent(activity, SelectExtraProfileActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ITEMS, items)
            intent.putExtra(EXTRA_DEFAULT_SELECTED_STRING, defaultSelected)
            // editItemType is nullable and stored boxed. A null type is read back as 0 when the
            // result is built.
            intent.putExtra("extra_edit_item_type", editItemType)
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
        initView()
    }

    private fun initView() {
        // start always supplies a title. Launching without EXTRA_TITLE throws here.
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)!!
        binding.ivBack.setOnClickListener(this::onBackClicked)

        val defaultSelected = intent.getStringExtra(
            EXTRA_DEFAULT_SELECTED_STRING
        )

        val itemsArray = intent.getStringArrayExtra(EXTRA_ITEMS)
        itemsArray?.forEach {
            // Every entry equal to the default is marked selected, and selectedItem keeps the last
            // such entry.
            val item = if (it == defaultSelected) {
                SelectStringItem(value = it, isSelected = true).apply {
                    selectedItem = this
                }
            } else {
                SelectStringItem(
                    value = it,
                    isSelected = false
                )
            }
            items.add(item)
        }

        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // With no item animator, the notifyItemChanged in onItemClick redraws the row without a
        // change animation.
        binding.rvItems.itemAnimator = null
        adapter = SelectExtraProfileAdapter(items)
        binding.rvItems.adapter = adapter
        adapter.setOnItemClickListener {
            view, position, viewType ->
            onItemClick(defaultSelected, view, position, viewType)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(defaultSelected : String?, view: View, position: Int, viewType: Int) {
        val item = items[position]
        // Tapping the current default returns no result and leaves the screen open.
        if (item.value == defaultSelected) {
            return
        }

        // This unmarks the previous selection. The tapped item is not marked or stored in
        // selectedItem.
        selectedItem?.let {
            it.isSelected = false
            adapter.notifyItemChanged(items.indexOf(it))
        }

        // hand the selection back to the profile editor
        val data = Intent()
        data.putExtra(
            "extra_edit_item_type",
            this.intent.getIntExtra("extra_edit_item_type",0)
        )
        data.putExtra(EXTRA_RESULT_DATA, item.value)
        // The incoming extras are copied last, so their keys win. The "extra_edit_item_type"
        // passed to start replaces the value set above, even when it was null.
        val extras = intent.extras
        extras?.let {
            data.putExtras(it)
        }
        MyProfileEditActivity.returnEditResult(this, data)
    }
}
