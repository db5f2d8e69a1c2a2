/*
 * Shows the candidate locations for a post being published: locations taken from the post's
 * pictures come first, then the current city and nearby points of interest, which a
 * LocationPresenter loads page by page. The fragment is that presenter's LocationResultListener,
 * so onCityLocated, onPoiList and onError add rows to, remove rows from or update itemList, which
 * backs the MultiTypeAdapter. onViewCreated must create the presenter, then seed the list, then
 * build the adapter, because the GettingLocation provider takes the presenter. A sticky header
 * groups rows by location type, and the chosen row is written back to the host activity's
 * selectedLocation.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anet.channel.strategy.dispatch.AmdcRuntimeInfo
import com.drakeet.multitype.MultiTypeAdapter
import com.gavin.com.library.PowerfulStickyDecoration
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.FragmentMomentLocationAroundBinding
import com.obnetix.app.model.data.feed.GettingLocation
import com.obnetix.app.model.data.feed.NoLocation
import com.obnetix.app.model.data.feed.PublishMomentLocation
import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationPoi
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.viewbinder.GettingLocationProvider
import com.obnetix.app.ui.feed.viewbinder.MomentLocationViewBinder
import com.obnetix.app.ui.feed.viewbinder.NoLocationProvider
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.LocationResultListener
import com.pelmebex.bidding.LocationPresenter
import com.pelmebex.bidding.NoMoreState
import com.gavin.com.library.listener.PowerGroupListener
import javax.inject.Inject

class FeedPublishLocationAroundFragment : BaseFragment(), LocationResultListener {

    /**
     * The only list behind the adapter. Every change goes through it, and the adapter is notified
     * afterwards, usually with a full refresh.
     */
    private val itemList = FooterList<Any>(true)
    private lateinit var squareLocation: LocationPresenter

    @Inject
    lateinit var squareService: SquareService
    private var binding: FragmentMomentLocationAroundBinding? = null
    private lateinit var mapAdapter: MultiTypeAdapter
    /**
     * One shared placeholder instance, so indexOf and containsItem can find it and
     * showLocationFailed can change its state in place.
     */
    private val gettingLocation = GettingLocation(1)
    /**
     * One shared instance, inserted at poiCount when no city is found and removed again once one
     * is.
     */
    private val noLocation = NoLocation()
    private lateinit var mapLoadMoreListener: OnLoadMoreListener
    private lateinit var mapLayoutManager: LinearLayoutManager
    private lateinit var parentActivity: FeedPublishGetLocationActivity
    /**
     * Stays true until the first POI page arrives. While it is true, setGettingLocationVisible may
     * add the placeholder again, and showPoiPage's first call removes it and resets paging.
     */
    private var firstLoad = true

    companion object {
        /**
         * Equals the -1 that indexOf returns when nothing matches, so removeItem can take an
         * indexOf result directly.
         */
        const val NO_POSITION = -1
        fun newInstance(): FeedPublishLocationAroundFragment {
            return FeedPublishLocationAroundFragment()
        }
    }

    /**
     * Bound to tvSearch in initView and switches the host activity to its search fragment.
     */
    fun onBackClicked(view: View) {
        parentActivity.showSearchFragment()
    }

    // Number of locations taken from the pictures; items inserted later go right after them
    private var poiCount = 0

    /**
     * Needs squareLocation and the seeded itemList, so it runs last in onViewCreated.
     */
    private fun initView() {
        mapLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.rvLocationMap.layoutManager = mapLayoutManager
        mapAdapter = MultiTypeAdapter(itemList.items)
        mapAdapter.register(PublishMomentLocation::class.java, MomentLocationViewBinder(this))
        mapAdapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        mapAdapter.register(GettingLocation::class.java, GettingLocationProvider(squareLocation))
        mapAdapter.register(NoLocation::class.java, NoLocationProvider())
        binding!!.rvLocationMap.adapter = mapAdapter
        // With no animator, the frequent notifyDataSetChanged calls redraw rows without animating
        // them.
        binding!!.rvLocationMap.itemAnimator = null
        mapLoadMoreListener = object : OnLoadMoreListener(mapLayoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The presenter answers through onPoiList, which appends the page via showPoiPage.
                squareLocation.loadPage(page)
            }
        }
        binding!!.rvLocationMap.addOnScrollListener(mapLoadMoreListener)

        val powerfulStickyDecoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            // Rows with the same name share one sticky header. Rows that are not locations, such
            // as the placeholder, footer or no-location row, count as the map group and so never
            // start a header of their own.
            override fun getGroupName(i: Int): String {
                val item = itemList.getItem(i)
                return if (item is PublishMomentLocation) {
                    item.locationType
                } else {
                    getString(R.string.location_map)
                }
            }

            override fun getGroupView(i: Int): View {
                val view = layoutInflater.inflate(R.layout.item_moment_location_title, null, false)
                val title: TextView = view.findViewById<TextView>(R.id.tv_title_name)!!
                val imageView: ImageView = view.findViewById<ImageView>(R.id.iv_title)!!
                val item = itemList.getItem(i)
                if (item is PublishMomentLocation) {
                    title.text = item.locationType
                    // The icon is picked by comparing the type to localized strings. A type that
                    // matches neither keeps the layout's default image.
                    if (item.locationType == getString(R.string.location_map)) {
                        imageView.setImageResource(R.drawable.select_location)
                    } else if (item.locationType == getString(R.string.location_picture)) {
                        imageView.setImageResource(R.drawable.select_location_picture)
                    }
                } else {
                    title.text = getString(R.string.location_map)
                    imageView.setImageResource(R.drawable.select_location)
                }
                return view
            }
        }).setCacheEnable(true).build()
        binding!!.rvLocationMap.addItemDecoration(powerfulStickyDecoration)
        binding!!.tvSearch.setOnClickListener(::onBackClicked)
    }

    override fun onError() {
        showLocationFailed()
    }

    /**
     * true turns paging and the no-more hint on and appends the placeholder, but only before the
     * first page and only if it is absent. false turns both off and removes the placeholder if
     * present. The adapter is not notified here; callers do that.
     */
    fun setGettingLocationVisible(isOpenMap: Boolean) {
        if (isOpenMap) {
            itemList.setHaveMore(true)
            itemList.setShowNoMoreHint(true)
            if (!itemList.containsItem(gettingLocation) && firstLoad) {
                itemList.addItem(gettingLocation)
            }
        } else {
            itemList.setHaveMore(false)
            itemList.setShowNoMoreHint(false)
            val positionGetting = itemList.items.indexOf(gettingLocation)
            if (positionGetting != -1) {
                itemList.removeItemAt(positionGetting)
            }
        }
    }

    /**
     * isOpenMap true means a city was found, so the no-location row goes. false inserts it at
     * poiCount, for example at index 2 when the pictures gave two locations. The same flag is then
     * passed to setGettingLocationVisible.
     */
    fun setNoLocationVisible(isOpenMap: Boolean) {
        if (isOpenMap) {
            if (itemList.containsItem(noLocation)) {
                val indexGetting = itemList.items.indexOf(noLocation)
                itemList.removeItemAt(indexGetting)
            }
        } else {
            if (!itemList.containsItem(noLocation))
                itemList.addItemAt(poiCount, noLocation)
        }
        setGettingLocationVisible(isOpenMap)
        mapAdapter.notifyDataSetChanged()
    }

    /**
     * Paging stops, but the placeholder is removed only when the no-location row is shown.
     * Otherwise it stays in the list with its changed state.
     */
    fun showLocationFailed() {
        gettingLocation.getLocationState = 2
        itemList.setHaveMore(false)
        if (itemList.containsItem(noLocation)) {
            setGettingLocationVisible(false)
        }
        mapAdapter.notifyDataSetChanged()
    }

    /**
     * Both branches handle the page in the same way. Only the first page also removes the
     * placeholder and resets the load-more listener, so later page numbers count from this first
     * result.
     */
    fun showPoiPage(poiItemList: List<LocationPoi>) {
        val gettingPosition = itemList.items.indexOf(gettingLocation)
        if (firstLoad) {
            firstLoad = false
            // Has no effect when the placeholder is absent, because indexOf then gives
            // NO_POSITION.
            removeItem(gettingPosition)
            mapLoadMoreListener.resetState()

            if (poiItemList.isEmpty()) {
                itemList.setHaveMore(false)
                if (itemList.containsItem(noLocation)) {
                    setGettingLocationVisible(false)
                }
            } else {
                itemList.setHaveMore(true)
                addPoiList(poiItemList)
            }
        } else {
            if (poiItemList.isEmpty()) {
                itemList.setHaveMore(false)
                if (itemList.containsItem(noLocation)) {
                    setGettingLocationVisible(false)
                }
            } else {
                itemList.setHaveMore(true)
                addPoiList(poiItemList)
            }
        }
        mapAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds the rows that slid up. For example, removing index 3 from six rows leaves five, so
     * rows 3 and 4 are rebound. Removing the last row rebinds none.
     */
    fun removeItem(position: Int) {
        if (position == NO_POSITION) return
        itemList.removeItemAt(position)
        mapAdapter.notifyItemRemoved(position)
        if (itemList.size >= position)
            mapAdapter.notifyItemRangeChanged(position, itemList.size - position)
    }

    /**
     * Each POI becomes an unchecked map entry. An entry is skipped when containsItem reports an
     * equal one, so pages that repeat a POI add no duplicates.
     */
    fun addPoiList(locationList: List<LocationPoi>) {
        for (item in locationList) {
            val publishMomentLocation = PublishMomentLocation(item, false, getString(R.string.location_map))
            if (!itemList.containsItem(publishMomentLocation)) {
                itemList.addItem(publishMomentLocation)
            }
        }
        mapAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing when cityName is null. Otherwise the city becomes a POI holding only its name
     * and coordinates. It is inserted at poiCount unless the first row already has that name or an
     * equal entry exists.
     */
    fun addCurrentCityLocation(longitude: Double, latitude: Double, cityName: String?) {
        if (cityName != null) {
            val currentPositionItem = itemList.getItem(0) as? PublishMomentLocation
            val locationPoi = LocationPoi(cityName, null, null, null, null, longitude, latitude)
            val globalLocation = PublishMomentLocation(locationPoi, false, getString(R.string.location_map))
            if (currentPositionItem?.locationPoi?.name != cityName && !itemList.containsItem(globalLocation))
                itemList.addItemAt(poiCount, globalLocation)
            mapAdapter.notifyDataSetChanged()
        }
    }

    override fun onCityLocated(locationCity: LocationCity?, locationType: String) {
        if (locationCity != null) {
            setNoLocationVisible(true)
            // The coordinates are read from AmdcRuntimeInfo, not from locationCity.
            addCurrentCityLocation(AmdcRuntimeInfo.longitude, AmdcRuntimeInfo.latitude, locationCity.city)
        } else {
            setNoLocationVisible(false)
        }
    }

    /**
     * locationType is not used; every page is shown as map entries.
     */
    override fun onPoiList(LocationPoiList: List<LocationPoi>, locationType: String) {
        showPoiPage(LocationPoiList)
    }

    fun initSquareLocation() {
        // Stops the presenter from being created twice when the view is rebuilt. restartLocation
        // is called here and again on every onResume.
        if (::squareLocation.isInitialized) return
        squareLocation = LocationPresenter(this)
        squareLocation.restartLocation()
    }

    /**
     * The host must be a FeedPublishGetLocationActivity, or the cast throws. poiCount is refreshed
     * on every call, but the list is seeded only once, before the adapter first exists.
     */
    fun initParentActivity() {
        parentActivity = activity as FeedPublishGetLocationActivity
        val pictureMomentLocationList = parentActivity.pictureDetailLocationList
        poiCount = pictureMomentLocationList.size
        if (::mapAdapter.isInitialized) return
        if (pictureMomentLocationList.isEmpty()) {
            if (parentActivity.selectedLocation != null) {
                itemList.addItem(PublishMomentLocation(parentActivity.selectedLocation!!, true, getString(R.string.location_map)))
            }
        } else {
            if (parentActivity.selectedLocation != null) {
                // Each picture location is checked if it equals the host's selection. The last one
                // also gets the extra true argument.
                for ((index, item) in pictureMomentLocationList.withIndex()) {
                    if (index == poiCount - 1) {
                        val selected = item == parentActivity.selectedLocation
                        itemList.addItem(PublishMomentLocation(item, selected, getString(R.string.location_picture), true))
                    } else {
                        val selected = item == parentActivity.selectedLocation
                        itemList.addItem(PublishMomentLocation(item, selected, getString(R.string.location_picture)))
                    }
                }
                // A selection that is not one of the picture locations is added after them as a
                // checked map entry.
                if (!pictureMomentLocationList.contains(parentActivity.selectedLocation)) {
                    itemList.addItem(PublishMomentLocation(parentActivity.selectedLocation!!, true, getString(R.string.location_map)))
                }
            } else {
                for ((index, item) in pictureMomentLocationList.withIndex()) {
                    if (index == poiCount - 1) {
                        itemList.addItem(PublishMomentLocation(item, false, getString(R.string.location_picture), true))
                    } else {
                        itemList.addItem(PublishMomentLocation(item, false, getString(R.string.location_picture)))
                    }
                }
            }
        }
        // The placeholder always goes last, so it stays below the seeded rows until the first page
        // removes it.
        itemList.addItem(gettingLocation)
    }

    /**
     * Unchecks every location row and then checks the chosen one. With null, all rows end up
     * unchecked but the host's selectedLocation is left as it was.
     */
    fun selectLocation(chosen: PublishMomentLocation?) {
        itemList.items.forEach {
            if (it is PublishMomentLocation) {
                it.isChecked = false
            }
        }
        if (chosen != null) {
            chosen.isChecked = true
            selectPoi(chosen.locationPoi)
        }
        mapAdapter.notifyDataSetChanged()
    }

    fun selectPoi(locationPoi: LocationPoi?) {
        parentActivity.selectedLocation = locationPoi
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMomentLocationAroundBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        squareLocation.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is used only while the view exists. The presenter, list and adapter are kept
        // and reused when the view is created again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        squareLocation.restartLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before anything else in the fragment is set up.
        AppComponentHolder.getAppComponent().inject(this)
        initSquareLocation()
        initParentActivity()
        initView()
    }
}
