/*
 * Shows one point-of-interest row in the location picker used when publishing a moment. It serves
 * either a nearby-locations fragment or a search fragment. Binding sets the name and a joined
 * address, switches detail, check and divider visibility from the item's fields, and in the search
 * fragment colors the characters typed in the search box. A click flips the item's isChecked and
 * passes the item to whichever of the two fragments owns the binder.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.model.data.feed.PublishMomentLocation
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationAroundFragment
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationSearchFragment
import com.pelmebex.bidding.Analytics
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView
import java.util.ArrayList
import java.util.regex.Pattern

class MomentLocationViewBinder(val fragment: BaseFragment) :
        ItemViewBinder<PublishMomentLocation, MomentLocationViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_moment_location, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: MomentLocationViewBinder.ViewHolder, item: PublishMomentLocation) {
        bindLocation(holder, item)
    }

    fun bindLocation(holder: MomentLocationViewBinder.ViewHolder, item: PublishMomentLocation) {
        holder.itemView.setOnClickListener{
            onItemClick(item, this, it)
        }
        // Colors are set again on every bind so recycled rows never keep old styling. As ARGB,
        // -0xcccccd is 0xFF333333 and -0x666667 is 0xFF999999.
        holder.mTvLocation.setTextColor(-0xcccccd)
        holder.mTvDetailLocation.setTextColor(-0x666667)
        holder.mTvLocation.setText(item.locationPoi.name)
        // When province and city match, the province is left out so the name is not repeated. For
        // example, pName "A", cityName "A", adName "B" gives "AB". Null parts become empty
        // strings.
        if (item.locationPoi.pName.equals(item.locationPoi.cityName)) {
            holder.mTvDetailLocation.setText((item.locationPoi.cityName ?: "") + (item.locationPoi.adName ?: "") + (item.locationPoi.address ?: ""))
        } else {
            holder.mTvDetailLocation.setText((item.locationPoi.pName ?: "") + (item.locationPoi.cityName ?: "") + (item.locationPoi.adName ?: "") + (item.locationPoi.address ?: ""))
        }
        // The detail line hides only when city, district name and address are all null. A province
        // alone shows a non-empty line, while empty strings give a blank but visible line.
        if (item.locationPoi.cityName == null && item.locationPoi.adName == null && item.locationPoi.address == null) {
            holder.mTvDetailLocation.visibility = View.GONE
        } else {
            holder.mTvDetailLocation.visibility = View.VISIBLE
        }
        if (item.isChecked) {
            holder.mIvChecked.visibility = View.VISIBLE
        } else {
            holder.mIvChecked.visibility = View.GONE
        }
        if (item.isDivider) {
            holder.mFlDivider.visibility = View.VISIBLE
        } else {
            holder.mFlDivider.visibility = View.GONE
        }
        // Highlighting reads the text set above, so it must run after those setText calls.
        if (fragment is FeedPublishLocationSearchFragment) {
            holder.mTvLocation.setText(highlightKeyword(holder.mTvLocation.text.toString()))
            holder.mTvDetailLocation.setText(highlightKeyword(holder.mTvDetailLocation.text.toString()))
        }
    }

    // Colors every occurrence of each character of the search text within the content
    fun highlightKeyword(content: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(content)
        val tempString = ArrayList<String>()
        if (fragment is FeedPublishLocationSearchFragment){
            // The search text is split into single UTF-16 characters, read fresh from the search
            // field on each call. An empty search gives an empty list, so nothing is colored.
            var length =  fragment.requireBinding().etSearch.text.toString().length
            for (i in 0..length - 1){
                var eachText = fragment.requireBinding().etSearch.text.toString().substring(i, i + 1)
                tempString.add(eachText)
            }
        }
        // For search "ab" and content "abba", "a" colors ranges 0–1 and 3–4 and "b" colors 1–2 and
        // 2–3. A character repeated in the search adds duplicate spans over the same ranges.
        for (i in tempString.indices) {
            // Pattern.quote makes each character match literally, so characters like "." or "(" do
            // not act as regex syntax.
            val p = Pattern.compile(Pattern.quote(tempString[i]))
            val m = p.matcher(content)
            while (m.find()) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(0xFF3E55E7.toInt()), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableStringBuilder
    }

    private fun onItemClick(item: PublishMomentLocation, viewBinder: MomentLocationViewBinder, view: View?) {
        // The flag changes on the item, but this binder does not refresh the row. The check icon
        // shows the new value only on the next bind.
        item.isChecked = !item.isChecked
        val itemFragment = viewBinder.fragment
        if (itemFragment is FeedPublishLocationAroundFragment){
            itemFragment.selectLocation(item)
            // Only the nearby-locations path sends an analytics event. An owner of any other
            // fragment type just has the flag toggled.
            Analytics.trackEvent("StationPostMomentAddNearbyLocationClick")
        }else if (itemFragment is FeedPublishLocationSearchFragment){
            itemFragment.onLocationChosen(item)
        }
    }

    /**
     * The views are bound lazily by id from the item_moment_location layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvLocation: TextView by bindView(R.id.tv_location)

        val mTvDetailLocation: TextView by bindView(R.id.tv_detail_location)

        val mIvChecked: ImageView by bindView(R.id.iv_checked)

        val mFlDivider: FrameLayout by bindView(R.id.fl_divider)
    }
}
