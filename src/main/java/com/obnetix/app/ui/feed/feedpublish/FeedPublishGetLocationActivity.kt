/*
 * Lets the user pick a location for a post and returns it to the activity that launched this one.
 * start packs the caller's data into the intent. onCreate inflates the binding, injects
 * dependencies and runs initView, which reads those extras and shows either the location frame or
 * the permission frame. The around fragment is shown first; showSearchFragment stacks the search
 * fragment over it and hideSearchFragment takes it away. Confirm returns selectedLocation with
 * result code 201, while cancel and back return RESULT_CANCELED.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityMomentGetLocationBinding
import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationPoi
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.CommonUtils
import javax.inject.Inject

class FeedPublishGetLocationActivity : BaseActivity() {
    private lateinit var binding: ActivityMomentGetLocationBinding
    /**
     * Read from the intent in initView and sent back on confirm; it is null when the caller passed
     * none, and no other method of this class assigns it.
     */
    var selectedLocation: LocationPoi? = null
    private lateinit var fragmentList: List<Fragment>

    var pictureDetailLocationList: MutableList<LocationPoi> = ArrayList()
    /**
     * Compared in trackSearchType, where only the two exact strings log an event, so null or any
     * other value logs nothing.
     */
    var searchType: String? = null
    /**
     * Stays null, as does pictureCityCode, when start was given a null locationCity, because those
     * extras are then never put.
     */
    var pictureCity: String? = null
    var pictureCityCode: String? = null
    @Inject
    lateinit var squareService: SquareService

    private fun onCancelClick(view: View) {
        clearFocus()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onConfirmClick(view: View) {
        clearFocus()
        val intent = Intent()
        // selectedLocation may be null here if nothing was picked and the caller passed none.
        intent.putExtra(ARG_SELECT_LOCATION, selectedLocation)
        intent.putExtra(ARG_LONGITUDE, selectedLocation?.longitude)
        intent.putExtra(ARG_LATITUDE, selectedLocation?.latitude)
        // Result code 201 rather than RESULT_OK, so the caller has to match on
        // RESULT_LOCATION_SELECTED.
        setResult(RESULT_LOCATION_SELECTED, intent)
        trackSearchType()
        finish()
    }

    private fun onSettingsClick(view: View) {
        PermissionUtils2.openAppSettings(view.context)
    }

    private fun initView() {
        // Requires this extra, which start always puts; without it the !! throws.
        pictureDetailLocationList =
                intent.getParcelableArrayListExtra<LocationPoi>(ARG_PICTURE_DETAIL_LOCATION)!!
        selectedLocation = intent.getParcelableExtra(ARG_SELECT_LOCATION)
        pictureCity = intent.getStringExtra(ARG_PICTURE_CITY)
        pictureCityCode = intent.getStringExtra(ARG_PICTURE_CITY_CODE)
        val permissionGranted = intent.getBooleanExtra(ARG_PERMISSION_LOCATION_GRANTED, false)
        // Uses the permission state the caller saw at launch; onResume checks the real state
        // afterwards.
        updateLocationViews(permissionGranted)
        fragmentList =
                listOf(
                    FeedPublishLocationAroundFragment.newInstance(),
                    FeedPublishLocationSearchFragment.newInstance()
                )
        // Only the around fragment is added at startup; showSearchFragment later adds the search
        // fragment to the same container.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_location_type, fragmentList[0])
            .commitAllowingStateLoss()
        binding.momentTitleLayout.setClickListeners({ onCancelClick(it) }, { onConfirmClick(it) })
        binding.btnSetLocation.setOnClickListener { onSettingsClick(it) }
    }

    /**
     * Only ever switches to the granted views, never back. Because onResume calls it, returning
     * from the settings screen opened by btnSetLocation refreshes the views.
     */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            updateLocationViews(true)
        }
    }

    fun showSearchFragment() {
        // Added on top of the around fragment instead of replacing it, and put on the back stack
        // so the back key pops it instead of finishing the activity.
        supportFragmentManager.beginTransaction().add(R.id.fl_location_type, fragmentList[1]).addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun trackSearchType() {
        when {
            searchType == "search_type_city" -> {
                Analytics.trackEvent("StationPostMomentCurrentCitySearch")
            }
            searchType == "search_type_country" -> {
                Analytics.trackEvent("StationPostMomentWholeCountrySearch")
            }
        }
    }

    fun hideSearchFragment() {
        supportFragmentManager.beginTransaction().remove(fragmentList[1]).commitAllowingStateLoss()
        // Also pops the entry that showSearchFragment pushed, so the back stack does not keep it
        // after the fragment is removed.
        supportFragmentManager.popBackStack()
    }

    fun updateLocationViews(isGranted: Boolean) {
        // Exactly one of the two frames is visible: flLocationType when granted,
        // flLocationApplication otherwise.
        if (isGranted) {
            binding.flLocationApplication.visibility = View.GONE
            binding.flLocationType.visibility = View.VISIBLE
        } else {
            binding.flLocationApplication.visibility = View.VISIBLE
            binding.flLocationType.visibility = View.GONE
        }
    }

    // Moves focus to the root layout so that any focused input loses it
    fun clearFocus() {
        // These flags are set first because requestFocus has no effect on a view that cannot take
        // focus.
        binding.llParent.isClickable = true
        binding.llParent.isFocusable = true
        binding.llParent.isFocusableInTouchMode = true
        binding.llParent.requestFocus()
    }

    /**
     * Passes null to the around fragment's selectLocation. The cast requires fragmentList[0] to
     * stay a FeedPublishLocationAroundFragment, and initView must have run first.
     */
    fun refreshAroundFragment() {
        (fragmentList[0] as FeedPublishLocationAroundFragment).selectLocation(null)
    }

    override fun onBackPressed() {
        // Set before super because when the search fragment is on the back stack super only pops
        // it; otherwise the activity finishes with this result.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMomentGetLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this, true)
        // Injection runs before initView so squareService is ready once the fragments are created.
        AppComponentHolder.appComponent.inject(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        checkLocationPermission()
    }

    companion object {
        const val ARG_SELECT_LOCATION = "argument_select_location"
        const val ARG_LONGITUDE = "argument_longitude"
        const val ARG_LATITUDE = "argument_latitude"
        const val ARG_PERMISSION_LOCATION_GRANTED = "permission_location_granted"
        const val ARG_PICTURE_DETAIL_LOCATION = "argument_picture_detail_location"
        const val ARG_PICTURE_CITY = "argument_picture_city"
        const val ARG_PICTURE_CITY_CODE = "argument_picture_city_code"
        const val REQUEST_CODE_LOCATION = 203
        const val RESULT_LOCATION_SELECTED = 201

        fun start(
            context: Activity,
            locationList: ArrayList<String>,
            selectLocation: LocationPoi?,
            permissionGranted: Boolean,
            pictureDetailLocationList: ArrayList<LocationPoi>,
            locationCity: LocationCity?
        ) {
            val intent = Intent(context, FeedPublishGetLocationActivity::class.java)
            intent.putStringArrayListExtra("extra_key_location_list", locationList)
            // Put only when non-null, so initView then reads null for selectedLocation.
            selectLocation?.run {
                intent.putExtra(ARG_SELECT_LOCATION, this)
            }
            intent.putExtra(ARG_PERMISSION_LOCATION_GRANTED, permissionGranted)
            intent.putParcelableArrayListExtra(ARG_PICTURE_DETAIL_LOCATION, pictureDetailLocationList)
            locationCity?.run {
                intent.putExtra(ARG_PICTURE_CITY, city)
                intent.putExtra(ARG_PICTURE_CITY_CODE, cityCode)
            }
            // Launched with request code 102, so the caller's onActivityResult has to match on
            // that value and on RESULT_LOCATION_SELECTED.
            context.startActivityForResult(intent, 102)
        }
    }
}
