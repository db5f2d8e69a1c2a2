/*
 * Lets the user search for a place by keyword and pick one as the location of a post, with results
 * shown in a paged list. Every edit of the search field clears the list and starts a new query at
 * page 1 through a LocationPresenter. The presenter reports back through this fragment's
 * LocationResultListener callbacks, and scrolling near the end asks it for further pages. The
 * fragment switches between a city-limited and a country-wide search, and passes the chosen place
 * to the hosting FeedPublishGetLocationActivity.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentMomentLocationSearchBinding
import com.obnetix.app.model.data.feed.PublishMomentLocation
import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationPoi
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.ColorDrawableDecoration
import com.obnetix.app.ui.feed.viewbinder.MomentLocationViewBinder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.LocationPresenter
import com.pelmebex.bidding.LocationResultListener
import com.pelmebex.bidding.NoMoreState

import javax.inject.Inject

/**
 * Acts as the presenter's listener, so search results, the located city and errors all arrive
 * here, on the methods marked override.
 */
class FeedPublishLocationSearchFragment : BaseFragment(), LocationResultListener {

    companion object {

        fun newInstance() = FeedPublishLocationSearchFragment()

        /**
         * Value of searchType for searches limited to the current city code.
         */
        const val SEARCH_TYPE_CITY = "search_type_city"

        const val SEARCH_TYPE_COUNTRY = "search_type_country"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; reach it through requireBinding only while
     * the view exists.
     */
    private var binding: FragmentMomentLocationSearchBinding? =
        null

    @Inject
    lateinit var squareService: SquareService

    /**
     * Created in onViewCreated before initView runs, because the load-more listener and
     * searchLocation call it; destroyed in onDestroy.
     */
    private lateinit var mSquareLocation: LocationPresenter

    private lateinit var parentActivity: FeedPublishGetLocationActivity

    private lateinit var searchAdapter: MultiTypeAdapter

    private lateinit var searchLoadMoreListener: OnLoadMoreListener

    private lateinit var searchLayoutManager: LinearLayoutManager

    /**
     * Backing list of the adapter, holding PublishMomentLocation rows and NoMoreState. Every
     * change must be followed by notifyDataSetChanged to reach the screen.
     */
    private val resultItems = FooterList<Any>(true)

    /**
     * Filled first from the activity's pictureCityCode and otherwise from onCityLocated; while
     * null, getCityCodeOrDefault falls back to a string resource.
     */
    private var cityCode: String? = null

    private var cityName: String? = null

    /**
     * Only SEARCH_TYPE_COUNTRY turns off the city limit; isCitySearch treats any other value as a
     * city search.
     */
    var searchType: String = SEARCH_TYPE_CITY

    private fun initView() {
        // Requires the host to be FeedPublishGetLocationActivity; any other host makes this cast
        // throw.
        parentActivity = activity as FeedPublishGetLocationActivity
        parentActivity.pictureCity?.let {
            cityName = it
        }
        parentActivity.pictureCityCode?.let {
            cityCode = it
        }
        searchLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        searchAdapter = MultiTypeAdapter(resultItems.items).apply {
            register(PublishMomentLocation::class.java,
                MomentLocationViewBinder(
                    this@FeedPublishLocationSearchFragment
                )
            )
            register(NoMoreState::class.java, LoadMoreViewProvider())
        }
        // The page number passed to onLoadMore goes straight to the presenter. resetSearch resets
        // this listener's state so a new keyword starts its paging over.
        searchLoadMoreListener =
            object : OnLoadMoreListener(
                searchLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    mSquareLocation.loadPage(page)
                }
            }

        requireBinding().rvSearchResult.apply {
            layoutManager = searchLayoutManager
            adapter = searchAdapter
            // Turns off item animations, since every update redraws the whole list with
            // notifyDataSetChanged.
            itemAnimator = null
            addItemDecoration(
                ColorDrawableDecoration(
                    this@FeedPublishLocationSearchFragment.resources.getColor(
                        R.color.colorE5_50
                    ), RecyclerView.VERTICAL
                )
            )
            addOnScrollListener(searchLoadMoreListener)
            // When the user starts dragging the list, the activity is asked to clear focus from
            // the search field.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        parentActivity.clearFocus()
                    }
                }
            })
        }
        // LinkMovementMethod is needed for the ClickableSpan in the tip to get taps. The
        // transparent highlight stops a tap from leaving a coloured box behind.
        requireBinding().tvSearchType.movementMethod = LinkMovementMethod.getInstance()
        requireBinding().tvSearchType.highlightColor = Color.TRANSPARENT
        showCitySearch()
        // showCitySearch runs while the text is still there and may start a query. Clearing the
        // text then resets the list, and onPoiList drops any late results because the field is
        // empty.
        requireBinding().tvCancel.setOnClickListener {
            showCitySearch()
            requireBinding().etSearch.text.clear()
            parentActivity.clearFocus()
            parentActivity.hideSearchFragment()
        }
        requireBinding().etSearch.setOnFocusChangeListener { _, hasFocus ->
            setKeyboardVisible(hasFocus)
        }
        requireBinding().etSearch.addTextChangedListener(object : TextWatcher {
            // Each change throws away the old results. Non-empty text starts a fresh search, while
            // empty text shows the now empty list rather than the empty-result message.
            override fun afterTextChanged(s: Editable?) {
                resetSearch()
                if (!TextUtils.isEmpty(s)) {
                    searchLocation(s.toString())
                } else {
                    updateListVisibility(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Only records the place on the activity; checkLocation handles the check marks.
     */
    private fun notifyPoiSelected(locationPoi: LocationPoi) {
        parentActivity.selectedLocation = locationPoi
    }

    /**
     * Stops paging, and shows the empty message only when no earlier page produced rows.
     */
    override fun onError() {
        disableLoadMore()
        updateListVisibility(resultItems.size != 0)
    }

    fun getSearchEditText() : EditText {
        return requireBinding().etSearch
    }

    /**
     * Switches to a search that is not limited to the city and rebuilds the tip text. If a keyword
     * is already typed, it reruns the search under the new mode.
     */
    fun showCountrySearch() {
        searchType = SEARCH_TYPE_COUNTRY
        val ssb = SpannableStringBuilder()
        val searchTip1 = getString(R.string.location_search_country)
        ssb.append(searchTip1)
        // The trailing characters of the tip act as a link that switches to city search
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showCitySearch()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xff3e55e7.toInt()
                    ds.isUnderlineText = false
                }
            }, searchTip1.length - 7,
            searchTip1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Greys the start of the tip, ending 8 characters before the end. With a 20-character tip,
        // the link covers 13 to 20 and the grey covers 0 to 12, so character 12 keeps the default
        // colour. The tip must be at least 8 characters long.
        ssb.setSpan(
            ForegroundColorSpan(0xff999999.toInt()),
            0,
            searchTip1.length - 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireBinding().tvSearchType.setText(ssb)
        requireBinding().etSearch.hint =
            getString(R.string.edit_text_search_hint_country)

        if (!TextUtils.isEmpty(requireBinding().etSearch.text.toString())) {
            resetSearch()
            searchLocation(requireBinding().etSearch.text.toString())
        }
    }

    fun showCitySearch() {
        searchType = SEARCH_TYPE_CITY
        val ssb = SpannableStringBuilder()
        // This local shadows the cityName field, so the hint below reads the field through
        // this.cityName.
        val cityName = getString(R.string.location_search_city)
        ssb.append(cityName)
        // The trailing characters of the tip act as a link that switches to country search
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showCountrySearch()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xff3e55e7.toInt()
                    ds.isUnderlineText = false
                }
            }, cityName.length - 4,
            cityName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same layout as the country tip, with a shorter link. A 20-character tip gets the
        // link on 16 to 20 and grey on 0 to 15.
        ssb.setSpan(
            ForegroundColorSpan(0xff999999.toInt()),
            0,
            cityName.length - 5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireBinding().tvSearchType.setText(ssb)
        // Uses a default city name from resources until a city is known from the activity or from
        // onCityLocated.
        requireBinding().etSearch.hint = if (this.cityName == null) {
            getString(R.string.location_search_hint, getString(R.string.edit_text_search_hint_default_city))
        } else {
            getString(R.string.location_search_hint, this.cityName)
        }
        if (!TextUtils.isEmpty(requireBinding().etSearch.text.toString())) {
            resetSearch()
            searchLocation(requireBinding().etSearch.text.toString())
        }
    }

    /**
     * An empty page ends paging. Otherwise each place is wrapped unchecked and added only if the
     * list does not already contain it, so pages that overlap do not show duplicates.
     */
    fun showSearchResults(resultLocationList: List<LocationPoi>) {
        if (resultLocationList.isEmpty()) {
            resultItems.setHaveMore(false)
        } else {
            resultLocationList.forEach {
                val poi = PublishMomentLocation(it,
                    false,
                    getString(R.string.location_map)
                )
                if (!resultItems.containsItem(poi)) {
                    resultItems.addItem(poi)
                }
            }
            // Passes the last fully visible row to the list so it can decide whether more pages
            // can be loaded.
            resultItems.shouldLoadMore(searchLayoutManager.findLastCompletelyVisibleItemPosition())
        }
        searchAdapter.notifyDataSetChanged()
    }

    override fun onCityLocated(locationCity: LocationCity?, locationType: String) {
        // Only fills in a city when neither name nor code is known yet, so a city given by the
        // activity is never replaced.
        if (locationCity != null && cityName == null && cityCode == null) {
            cityName = locationCity.city
            cityCode = locationCity.cityCode
        }
    }

    override fun onPoiList(LocationPoiList: List<LocationPoi>, locationType: String) {
        // Results that arrive after the field was cleared are dropped, so the list stays empty.
        if (TextUtils.isEmpty(requireBinding().etSearch.text.toString())) {
            return
        }
        showSearchResults(LocationPoiList)
        updateListVisibility(resultItems.size != 0)
    }

    /**
     * Every new keyword restarts at page 1, using the current city code and the limit chosen by
     * searchType.
     */
    fun searchLocation(keyWord: String) {
        mSquareLocation.setKeyWord(keyWord)
        mSquareLocation.setCityCode(getCityCodeOrDefault())
        mSquareLocation.setPageNum(1)
        mSquareLocation.setCityLimit(isCitySearch())
        mSquareLocation.restartLocation()
    }

    fun getCityCodeOrDefault() = cityCode ?: getString(R.string.search_default_city_code)

    /**
     * requestFocus triggers the focus listener set in initView, which shows the keyboard.
     */
    fun focusSearchInput() {
        requireBinding().etSearch.isFocusable = true
        requireBinding().etSearch.isFocusableInTouchMode = true
        requireBinding().etSearch.requestFocus()
        requireBinding().etSearch.isClickable = true
    }

    /**
     * The list and the empty-result message are never both visible.
     */
    fun updateListVisibility(isVisible: Boolean) {
        if (isVisible) {
            requireBinding().tvSearchResultEmpty.visibility = View.GONE
            requireBinding().rvSearchResult.visibility = View.VISIBLE
        } else {
            requireBinding().tvSearchResultEmpty.visibility = View.VISIBLE
            requireBinding().rvSearchResult.visibility = View.GONE
        }
    }

    /**
     * Clears the rows, redraws the list and resets paging. It runs before every new query.
     */
    fun resetSearch() {
        resultItems.clear()
        searchAdapter.notifyDataSetChanged()
        searchLoadMoreListener.resetState()
    }

    fun setKeyboardVisible(isShow: Boolean) {
        if (isShow) {
            CommonUtils.showKeyboard(requireBinding().etSearch)
        } else {
            CommonUtils.hideSoftKeyboard(requireBinding().etSearch)
        }
    }

    /**
     * Keeps at most one row checked: all rows are unchecked, then the chosen one is checked and
     * reported to the activity.
     */
    fun checkLocation(publishMomentLocation: PublishMomentLocation) {
        resultItems.items.forEach {
            if (it is PublishMomentLocation) {
                it.isChecked = false
            }
        }
        publishMomentLocation.isChecked = true
        notifyPoiSelected(publishMomentLocation.locationPoi)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * After marking the choice, asks the activity to refresh its nearby-places fragment.
     */
    fun onLocationChosen(publishMomentLocation: PublishMomentLocation) {
        checkLocation(publishMomentLocation)
        parentActivity.refreshAroundFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentMomentLocationSearchBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        mSquareLocation.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Restarts the presenter each time the fragment becomes visible, then focuses the field
        // and so shows the keyboard.
        mSquareLocation.restartLocation()
        focusSearchInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to happen before the presenter is built and before initView uses any
        // field.
        AppComponentHolder.appComponent.inject(this)
        mSquareLocation = LocationPresenter(this)
        initView()
    }

    fun isCitySearch(): Boolean {
        return searchType == SEARCH_TYPE_CITY || searchType != SEARCH_TYPE_COUNTRY
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    fun requireBinding(): FragmentMomentLocationSearchBinding {
        return binding!!
    }

    /**
     * Used on errors to stop further page requests and redraw without the load-more row.
     */
    fun disableLoadMore() {
        resultItems.setHaveMore(false)
        searchAdapter.notifyDataSetChanged()
    }
}
