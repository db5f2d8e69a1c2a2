/*
 * Base screen for writing a feed post, which subclasses finish by supplying the text limit, the
 * publish rule and change hooks. Edits pass through the TextWatcher methods, which cap the length,
 * open the topic picker when "#" is typed and refresh the counter and publish button. Location
 * candidates come from photo EXIF coordinates and from LocationResultListener callbacks.
 * mergeLocationResults combines them into at most five entries for a horizontal list. The
 * companion's saved fields carry a draft between instances: onDestroy writes it, and onCreate
 * reads it back once and clears it.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ExifInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LaoyouActivityFeedPublishBinding
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.model.data.geo.LocationCity
import com.obnetix.app.model.data.geo.LocationPoi
import com.obnetix.app.model.data.topics.HotTopics
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.request.http.SquareService
import com.luck.picture.lib.entity.LocalMedia
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CoordTransform
import com.pelmebex.bidding.KeyboardVisibilityDetector
import com.pelmebex.bidding.ListUtils
import com.pelmebex.bidding.LocationPresenter
import com.pelmebex.bidding.LocationResultListener
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils

import io.reactivex.disposables.Disposable
import io.realm.Realm

import javax.inject.Inject

abstract class BaseFeedPublishActivity : BaseActivity(),
    TextWatcher, LocationResultListener {

    /**
     * The saved* fields live in the companion, so they outlast any one activity instance and are
     * shared by every subclass; that is what lets a draft written in onDestroy reach the next
     * onCreate.
     */
    companion object {
        const val EXTRA_KEY_TOPIC_ID = "extra_key_topic_id"
        const val EXTRA_KEY_COTERIE_ID = "extra_key_coterie_id"
        const val EXTRA_KEY_ACCOMPANY_ID = "extra_key_accompany_id"
        const val EXTRA_KEY_ALBUM_TEMPLATE_ID = "extra_key_album_template_id"
        const val EXTRA_KEY_ALBUM_FIRST_PHOTO = "extra_key_album_first_photo"
        const val NO_POSITION = -1
        const val TOPIC_MARKER = "#"

        const val REQUEST_LOCATION = 102
        const val REQUEST_TOPIC = 103
        const val REQUEST_COTERIE = 104
        const val EXTRA_KEY_LOCATION_LIST = "extra_key_location_list"
        const val EXTRA_KEY_TOPIC = "extra_key_topic"
        const val EXTRA_KEY_CONTENT = "extra_key_content"

        /**
         * Called at the end of restoreStaticState, so a saved draft is restored at most once and
         * then forgotten.
         */
        fun reset() {

            savedLongitude = 0.toDouble()
            savedLatitude = 0.toDouble()
            savedLocation = null
            savedTopic = null
            savedCoterie = null
            savedContent = null
        }

        private var savedLongitude = 0.0
        private var savedLatitude = 0.0
        private var savedLocation: LocationPoi? = null
        private var savedTopic: Topic? = null
        private var savedCoterie: Coterie? = null
        private var savedContent: String? = null
    }


    /**
     * Filled by the inject call in onCreate; every request below runs after that point.
     */
    @Inject
    lateinit var squareService: SquareService

    /**
     * Set to true only in onCreate, when the first AppConfigs row has a non-null coterie; nothing
     * here sets it back to false.
     */
    var coterieEnabled: Boolean = false

    /**
     * Kept so that any later assignment to selectedCoterie, such as a result from the coterie
     * page, disposes a pending fetch and a late reply cannot overwrite it.
     */
    private var coterieSubscription: Disposable? = null

    /**
     * City resolved for photo coordinates, handed to the location picker; cleared each time new
     * pictures are selected.
     */
    private var pictureCity: LocationCity? = null
    private lateinit var squareLocation: LocationPresenter

    private lateinit var locationAdapter: FeedPublishLocationAdapter

    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var realm: Realm

    /**
     * Becomes true when the publish button is pressed, which stops onDestroy from saving the text
     * as a draft.
     */
    private var posted: Boolean = false
    private lateinit var keyboardWatcher: KeyboardVisibilityDetector

    /**
     * A coordinate of 0.0 stands for no coordinate here: hasSelectedLocation and onCityLocated
     * both test against zero.
     */
    var longitude: Double = 0.toDouble()
    var latitude: Double = 0.toDouble()
    /**
     * Index of selectedLocation inside locationList, or NO_POSITION; it is updated before each
     * notifyDataSetChanged call.
     */
    var selectedPosition: Int = NO_POSITION

    /**
     * 用户所选的位置，不限来源（相册or列表选择）。
     */
    var selectedLocation: LocationPoi? = null
        set(value) {
            // Every assignment, including null, rebinds the location title and the list highlight.
            field = value
            bindSelectedLocation()
        }

    /**
     * 用户所选的话题。
     */
    var selectedTopic: Topic? = null
        set(value) {
            // The publish button is refreshed before the subclass hook runs, so the hook sees the
            // new field value.
            field = value
            updatePublishButton()
            onSelectedTopicChanged(value)
        }
    /**
     * 用户所选的坊。
     */
    var selectedCoterie: Coterie? = null
        set(value) {
            field = value
            // Runs on every assignment, including the one made by the fetch's own subscriber.
            coterieSubscription?.dispose()
            coterieSubscription = null
            onSelectedCoterieChanged(value)
        }

    /**
     * 数据绑定对象
     */
    lateinit var binding: LaoyouActivityFeedPublishBinding

    // 拍摄该照片的位置列表
    private val pictureLocations = arrayListOf<LocationPoi>()

    // 定位获取的用户当前位置列表
    private val nearbyLocations = arrayListOf<LocationPoi>()

    // 地理位置列表
    private val locationList = mutableListOf<LocationPoi>()

    /**
     * Passed to the location picker along with the current selection.
     */
    private val selectedPhotoPaths = ArrayList<String>()

    abstract fun setHintTopic(hintTopic: String?)

    protected abstract fun onSelectedTopicChanged(currentTopic: Topic?)

    protected abstract fun onSelectedCoterieChanged(currentCoterie: Coterie?)

    protected abstract fun onLocationChanged()

    /**
     * Subclasses return true to have unfinished text, topic, coterie and location kept as a draft
     * in onDestroy.
     */
    open fun shouldPersistState(): Boolean = false

    protected abstract fun getMaxTextLength(): Int

    /**
     * Trimmed text, which is what gets saved as a draft; editTextLength below counts the raw text,
     * so spaces count toward the limit.
     */
    protected val contentText: String
        get() = binding.etContent.text.toString().trim()

    open val editTextLength: Int
        get() = binding.etContent.length()

    protected abstract fun isPublishEnabled(): Boolean

    /**
     * 文字输入框里增添文字后回调，有的时候需要根据实时文字的显示状态更新数据。
     *
     * @param charSequence 增添的文字
     * @param start        文字开始的位置
     * @param before       被替换的文字长度
     * @param count        文字的数量
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        // Only insertions are checked. If the raw length goes over the limit, the text is cut to
        // the first getMaxTextLength characters and the cursor is moved to the end. With a limit
        // of 500, a paste that reaches 510 is cut to 500 and a toast is shown. The setText call
        // re-enters this method with a length equal to the limit, so the text is not cut a second
        // time.
        if (count > 0 && charSequence != null) {
            if (editTextLength > getMaxTextLength()) {
                ToastUtils.show(CommonUtils.getFormattedString(R.string.text_out_of_limit, getMaxTextLength()))
                val subCharSequence = charSequence.subSequence(0, getMaxTextLength())
                binding.etContent.setText(subCharSequence)
                binding.etContent.setSelection(subCharSequence.length)
            } else {
                val addText = charSequence.subSequence(start, start + count)
                // The inserted text must be exactly "#": typing a single "#" opens the topic
                // picker, but pasting "#abc" does not.
                if (addText.toString() == TOPIC_MARKER) {

                    FeedPublishTopicSelectActivity.start(this, false)
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

        // Also runs after programmatic setText calls, so prefill, draft restore and truncation all
        // update the counter and button.
        updateTextCounter()
        updatePublishButton()
    }

    /**
     * 更新发布Button的颜色和状态
     */
    fun updatePublishButton() {

        // Clickability is set together with the background, so a disabled button does not respond
        // to taps.
        if (isPublishEnabled()) {
            binding.momentTitleLayout.mTvRight.setBackgroundResource(R.drawable.shape_rc_main_color_corner3)
            binding.momentTitleLayout.mTvRight.isClickable = true
        } else {
            binding.momentTitleLayout.mTvRight.setBackgroundResource(R.drawable.shape_rc_c9_corner3)
            binding.momentTitleLayout.mTvRight.isClickable = false
        }
    }

    // check length limit
    private val textCounterBuilder = SpannableStringBuilder()

    protected fun updateTextCounter() {

        // The spans assume the formatted text starts with the current length. At the limit, the
        // whole string gets one color. Otherwise, with a length of 42, the first two characters
        // ("42") get one color and the rest another.
        val textCounterContent = getString(R.string.left_to_right, editTextLength, getMaxTextLength())
        textCounterBuilder.clear()
        textCounterBuilder.append(textCounterContent)
        if (editTextLength == getMaxTextLength()) {
            textCounterBuilder.setSpan(
                ForegroundColorSpan(0xFFF92D4A.toInt()),
                0,
                textCounterContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            textCounterBuilder.setSpan(
                ForegroundColorSpan(0xFF666666.toInt()),
                0,
                editTextLength.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textCounterBuilder.setSpan(
                ForegroundColorSpan(0xFF999999.toInt()),
                editTextLength.toString().length,
                textCounterContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvContentLengthLimit.text = textCounterBuilder
    }


    /**
     * 刷新地点列表的展示。
     */
    fun refreshLocationAdapter() {

        // Called after locationList has been rebuilt, so the highlight follows the selected item
        // to its new index, or is cleared when the item is gone.
        selectedPosition = if (ListUtils.indexOf(locationList, selectedLocation) != -1)
            ListUtils.indexOf(
                locationList,
                selectedLocation
            )
        else
            NO_POSITION
        locationAdapter.notifyDataSetChanged()
    }

    /**
     * 绑定地点显示，根据selectedLocation更新地址文字，location adapter选择状态等。
     */
    private fun bindSelectedLocation() {

        // A -1 result from indexOf equals NO_POSITION, so a location chosen outside the list
        // simply leaves no item highlighted.
        binding.editLocation.updateTitle(selectedLocation?.name)
        updateLocationSelection(ListUtils.indexOf(locationList, selectedLocation))
    }


    /**
     * Rebuilds locationList from two sources. A photo result keeps its first 5 entries and a map
     * result replaces the nearby list entirely. The mix then takes at most 3 photo entries
     * followed by all nearby ones, and the first 5 after duplicates are removed. Example: 7 photo
     * and 4 nearby results give 5 kept photo entries, a mix of 3 + 4 = 7, and 5 shown. Any other
     * locationType leaves both sources unchanged but still rebuilds the list.
     */
    fun mergeLocationResults(resultList: List<LocationPoi>, locationType: String) {

        if (locationType == "location_type_picture") {
            pictureLocations.clear()
            if (resultList.size < 5)
                pictureLocations.addAll(resultList)
            else
                pictureLocations.addAll(resultList.subList(0, 5))
        } else if (locationType == "location_type_map") {
            nearbyLocations.clear()
            nearbyLocations.addAll(resultList)
        }

        // Photo entries are added before nearby ones, so they take the first slots of the mix.
        val mixedList = ArrayList<LocationPoi>()
        if (pictureLocations.size < 3)
            mixedList.addAll(pictureLocations)
        else
            mixedList.addAll(pictureLocations.subList(0, 3))
        mixedList.addAll(nearbyLocations)

        // locationList is the same list object the adapter was built with, so it is cleared and
        // refilled in place rather than replaced.
        locationList.clear()
        if (mixedList.size >= 5)
            locationList.addAll(ListUtils.toList(ListUtils.distinctLocations(mixedList)).take(5))
        else
            locationList.addAll(ListUtils.toList(ListUtils.distinctLocations(mixedList)))
    }

    /**
     * A location failure adds nothing; it only shows or hides the list based on entries already
     * present.
     */
    override fun onError() {
        setLocationListVisible(locationList.size > 0)
    }

    /**
     * Runs in onCreate before the prefill and the draft restore, so their setText calls already go
     * through this activity's TextWatcher methods.
     */
    private fun setupKeyboardWatcher() {

        keyboardWatcher = KeyboardVisibilityDetector(this)
        keyboardWatcher
            .setKeyboardToggleListener(object : KeyboardVisibilityDetector.KeyboardToggleListener {
                override fun onKeyboardHeightChanged(height: Int) {
                    updateTextCounter()
                }

                override fun onKeyboardHidden() {}
            })

        // Registers this activity as the watcher, so onTextChanged and afterTextChanged above
        // receive every edit.
        binding.etContent.addTextChangedListener(this)
    }

    /**
     * Priority: a Topic object in the intent, then a topic ID fetched in the background, then the
     * draft topic. This must run before reset() clears savedTopic.
     */
    private fun loadTopicFromIntent() {

        val topic = intent.getParcelableExtra<Topic?>(EXTRA_KEY_TOPIC)
        val topicId = intent.getStringExtra(EXTRA_KEY_TOPIC_ID)
        if (topic != null) {
            selectedTopic = topic
        } else if (topicId != null) {
            loadTopicById(topicId)
        } else {
            selectedTopic = savedTopic
        }
    }

    /**
     * An ID in the intent is fetched in the background, and the draft coterie is used only when
     * there is no ID.
     */
    private fun loadCoterieFromIntent() {

        val coterieId = intent.getStringExtra(EXTRA_KEY_COTERIE_ID)
        if (coterieId != null) {
            coterieSubscription = squareService.getCoterieInfo(coterieId)
                .compose(RxTransformers.bindLifecycle<Coterie>(this))
                .subscribe {
                    selectedCoterie = it
                }
        } else {
            selectedCoterie = savedCoterie
        }
    }

    /**
     * Runs before restoreStaticState, so a non-null draft text replaces this prefilled content.
     */
    private fun prefillContentFromIntent() {
        val content = intent.getStringExtra(EXTRA_KEY_CONTENT)
        if (content != null) {
            binding.etContent.setText(content)
            binding.etContent.setSelection(content.length)
            updatePublishButton()
        }
    }

    /**
     * Both coordinates must be non-zero; a point lying exactly on the equator or the prime
     * meridian counts as no location.
     */
    fun hasSelectedLocation(): Boolean {
        return selectedLocation != null && longitude != 0.toDouble() && latitude != 0.toDouble()
    }

    /**
     * Shown from onCreate. Location restarts only when permission is granted; a denial does
     * nothing.
     */
    private fun showRefreshPermissionNotice() {
        PermissionUtils2.requestPermissionWithNotice(
            this,
            R.string.permission_pre_notice_location,
            PermissionUtils2.AllowCallback {
                PermissionRequester(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { granted ->
                        if (granted) {
                            squareLocation.restartLocation()
                        }
                    }
            }, null
        )
    }

    /**
     * The picker opens whether or not permission was granted; the result is passed along as a
     * flag.
     */
    private fun showPickerPermissionNotice() {

        PermissionUtils2.requestPermissionWithNotice(
            this,
            R.string.permission_pre_notice_location,
            PermissionUtils2.AllowCallback {
                PermissionRequester(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { granted ->
                        FeedPublishGetLocationActivity.start(
                            this,
                            selectedPhotoPaths,
                            selectedLocation,
                            granted,
                            pictureLocations,
                            pictureCity
                        )
                    }
            }, null
        )
    }


    /**
     * 处理话题选择页面返回的结果
     */
    protected fun onTopicResult(data: Intent?, resultCode: Int) {

        // A successful result sets the topic, which may be null if the extra is missing. When the
        // extra flag is false, the "#" that opened the picker is removed. A cancel keeps the
        // current topic, and any other result code clears it.
        if (resultCode == Activity.RESULT_OK && data != null) {

            val topic = data.getParcelableExtra<Topic>("extra_select_topic")
            selectedTopic = topic
            if (!data.getBooleanExtra(
                    "extra_launched_by_topic_item_click",
                    true
                )
            ) {
                removeTrailingHash()
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            selectedTopic = null
        }
    }

    protected fun onLocationResult(data: Intent?, resultCode: Int) {

        // This page reports success with code 201 rather than RESULT_OK. Missing coordinates
        // default to 0.0, which hasSelectedLocation treats as absent.
        if (resultCode == 201 && data != null) {
            val locationPoi = data.getParcelableExtra<LocationPoi>("argument_select_location")
            selectedLocation = locationPoi
            latitude = data.getDoubleExtra("argument_latitude", 0.0)
            longitude = data.getDoubleExtra("argument_longitude", 0.0)
        } else if (resultCode != Activity.RESULT_CANCELED) {
            selectedLocation = null
        }
    }

    protected fun onCoterieResult(data: Intent?, resultCode: Int) {

        // Same rule as the topic result: a cancel keeps the current coterie and any other failure
        // clears it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val coterie = data.getParcelableExtra<Coterie>("args_selected_coterie")
            selectedCoterie = coterie
        } else if (resultCode != Activity.RESULT_CANCELED) {
            selectedCoterie = null
        }
    }


    open fun initView() {

        // The right title button tracks the location event, marks the post as sent so no draft is
        // saved, and then calls the subclass hook.
        binding.momentTitleLayout.setClickListeners(View.OnClickListener { finish() }, View.OnClickListener {
            trackPostWithLocation()
            posted = true
            onLocationChanged()
        })
        updatePublishButton()
        binding.editLocation.setOnClickListener { v ->
            run {
                Analytics.track("StationPostMomentShootingLocationClick")
                showPickerPermissionNotice()
            }
        }
        // Clearing the location leaves longitude and latitude as they are; hasSelectedLocation
        // still returns false because selectedLocation is null.
        binding.editLocation.ivDelete.setOnClickListener { selectedLocation = null }
        binding.editLocation.subTitle = getString(R.string.location2_hint)
        locationAdapter = FeedPublishLocationAdapter(this, locationList)
        locationAdapter.setOnItemClickListener(object : FeedPublishLocationAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Coordinates are copied only when the entry has both; otherwise the earlier
                // coordinates stay.
                val lon = locationList[position].longitude
                val lat = locationList[position].latitude
                if (lon != null && lat != null) {
                    longitude = lon
                    latitude = lat
                }
                selectedLocation = locationList[position]
                bindSelectedLocation()
                trackLocationAddClick(position)
            }
        })

        // The "find more" item sits after the location items in the ConcatAdapter. It opens the
        // picker with the permission flag set to true and shows no permission prompt.
        val findMoreLocationAdapter = FindMoreLocationAdapter()
        findMoreLocationAdapter.setOnItemClickListener(object : FindMoreLocationAdapter.OnItemClickListener {
            override fun onClick() {
                Analytics.track("StationPostMomentShootingLocationClick")
                FeedPublishGetLocationActivity.start(
                    this@BaseFeedPublishActivity,
                    selectedPhotoPaths,
                    selectedLocation,
                    true,
                    pictureLocations,
                    pictureCity
                )
            }
        })

        concatAdapter = ConcatAdapter(locationAdapter, findMoreLocationAdapter)
        binding.rvLocation.adapter = concatAdapter

        // Horizontal layout, not reversed.
        binding.rvLocation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Uses the first hot topic's content as the hint, or null when the list is empty; errors are
     * ignored by the empty error handler.
     */
    private fun loadHotTopics() {

        squareService.getHotTopics()
            .compose(RxTransformers.bindLifecycle<HotTopics>(this))
            .subscribe({ hotTopics ->
                val topics = hotTopics.topics
                if (topics.isEmpty()) {
                    setHintTopic(null)
                } else {
                    setHintTopic(topics[0].content)
                }
            }, { })
    }

    /**
     * Tracks only when a location is selected. The source event is sent only when the location is
     * found in the photo list (checked first) or the nearby list.
     */
    private fun trackPostWithLocation() {

        val lValue = selectedLocation
        lValue?.let {
            Analytics.track("StationPostMomentPostWithLocation")
            if (locationList.isNotEmpty()) {
                if (pictureLocations.contains(lValue)) {
                    Analytics.track("StationPostMomentPostWithImageLocation")
                } else if (nearbyLocations.contains(lValue)) {
                    Analytics.track("StationPostMomentPostWithNearbyLocation")
                }
            }
        }
    }

    /**
     * 按请求码分发各页面返回的结果。
     */
    open fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Other request codes are ignored here; subclasses can override this method to handle
        // more.
        when (requestCode) {
            REQUEST_LOCATION -> onLocationResult(data, resultCode)
            REQUEST_TOPIC -> onTopicResult(data, resultCode)
            REQUEST_COTERIE -> onCoterieResult(data, resultCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        dispatchActivityResult(requestCode, resultCode, data)

        // Runs after every result, whichever page returned it.
        updatePublishButton()
    }

    /**
     * Bound to the activity lifecycle; the topic setter runs when the reply arrives.
     */
    private fun loadTopicById(topicId: String) {

        squareService.getTopicById(topicId)
            .compose(RxTransformers.bindLifecycle<Topic>(this))
            .subscribe { topic -> selectedTopic = topic }
    }

    /**
     * Removes only one trailing "#": "hi##" becomes "hi#".
     */
    private fun removeTrailingHash(){

        val content = binding.etContent.text.toString()
        if (content.endsWith(TOPIC_MARKER)) {
            val subSequence =
                content.subSequence(0, content.length - 1)
            binding.etContent.setText(subSequence)
            binding.etContent.setSelection(subSequence.length)
        }
    }

    fun updateLocationSelection(position: Int) {

        selectedPosition = position
        locationAdapter.notifyDataSetChanged()
    }

    /**
     * Order matters: injection comes before any squareService use, binding before any view access,
     * and initView before restoreStaticState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppComponentHolder.getAppComponent().inject(this)

        binding = LaoyouActivityFeedPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        squareLocation = LocationPresenter(this)

        // The Realm instance opened here is closed in onDestroy.
        realm = Realm.getDefaultInstance()
        // check whether a coterie is configured
        val appConfigs = realm.where(AppConfigs::class.java).findFirst()
        if (appConfigs != null && appConfigs.coterie != null) {
            coterieEnabled = true
        }

        showRefreshPermissionNotice()
        setupKeyboardWatcher()
        initView()
        prefillContentFromIntent()

        CommonUtils.setStatusBarDarkMode(this, true)
        CommonUtils.requestShowSoftKeyboard(binding.etContent)
        // Moves the cursor to the end of any prefilled text.
        binding.etContent.setSelection(binding.etContent.text.length)
        loadHotTopics()
        // Runs last, so draft values win over the intent prefill.
        restoreStaticState()
    }

    /**
     * The selectedLocation setter calls bindSelectedLocation, which uses locationAdapter, so this
     * must run after initView has created the adapter.
     */
    private fun restoreStaticState() {

        longitude = savedLongitude
        latitude = savedLatitude
        selectedLocation = savedLocation

        val savedStaticContent = savedContent
        if (savedStaticContent != null) {
            // The draft text goes through the TextWatcher methods, so it is truncated if it is
            // longer than the limit.
            binding.etContent.setText(savedContent)
            binding.etContent.setSelection(savedStaticContent.length)
        }

        loadTopicFromIntent()
        loadCoterieFromIntent()
        reset()
    }

    override fun onDestroy() {
        keyboardWatcher.detachListener()
        // The draft is saved only when the subclass opts in and the post was not sent; the text is
        // stored trimmed.
        if (shouldPersistState() && !posted) {
            savedLongitude = longitude
            savedLatitude = latitude
            savedLocation = selectedLocation
            savedTopic = selectedTopic
            savedCoterie = selectedCoterie
            savedContent = contentText
        }

        squareLocation.destroy()
        realm.close()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Location restarts on every resume only if permission is already granted; the first
        // request is made from onCreate.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            squareLocation.restartLocation()
        }
    }

    /**
     * The parameter shadows the field, hence this.locationList when choosing whether to show the
     * list.
     */
    override fun onPoiList(locationList: List<LocationPoi>, locationType: String) {
        mergeLocationResults(locationList, locationType)
        refreshLocationAdapter()
        setLocationListVisible(this.locationList.isNotEmpty())
    }

    override fun onCityLocated(locationCity: LocationCity?, locationType: String) {

        if (locationCity != null) {

            val longitude = locationCity.longitude
            val latitude = locationCity.latitude
            // City coordinates only fill in when both current coordinates are still 0.0, so they
            // never overwrite a chosen or restored location.
            if (longitude != null && latitude != null && this.longitude == 0.0 && this.latitude == 0.0) {
                this.longitude = longitude
                this.latitude = latitude
            }

            // Only a city from photo coordinates is kept, for the location picker.
            if (locationType == "location_type_picture") {
                pictureCity = locationCity
            }
        }
    }

    private fun setLocationListVisible(visible: Boolean) {

        if (visible) {
            binding.rvLocation.visibility = View.VISIBLE
        } else {
            binding.rvLocation.visibility = View.GONE
        }
    }

    /**
     * 根据所选图片是否带有GPS信息作不同处理。
     *
     * @param localMediaList 所选图片
     */
    fun onPicturesSelected(localMediaList: List<LocalMedia>) {

        pictureCity = null
        if (localMediaList.isNotEmpty()) {
            for (image in localMediaList) {
                if (applyExifLocation(image.realPath)) return
            }
        } else {
            loadPictureLocations()
        }
    }

    /**
     * 如能在照片信息中找到地理位置信息，将地理信息设置到定位器中并解析相关地理位置，返回true;找不到则返回false。
     *
     * @param picturePath 图片地址
     * @return 是否找到地理位置信息
     */
    private fun applyExifLocation(picturePath: String): Boolean {

        // The android.media.ExifInterface constructor throws IOException when the file cannot be
        // read; it is not caught here.
        val ei = ExifInterface(picturePath)
        val latString = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val lnString = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        val lat = CoordTransform.parseGpsCoordinate(latString)
        val ln = CoordTransform.parseGpsCoordinate(lnString)
        // Only a result of both 0.0 counts as no GPS; a single zero coordinate is still used.
        if (lat == 0.0 && ln == 0.0) {
            loadPictureLocations()
            return false
        } else {
            // Longitude comes first here, matching updateSquareLocation's parameter order.
            updateSquareLocation(ln, lat, "location_type_picture")
            return true
        }
    }

    private fun updateSquareLocation(longitude: Double, latitude: Double, locationType: String) {

        // The transformed list is read as longitude at index 0 and latitude at index 1. The type
        // is set before the restart.
        val doubleList = CoordTransform.transform(longitude, latitude)
        squareLocation.setLongitude(doubleList[0])
        squareLocation.setLatitude(doubleList[1])
        squareLocation.setLocationType(locationType)
        squareLocation.restartLocation()
    }


    /**
     * 清空照片的地理位置列表，并刷新展示。
     */
    private fun loadPictureLocations() {

        // An empty photo result clears pictureLocations while nearby entries stay, then the list
        // is re-shown or hidden.
        mergeLocationResults(emptyList<LocationPoi>(), "location_type_picture")
        refreshLocationAdapter()
        setLocationListVisible(locationList.isNotEmpty())
    }

    private fun trackLocationAddClick(index: Int) {
        // At most 3 photo entries are admitted to the list, so only the first three slots can hold
        // one. They are tracked as shooting locations when any photo locations exist, and as
        // nearby otherwise.
        if (index < 3) {
            if (pictureLocations.isEmpty()) {
                Analytics.track("StationPostMomentAddNearbyLocationClick")
            } else {
                Analytics.track("StationPostMomentAddShootingLocationClick")
            }
        } else {
            Analytics.track("StationPostMomentAddNearbyLocationClick")
        }

        Analytics.track(" StationPostMomentRecommendLocationClick")
    }

}
