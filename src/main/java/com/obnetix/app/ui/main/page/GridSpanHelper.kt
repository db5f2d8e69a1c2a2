/*
 * Reorders a list of span-1 and span-2 items in place, starting at fromPosition, so that no span-2
 * item starts after an odd span total. arrange finds the first such item, moveFirstSingleSpanTo
 * pulls the next span-1 item ahead of it, and arrange restarts until none remain or no span-1 item
 * is left.
 */
package com.obnetix.app.ui.main.page

/**
 * 对一个由span size为2或1的item组成的列表进行重新排列：
 * 当span size为2的item前累计的span size为奇数时，把其后第一个span size为1的item移到它前面，
 * 使span size为1的item尽量两两成组显示。
 */
class GridSpanHelper {
    companion object {

        private fun moveFirstSingleSpanTo(dataList: MutableList<Any>, fromPosition: Int, getSpanSize: (item: Any) -> Int): Boolean {
            if (fromPosition >= dataList.size) return false
            var position = fromPosition
            while (position < dataList.size && getSpanSize(dataList[position]) != 1) {
                position++
            }

            // not found
            if (position >= dataList.size) return false

            val single = dataList[position]
            dataList.removeAt(position)
            dataList.add(fromPosition, single)
            return true
        }

        fun arrange(dataList: MutableList<Any>, fromPosition: Int, getSpanSize: (item: Any) -> Int) {
            if (fromPosition >= dataList.size) return
            var spanSizeAccumulate = 0
            for (position in fromPosition until dataList.size) {
                val spanSize = getSpanSize(dataList[position])
                // Example: spans [1,2,1] from 0 reach index 1 with total 1, so the span-1 at index
                // 2 moves to index 1, giving [1,1,2]. The rerun reaches the span-2 item with total
                // 2 and stops.
                if (spanSize == 2 && spanSizeAccumulate % 2 != 0) {
                    if (moveFirstSingleSpanTo(dataList, position, getSpanSize)) {
                        arrange(dataList, fromPosition, getSpanSize)
                    }
                    break
                }
                spanSizeAccumulate += spanSize
            }

        }
    }
}
