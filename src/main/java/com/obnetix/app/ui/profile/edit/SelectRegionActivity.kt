/*
 * Lets the user pick a province from a list built from a JSON string resource, then opens a city
 * picker for that province and sends the combined choice back to the profile editor. A "province
 * city" default from the launcher preselects a province row, and its city is passed on as the city
 * picker's preselection. The tapped province is held in selectedItem between the click and the
 * city picker's result, and its name is saved across recreation. The result carries edit item type
 * 11 plus every extra this activity was started with.
 */
package com.obnetix.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivitySelectItemBinding
import com.obnetix.app.model.data.profile.SelectRegionItem
import com.obnetix.app.model.data.user.Region
import com.obnetix.app.ui.profile.adapter.SelectRegionAdapter
import com.pelmebex.bidding.CommonUtils

class SelectRegionActivity : BaseActivity() {

    companion object {

        const val DEFAULT_SELECT_REGION = "default_select_region"

        const val EXTRA_RESULT_REGION = "extra_result_region"

        /**
         * Starts the picker for a result with request code 1000 and edit item type 11. A null
         * defaultRegion leaves nothing preselected.
         */
        fun start(activity: Activity, defaultRegion: String?, routeFragment: String?) {
            val intent = Intent(activity, SelectRegionActivity::class.java).apply {
                putExtra(DEFAULT_SELECT_REGION, defaultRegion)
                putExtra("extra_edit_item_type", 11)
                putExtra("extra_route_fragment", routeFragment)
            }
            activity.startActivityForResult(intent, 1000)
        }

    }

    private lateinit var binding: ActivitySelectItemBinding

    private val regionItems = mutableListOf<SelectRegionItem>()

    private lateinit var adapter: SelectRegionAdapter

    private var selectedProvince: String? = null

    private var selectedCity: String? = null

    private var selectedItem: SelectRegionItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.setText(R.string.province)

        CommonUtils.setStatusBarDarkMode(this, true)

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.rvItems.layoutManager = LinearLayoutManager(this)

        adapter = SelectRegionAdapter(regionItems)
        binding.rvItems.adapter = adapter

        adapter.setClickListener { view, position, viewType ->
            onRegionItemClick(view, position, viewType)
        }

        // Runs after the adapter is attached, because loadRegions notifies it. It also runs before
        // the restore below, which searches the rows it fills.
        loadRegions()

        // Only the province name survives recreation, so it is matched back to the freshly loaded
        // row.
        savedInstanceState?.getString("selected_region_province")?.also { name ->
            selectedItem = regionItems.firstOrNull { it.provinceName == name }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedItem?.also { outState.putString("selected_region_province", it.provinceName) }
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun onRegionItemClick(view: View, position: Int, viewType: Int) {
        val item = regionItems[position]
        // Stored before the city picker opens, because onActivityResult builds the region from it
        // with a non-null assertion.
        selectedItem = item
        SelectExtraProfileActivity.start(
            this,
            getString(R.string.city),
            item.cityNames.toTypedArray(),
            selectedCity
        )
    }

    fun loadRegions() {
        // The default region is given as "province city"
        intent.getStringExtra(DEFAULT_SELECT_REGION)?.also {
            // For example, "A B" sets province A and city B. A single word leaves both null, and
            // any words after the second are ignored.
            val data = it.split(" ")
            if (data.isNotEmpty() && data.size > 1) {
                selectedProvince = data[0]
                selectedCity = data[1]
            }
        }
        // Each array element is an object whose first key is a province name mapped to its array
        // of city names. A row is marked selected when that name equals the default province.
        val regions = JSON.parseArray(getString(R.string.regions))
        for (i in 0 until regions.size) {
            val region = regions.getJSONObject(i)
            val keys = region.keys
            val name = keys.first()
            val cities = region.getJSONArray(name).toJavaList(String::class.java)
            regionItems.add(SelectRegionItem(name, ArrayList(cities), selectedProvince == name))
        }
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries a city name is forwarded. Anything else leaves this list
        // open.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val cityName = data.getStringExtra("extra_result_data")
            if (cityName != null) {
                val result = Intent().apply {
                    putExtra("extra_edit_item_type", 11)
                    putExtra(EXTRA_RESULT_REGION, Region(selectedItem!!.provinceName, cityName).toString())
                    // Bundle has no putExtras, so this call goes to the result Intent. Every
                    // launch extra, including the route fragment, is copied in and replaces
                    // same-named keys set above.
                    intent.extras?.apply {
                        putExtras(this)
                    }
                }
                MyProfileEditActivity.returnEditResult(this, result)
            }
        }
    }
}
