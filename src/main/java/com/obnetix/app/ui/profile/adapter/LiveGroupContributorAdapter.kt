/*
 * Shows a list of contributors followed by a load-more footer, using the dataList, fragment,
 * showLoadMore and loadMoreListener it inherits from BaseContributorAdapter. A layout resource id
 * serves as the view type, so getItemViewType and onCreateViewHolder must name the same two
 * layouts, and any other type throws. Positions past the end of dataList are the footer, and
 * binding the footer is what requests the next page.
 */
package com.obnetix.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.profile.ContributorsFragment
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LoadMoreListener

class LiveGroupContributorAdapter(
        mDataList: List<Contributor>,
        mFragment: ContributorsFragment) : BaseContributorAdapter(mDataList, mFragment) {

    /**
     * Any position at or beyond dataList.size is the footer; with three contributors, positions 0
     * to 2 are rows and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int =
            if (position < dataList.size) {
                R.layout.user_with_contributor_anonymous_item
            } else {
                R.layout.item_load_more
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.user_with_contributor_anonymous_item -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.user_with_contributor_anonymous_item, parent, false)
                NormalViewHolder(view)
            }
            R.layout.item_load_more -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false)
                LoadMoreHolder(view)
            }
            else -> throw RuntimeException("wrong view type in LiveGroupContributorAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                // The cast is reached only for a NormalViewHolder, which getItemViewType gives
                // only to positions below dataList.size, so the index stays in range.
                val contributor = dataList[position] as Contributor
                holder.run {
                    // The row is first bound by position through the base helper, and then with
                    // the fragment and this contributor.
                    bindNormalItem(position, holder)
                    bindRegularUser(fragment, contributor)
                }
            }
            is LoadMoreHolder -> {
                // Binding the footer is what asks for the next page, and only while showLoadMore is
                // true.
                if (showLoadMore) {
                    loadMoreListener?.onLoadMore()
                }
                holder.run {
                    // tvNoMore and progressBar get opposite flags from showLoadMore, so they are never
                    // both hidden or both shown.
                    CommonUtils.setViewGone(tvNoMore, showLoadMore)
                    CommonUtils.setViewGone(progressBar, !showLoadMore)
                }
            }

        }
    }


}
