/*
 * Serves one detail fragment per MediaTransInfo in the list, choosing the image or video page by
 * its type, through a state pager adapter that resumes only the current page. getDetailFragment
 * looks up a created page for callers.
 */
package com.obnetix.app.ui.custom.mediapreview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.obnetix.app.common.SquareFragmentStatePagerAdapter
import com.obnetix.app.model.data.media.MediaTransInfo

class MediaImageViewPagerAdapter(fm: FragmentManager, private val mediaList: List<MediaTransInfo>) : SquareFragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return mediaList.size
    }

    override fun getItem(position: Int): Fragment {
        return mediaList[position].let {
            when (it.type) {
                // Type 0 gives an image page and type 1 a video page; any other value throws when
                // that page is first built.
                0 -> ImageDetailFragment.newInstance(it)
                1 -> VideoDetailFragment.newInstance(it)
                else -> throw RuntimeException("wrong type: ${it.type}")
            }
        }
    }

    /**
     * 始终返回POSITION_NONE，数据变化时所有页面都会重新创建
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun getDetailFragment(position: Int): MediaDetailFragment? {
        // Returns null when the fragment that getFragment yields is not a MediaDetailFragment.
        return getFragment(position).let { if (it is MediaDetailFragment) it else null }
    }
}
