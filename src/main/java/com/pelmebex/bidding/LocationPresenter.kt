/*
 * Gets a location fix from the AMap location client and turns it into a city plus a list of nearby
 * points of interest, and reports both to a LocationResultListener. init injects the service,
 * records privacy consent and attaches locationListener to the client, and restartLocation then
 * asks for a fix. On success, the map type reports the city and runs an AMap POI search, while the
 * picture type first reverse-geocodes the stored coordinates. On failure, it falls back to the
 * platform's last known location and the SquareService HTTP searches. The setters fill shared
 * fields before a request, reset clears them after a list is delivered, and loadPage pages through
 * whichever search ran last.
 */
package com.pelmebex.bidding

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationCityRequest
import com.obnetix.app.model.data.geo.LocationPoi
import com.obnetix.app.request.http.SquareService
import javax.inject.Inject

/**
 * The callback is nullable because destroy clears it, so results from async calls still in flight
 * after destroy are dropped.
 */
class LocationPresenter(
        private var callback: LocationResultListener? = null
) {

    companion object {
        const val LOCATION_TYPE_MAP = "location_type_map" // 地图位置获取的类型
        const val LOCATION_TYPE_PICTURE = "location_type_picture" // 图片中的位置获取类型
        /**
         * The 3000 metre radius is used in three places: the AMap SearchBound, the HTTP around
         * search, and, as a Float, the reverse-geocode query.
         */
        const val SEARCH_RADIUS = 3_000// 查找范围，米
    }

    /**
     * This field is filled by the injection call in init, so squareService is set before any
     * search can run.
     */
    @Inject
    lateinit var squareService: SquareService

    private val TAG = "SquareLocationPoi"
    private var keyWord: String = ""
    /**
     * It starts empty rather than null, so searchPois does not copy in the fix's city code until
     * reset or setCityCode(null) has made it null.
     */
    private var cityCode: String? = ""
    /**
     * Only the fallback path and the empty-first-page AMap case read this field; loadPage passes
     * its own page number.
     */
    private var pageNum = 1
    /**
     * A value of 0.0 means unset: searchPois replaces both coordinates with the fix whenever
     * either one is still zero.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private var locationClient: AMapLocationClient
    private var locationType: String = LOCATION_TYPE_MAP // 获取类型以便展示地点
    private var cityLimit: Boolean = true // 设置查询是否限制在城市
    /**
     * While this is non-null, loadPage pages through AMap; it is cleared when the first AMap page
     * comes back empty.
     */
    private var poiQuery: PoiSearch.Query? = null // 高德地图 POI 查询条件
    private var poiSearch: PoiSearch? = null // 高德地图 POI 搜索
    /**
     * This string is passed as the category filter of every PoiSearch.Query built in searchPois.
     */
    private val poiCategoryCodes = "050000|" +
            "060000|" +
            "070000|" +
            "080000|" +
            "090000|" +
            "100000|" +
            "110000|" +
            "120000|" +
            "140000|" +
            "150000|" +
            "160000|" +
            "180000|" +
            "190000"
    /**
     * This pipe-joined list replaces keyWord as the AMap query keyword whenever no city code is
     * available.
     */
    private val poiTypes = "餐饮服务" + "|" +
            "商务住宅" + "|" +
            "风景名胜" + "|" +
            "生活服务" + "|" +
            "购物服务" + "|" +
            "体育休闲服务" + "|" +
            "科教文化服务" + "|" +
            "火车站" + "|" +
            "飞机场" + "|" +
            "港口码头" + "|" +
            "地铁站" + "|" +
            "住宿服务" + "|" +
            "医疗保健服务" + "|" +
            "服务区" + "|" +
            "收费站" + "|" +
            "地名地址信息" + "|" +
            "金融保险服务"

    /**
     * It is non-null only when searchPois has no city code; otherwise the query is limited by city
     * instead.
     */
    private var searchBound: PoiSearch.SearchBound? = null // 高德地图中心点与查找范围

    /**
     * 定位监听
     */
    private val locationListener = AMapLocationListener { location ->
        if (location.errorCode == 0) {
            // locationType picks the flow: map reports the city right away, while picture gets its
            // city from regeocode.
            if (locationType == LOCATION_TYPE_MAP) {
                // 定位成功
                val cityInfo = LocationCity(
                        location.city,
                        location.cityCode,
                        location.longitude,
                        location.latitude
                )
                callback?.onCityLocated(cityInfo, locationType)
                // searchPois runs after onCityLocated, so the listener gets the city before the
                // POI list.
                searchPois(location)
            } else if (locationType == LOCATION_TYPE_PICTURE) {
                regeocode(location)
            }
        } else {
            // 定位失败，降级调用 Android 原生 Location
            getLastKnownCoordinates { lng, lat ->
                if (TextUtils.isEmpty(keyWord)) {
                    // The map type searches around the fallback coordinates.
                    if (locationType == LOCATION_TYPE_MAP) {
                        requestCity(lng, lat)
                        searchAround(lng, lat, pageNum)
                    } else if (locationType == LOCATION_TYPE_PICTURE) {
                        // The picture type ignores the fallback coordinates and uses the longitude
                        // and latitude set through the setters.
                        requestCity(longitude, latitude)
                        searchAround(longitude, latitude, pageNum)
                    }

                } else {
                    // A non-empty keyword ignores the coordinates and runs a paged keyword search
                    // within cityCode.
                    searchByKeyword(pageNum)
                }
            }
        }
    }

    init {
        AppComponentHolder.getAppComponent().injectLocationPresenter(this)
        // The privacy calls come before the client is built, so the consent is recorded before the
        // client exists.
        AMapLocationClient.updatePrivacyShow(SquareApp.instance, true, true)
        AMapLocationClient.updatePrivacyAgree(SquareApp.instance, true)
        locationClient = AMapLocationClient(SquareApp.instance.applicationContext)
        // 设置定位参数
        locationClient.setLocationOption(CommonUtils.createLocationOption())
        // 设置定位监听
        locationClient.setLocationListener(locationListener)
    }

    /**
     * 重新开始定位
     */
    fun restartLocation() {
        // Stopping before starting makes a request that is already running begin again.
        locationClient.stopLocation()
        locationClient.startLocation()
    }

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun setLocationType(locationType: String) {
        this.locationType = locationType
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun setCityLimit(cityLimit: Boolean) {
        this.cityLimit = cityLimit
    }

    fun setCityCode(cityCode: String?) {
        this.cityCode = cityCode
    }

    /**
     * reset leaves pageNum, cityLimit and poiQuery as they are. Setting cityCode to null, not
     * empty, lets the next searchPois adopt the fix's city code.
     */
    fun reset() {
        longitude = 0.0
        latitude = 0.0
        locationType = LOCATION_TYPE_MAP
        cityCode = null
        keyWord = ""
    }

    // 停止定位并释放监听
    fun destroy() {
        // The client is stopped and destroyed before its listener is removed and the callback
        // cleared.
        locationClient.stopLocation()
        locationClient.onDestroy()
        locationClient.unRegisterLocationListener(locationListener)
        callback = null
    }

    // 加载更多数据
    fun loadPage(page: Int) {
        // For example, after an AMap search, loadPage(2) sets the query's pageNum to 2 and reruns
        // the stored PoiSearch with the same bound and keyword. Without a stored query, the HTTP
        // keyword or around search is used.
        if (poiQuery != null) {
            poiQuery?.pageNum = page
            poiSearch?.searchPOIAsyn()
        } else {
            if (TextUtils.isEmpty(keyWord)) {
                searchAround(longitude, latitude, page)
            } else {
                searchByKeyword(page)
            }
        }
    }


    // 按关键字分页搜索
    private fun searchByKeyword(num: Int = 1) {
        // The HTTP keyword search asks for 10 items per page, while the AMap query asks for 20.
        val observable = squareService.getPoiSearch(
                keyWord,
                cityCode,
                num,
                10
        )
                .compose(RxTransformers.applySchedulers())
        observable.subscribe({ poiDataList ->
            callback?.onPoiList(poiDataList.pois, locationType)
        }, {
            callback?.onError()
        })
    }

    // 指定范围搜索
    private fun searchAround(longitude: Double, latitude: Double, pageNum: Int) {
        val observable = squareService.getPoiAround(
                longitude,
                latitude,
                SEARCH_RADIUS,
                pageNum
        )
                .compose(RxTransformers.applySchedulers())
        observable.subscribe({ poiDataList ->
            callback?.onPoiList(poiDataList.pois, locationType)
            // The fields are cleared after each around-search page, so a later request needs its
            // coordinates and keyword set again.
            reset()
        }, {
            callback?.onError()
        })
    }

    private fun requestCity(longitude: Double, latitude: Double) {
        val observable = squareService.getLocationCity(LocationCityRequest(
                longitude,
                latitude
        ))
                .compose(RxTransformers.applySchedulers())
        observable.subscribe({ cityResponse ->
            val city: LocationCity = LocationCity(
                    cityResponse.city,
                    cityResponse.cityCode,
                    cityResponse.lon,
                    cityResponse.lat
            )
            callback?.onCityLocated(city, locationType)
        }, {
            // On failure the listener still gets onCityLocated, with a null city, so it learns the
            // request has ended.
            callback?.onCityLocated(null, locationType)
        })
    }

    // 降级使用 Android 原生 Location 获取最后已知的经纬度，取不到时回调 0.0
    private fun getLastKnownCoordinates(onResult: (Double, Double) -> Unit) {
        val locationManager = SquareApp.instance
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val providers = locationManager.getProviders(true)
        var locationProvider: String? = null
        // GPS is preferred when it is among the enabled providers; the network provider is used
        // only otherwise.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        }

        if (locationProvider == null) {
            onResult(0.0, 0.0)
            return
        }

        // getLastKnownLocation throws SecurityException if location permission has not been
        // granted; the annotation only silences the lint check.
        @SuppressLint("MissingPermission")
        val location = locationManager.getLastKnownLocation(locationProvider)

        if (location == null) {
            onResult(0.0, 0.0)
            return
        } else {
            // The transform returns an array with the longitude at index 0 and the latitude at
            // index 1.
            val coord = CoordTransform.transform(
                    location.longitude,
                    location.latitude
            )
            val transformLongitude: Double = coord[0]
            val transformLatitude: Double = coord[1]

            onResult(transformLongitude, transformLatitude)
        }
    }

    // 高德地图按关键字/城市查询
    private fun searchPois(location: AMapLocation) {
        // 取定位的经纬度
        if (longitude == 0.0 || latitude == 0.0) {
            // For example, if only setLongitude(116.4) was called, latitude is still 0.0, so both
            // values are replaced by the fix.
            longitude = location.longitude
            latitude = location.latitude
        }
        // 取城市 Code
        if (cityCode == null) {
            cityCode = location.cityCode
        }

        // With no city code, the keyword becomes poiTypes and the search is bounded to
        // SEARCH_RADIUS around the point. Note that LatLonPoint takes latitude first.
        if (TextUtils.isEmpty(cityCode)) {
            keyWord = poiTypes
            // 设置中心点和搜索范围
            val latLonPoint = LatLonPoint(
                    latitude, longitude
            )
            searchBound = PoiSearch.SearchBound(
                    latLonPoint, SEARCH_RADIUS, true
            )
        } else {
            // With a city code, the bound is cleared so an earlier search's bound is not reused.
            searchBound = null
        }

        // 创建 POI 查询类
        val poiQuery = PoiSearch.Query(
                keyWord, // 查询关键字
                poiCategoryCodes, // 多个分类类型
                cityCode // 查询城市
        )

        // 设置相关参数
        poiQuery.pageSize = 20// 每页显示数量
        // The query always starts at page 1; later pages come only through loadPage.
        poiQuery.pageNum = 1 // 当前页数
        poiQuery.isDistanceSort = true // 按照距离排序
        poiQuery.setCityLimit(cityLimit) // 设置查询是否限制在城市

        // The query is stored so loadPage can change its page and search again.
        this.poiQuery = poiQuery

        // 创建 PoiSearch 对象
        val search = PoiSearch(
                SquareApp.instance.applicationContext,
                poiQuery
        )
        // 设置查询监听
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                if (rCode == 1000) { // 搜索成功
                    // Only an empty first page falls back to HTTP. A null result makes this check
                    // false, so the else branch delivers an empty list.
                    if (result?.pois?.size == 0 && poiQuery.pageNum == 1) {
                        // keyWord can be empty here only when a city code existed, because the
                        // no-city case replaced it with poiTypes.
                        if (TextUtils.isEmpty(keyWord)) {
                            // 指定范围进行搜索
                            this@LocationPresenter.poiQuery = null
                            searchAround(longitude, latitude, pageNum)
                        } else {
                            this@LocationPresenter.poiQuery = null
                            searchByKeyword(pageNum) // 按城市搜索
                        }
                    } else {
                        val mPois = ArrayList<LocationPoi>()
                        for (poi in result?.pois ?: listOf()) {
                            val mPoi = LocationPoi(
                                    poi.title,
                                    poi.provinceName,
                                    poi.cityName,
                                    poi.adName,
                                    poi.snippet,
                                    poi.latLonPoint.longitude,
                                    poi.latLonPoint.latitude
                            )
                            mPois.add(mPoi)
                        }

                        callback?.onPoiList(mPois, locationType)
                        // The fields are cleared after the list is delivered, just as after an
                        // HTTP around search.
                        reset()
                    }
                } else { // 搜索失败
                    // Any rCode other than 1000 is reported as an error, with no list.
                    callback?.onError()
                }
            }
        })
        // 设置查找范围、中心点
        search.bound = searchBound
        // The search object is kept so loadPage can rerun it with the same listener and bound.
        poiSearch = search

        // 执行查找
        search.searchPOIAsyn()
    }

    /**
     * The reverse geocode uses the stored latitude and longitude fields, not the fix's
     * coordinates; the fix is only passed on to searchPois.
     */
    private fun regeocode(location: AMapLocation) {
        // 逆地址查询
        val query = RegeocodeQuery(
                LatLonPoint(latitude, longitude), SEARCH_RADIUS.toFloat(),
                GeocodeSearch.AMAP
        )
        val geocodeSearch = GeocodeSearch(SquareApp.instance.applicationContext)
        geocodeSearch.getFromLocationAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress
                if (rCode != 1000 || address == null) {
                    callback?.onError()
                    return
                }
                // Storing the city code means searchPois runs a city-limited search instead of a
                // bounded one, as long as the code is non-empty.
                cityCode = address.cityCode
                val city: LocationCity = LocationCity(
                        address.city,
                        address.cityCode,
                        longitude,
                        latitude
                )
                // The city is always reported with the picture type, since only that flow reaches
                // regeocode.
                callback?.onCityLocated(city, LOCATION_TYPE_PICTURE)
                // searchPois takes the fix's coordinates only if the stored ones are still zero.
                searchPois(location)
            }

            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
            }
        })
    }
}
