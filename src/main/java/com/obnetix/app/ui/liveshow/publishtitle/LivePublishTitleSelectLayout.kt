/*
 * A LinearLayout that holds a title input with a fixed prefix label, and below it a pager of
 * suggested titles. setTitles puts the titles into groups, which are either split into pages by
 * TitlePaginator or added as one new group. setupPager then hands those groups to a fragment
 * adapter, so bindFragmentManager must run before either call. selectItem marks one item as
 * selected. setTitle fills the field, and the next edit after it clears the selection. A text
 * watcher keeps the hint and the prefix offset in step with whether the field is empty.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLivePublishTitleSelectBinding
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem
import com.obnetix.app.ui.custom.VpIndicatorController
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TitlePaginator
import kotlin.math.ceil

class LivePublishTitleSelectLayout(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    companion object {
        const val MAX_VISIBLE_ROWS = 4
        /**
         * Values for the stage argument of reportTitleEdit.
         */
        const val CREATE_LIVE_STAGE = "create_live"
        const val BEGIN_LIVE_STAGE = "begin_live"
        const val LIVING_STAGE = "living"
        /**
         * Gap between the prefix label and the typed text, scaled by ExtensionsKt.scaleToInt.
         */
        private val PREFIX_GAP = ExtensionsKt.scaleToInt(12f)
    }

    private var fragmentManager: FragmentManager? = null
    private val binding: LayoutLivePublishTitleSelectBinding =
        LayoutLivePublishTitleSelectBinding.inflate(LayoutInflater.from(context), this)
    private var pagerAdapter: LivePublishTitlePagerAdapter? = null
    private val groups = mutableListOf<ArrayList<LivePublishTitleSelectItem>>()
    /**
     * tvModel is removed from the layout in init, so its paint only measures the prefix and the
     * titles being paginated.
     */
    private val titlePaint = binding.tvModel.paint
    /**
     * Row count returned by TitlePaginator, used only for the collapsed pager height.
     */
    private var rowCount = 0
    private var expanded = false
    private val prefixWidth = titlePaint.measureText(CommonUtils.getString(R.string.title))
    /**
     * Margin equals the gap plus the prefix width, truncated. For example, a 36 px gap and a 60.4
     * px prefix give 96.
     */
    private val prefixLeftMargin
        get() = (PREFIX_GAP + prefixWidth).toInt()
    // Set by setTitle; the next edit of the text clears the selected item.
    private var titleSet = false
    /**
     * Both flags come from the styleable attributes at indices 0 and 1, and default to true.
     */
    private val darkTheme: Boolean
    private val replaceOnSet: Boolean

    /**
     * Returns "true" only if the cleaned title is non-empty and equals a title in some group.
     * Otherwise it returns "false".
     */
    private val isRecommendTitleEventEntry: String
        get() {
            val title = getSelectTitle()
            if (!TextUtils.isEmpty(title)) {
                for (group in groups) {
                    for (item in group) {
                        if (item.title == title) {
                            return true.toString()
                        }
                    }
                }
            }
            return false.toString()
        }

    init {
        removeView(binding.tvModel)
        setPadding(
            ExtensionsKt.scaleToInt(19f),
            ExtensionsKt.scaleToInt(25f),
            ExtensionsKt.scaleToInt(19f),
            ExtensionsKt.scaleToInt(15f)
        )
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.LivePublishTitleSelectLayout)
        darkTheme = array.getBoolean(0, true)
        replaceOnSet = array.getBoolean(1, true)
        array.recycle()
        val colorHint: Int
        if (darkTheme) {
            setBackgroundResource(R.drawable.shape_corner6_black30)
            binding.deliver.setBackgroundResource(R.color.white50)
            colorHint = 0x99FFFFFF.toInt()
            binding.tvTitleHint.setTextColor(colorHint)
            binding.etTitle.setTextColor(0xFFFFFFFF.toInt())
            binding.tvPrefix.setTextColor(0xFFFFFFFF.toInt())
        } else {
            setBackgroundResource(R.color.transparent)
            binding.deliver.setBackgroundResource(R.color.colorC9)
            colorHint = 0xffC9C9C9.toInt()
            binding.tvTitleHint.setTextColor(colorHint)
            binding.etTitle.setTextColor(0xff666666.toInt())
            binding.tvPrefix.setTextColor(0xff666666.toInt())
        }
        // The field starts out empty, so the hint is showing and the whole EditText is shifted
        // past the prefix.
        applyPrefixMargin(true)
        binding.etTitle.setHorizontallyScrolling(false)
        binding.etTitle.maxLines = 10
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Remove leading-margin spans left by earlier edits so they don't pile up on every
                // change.
                val spans = s.getSpans(0, s.length, LeadingMarginSpan.Standard::class.java)
                spans.forEach { span ->
                    s.removeSpan(span)
                }
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvTitleHint.visibility = VISIBLE
                    // When empty, the offset lives in the layout margin so the field lines up
                    // beside the prefix and hint.
                    applyPrefixMargin(true)
                } else {
                    binding.tvTitleHint.visibility = GONE
                    applyPrefixMargin(false)
                    // When not empty, the offset moves into a span with first-line indent
                    // prefixLeftMargin and rest 0. Only the first line clears the prefix, and
                    // wrapped lines start at the left edge.
                    s.setSpan(LeadingMarginSpan.Standard(prefixLeftMargin, 0), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                inputTextChangeListener?.onInputTextChanged()
                // setText inside setTitle runs this watcher before titleSet becomes true. That
                // first change therefore keeps the selection, and only a later edit clears it.
                if (titleSet) {
                    titleSet = false
                    clearSelection()
                    pagerAdapter?.refreshFragments()
                }
            }
        })
        // The DONE action calls showKeyboard, which calls CommonUtils.hideSoftKeyboard. Returning
        // true consumes the action.
        binding.etTitle.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                showKeyboard()
                true
            } else {
                false
            }
        }
    }

    fun setupPager() {
        // Throws a NullPointerException if bindFragmentManager has not been called.
        val manager = fragmentManager!!
        // The adapter gets the live groups list, so later changes to items show after
        // refreshFragments.
        pagerAdapter = LivePublishTitlePagerAdapter(manager, groups, darkTheme, binding.vpTitlePage)
        binding.vpTitlePage.adapter = pagerAdapter
        // With no groups, the whole suggestion section is hidden.
        if (groups.isEmpty()) {
            binding.llTitlePage.visibility = GONE
        } else {
            binding.llTitlePage.visibility = VISIBLE
            binding.indicator.setPagerIndicatorController(VpIndicatorController(binding.vpTitlePage))
            binding.indicator.rebuildIndicators()
            updateIndicatorVisibility()
        }
    }

    fun bindFragmentManager(fm: FragmentManager) {
        fragmentManager = fm
    }

    var inputTextChangeListener: InputTextChangeListener? = null

    fun setTitles(titles: List<String>) {
        // In replace mode, groups are rebuilt and the pager height is recomputed from the new row
        // count. In append mode, all titles become one unselected group, and rowCount and the
        // height stay unchanged.
        if (replaceOnSet) {
            groups.clear()
            rowCount = TitlePaginator.paginateTitles(titles, titlePaint, groups)
            updatePagerHeight()
            setupPager()
        } else {
            val group = arrayListOf<LivePublishTitleSelectItem>()
            titles.forEach { title ->
                group.add(LivePublishTitleSelectItem(title, false))
            }
            groups.add(group)
            setupPager()
        }
    }

    fun showKeyboard() {
        CommonUtils.hideSoftKeyboard(binding.etTitle)
    }

    private fun applyPrefixMargin(needPrefix: Boolean) {
        val titleParams = binding.etTitle.layoutParams as MarginLayoutParams
        titleParams.leftMargin = if (needPrefix) prefixLeftMargin else 0
        binding.etTitle.layoutParams = titleParams
    }

    fun setTitle(title: String) {
        binding.etTitle.setText(title)
        binding.etTitle.setSelection(title.length)
        titleSet = true
    }

    fun getSelectTitle(): String {
        // Trims the text, turns newlines into spaces and removes every occurrence of the prefix
        // string. For example, " My show\nnight " becomes "My show night".
        return binding.etTitle.text.toString().trim().replace("\n", " ").replace(CommonUtils.getString(R.string.title), "")
    }

    fun updatePagerHeight() {
        // When expanded the pager is one row tall. When collapsed it is rowCount rows tall. For
        // example, with 3 rows and a scaled row of 135 px, collapsed gives 405 px, and ceil rounds
        // any fraction up.
        val titleHeight = if (expanded) {
            ExtensionsKt.scaleFloat(45f)
        } else {
            rowCount * ExtensionsKt.scaleFloat(45f)
        }
        val params = binding.vpTitlePage.layoutParams as LayoutParams
        params.height = ceil(titleHeight).toInt()
        binding.vpTitlePage.layoutParams = params
    }

    fun updateIndicatorVisibility() {
        // The indicator is shown only when collapsed and there is more than one page.
        if (expanded) {
            binding.indicator.visibility = GONE
        } else {
            if (groups.size > 1) {
                binding.indicator.visibility = VISIBLE
            } else {
                binding.indicator.visibility = GONE
            }
        }
    }

    fun reportTitleEdit(stage: String) {
        val map = HashMap<String, String>()
        map["stage"] = stage
        // Both flags are sent as the strings "true" or "false".
        map["is_recommended_title"] = isRecommendTitleEventEntry
        map["is_empty_title"] = TextUtils.isEmpty(getSelectTitle()).toString()
        Analytics.trackEvent("LiveTitleEdit", map)
    }

    fun toggleExpanded() {
        // Call order matters: the height and the indicator both read the new expanded value.
        expanded = !expanded
        updatePagerHeight()
        updateIndicatorVisibility()
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun selectItem(item: LivePublishTitleSelectItem) {
        // Clearing first keeps at most one item selected across all groups before the pages are
        // redrawn.
        clearSelection()
        item.selected = true
        pagerAdapter?.refreshFragments()
    }

    private fun clearSelection() {
        groups.forEach { group ->
            group.forEach { item ->
                item.selected = false
            }
        }
    }

    /**
     * Called after every text change, once the hint and the margin have been updated.
     */
    interface InputTextChangeListener {
        fun onInputTextChanged()
    }

    interface OnItemSelectListener {
        fun onItemSelected(select: LivePublishTitleSelectItem)
    }
}
