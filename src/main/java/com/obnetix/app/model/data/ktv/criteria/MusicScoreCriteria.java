/*
 * Holds score criteria segments in the order they are put and looks them up by playback time.
 * getByTime moves a forward-only cursor, so lookups are cheap when times rise from call to call;
 * to look up an earlier time, call reset, or pass a negative time, before the lookup.
 * getByTimeInterval scans the whole list and ignores the cursor. put neither sorts nor checks
 * overlaps, so callers must add segments in time order for the cursor logic to hold.
 */
package com.obnetix.app.model.data.ktv.criteria;

import com.pelmebex.bidding.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分标准数据集合
 */
public class MusicScoreCriteria {

    private final String TAG = "MusicScoreCriteria";

    // 以时间为序列，依次保存数据，每两个某标准片段之间的时间不能有重合
    private List<MusicScaleScoreCriteria> mDataList;

    // 设置一个游标，避免每次都从头开始搜索匹配，提高效率
    private int mCursor;

    public MusicScoreCriteria() {
        mDataList = new ArrayList<MusicScaleScoreCriteria>();
        mCursor = 0;
    }

    private boolean isInvalid() {
        return (mDataList == null || mDataList.size() == 0);
    }

    private MusicScaleScoreCriteria getFirst() {
        return this.getByPos(0);
    }

    /**
     * Returns null on an empty list, because getByPos checks that before using the index -1.
     */
    public MusicScaleScoreCriteria getLast() {
        return this.getByPos(mDataList.size() - 1);
    }

    /**
     * Returns null on an empty list; otherwise pos must be a valid index.
     */
    private MusicScaleScoreCriteria getByPos(int pos) {
        if (this.isInvalid()) {
            return null;
        }
        return mDataList.get(pos);
    }

    /**
     * Returns the segment containing currTime, both ends inclusive, or null when the time falls in
     * a gap. With segments [0,100] and [200,300], a call at 150 moves the cursor to index 1 and
     * gives null since 150 < 200; a later call at 50 leaves the cursor at 1 and also gives null.
     */
    public MusicScaleScoreCriteria getByTime(int currTime) {

        if (this.isInvalid()) {
            return null;
        }

        this.moveCursor(currTime);

        Logger2.debug(TAG, "getByTime " + currTime + ", cursor " + mCursor);

        // 判断是否在范围内
        if (currTime < mDataList.get(mCursor).startTime || currTime > mDataList.get(mCursor).endTime) {
            return null;
        }

        return mDataList.get(mCursor);
    }

    /**
     * Collects segments overlapping the open range (timeStart, timeEnd): scans forward from the
     * cursor until a segment starts after timeEnd, then backward until one ends before timeStart.
     */
    private List<MusicScaleScoreCriteria> getByTime(int timeStart, int timeEnd) {
        if (this.isInvalid()) {
            return null;
        }

        this.moveCursor(timeStart);

        List<MusicScaleScoreCriteria> resultList = new ArrayList<MusicScaleScoreCriteria>();

        // 向下查找
        for (int i = mCursor; i < mDataList.size(); ++i) {
            MusicScaleScoreCriteria div = mDataList.get(i);

            // 超过查找的结束时间，直接跳出循环
            if (div.startTime > timeEnd) {
                break;
            }

            if (div.startTime < timeEnd && div.endTime > timeStart) {
                resultList.add(div);
            }
        }

        // 向上查找
        for (int i = mCursor; i >= 0; --i) {
            MusicScaleScoreCriteria div = mDataList.get(i);

            // 超过查找的开始时间，直接跳出循环
            if (div.endTime < timeStart) {
                break;
            }

            if (div.startTime < timeEnd && div.endTime > timeStart) {
                resultList.add(div);
            }
        }

        return resultList;
    }

    /**
     * Treats both ranges as closed and returns false only when the second lies wholly before st1
     * or wholly after ed1, so [100,200] and [200,300] cross.
     */
    private boolean isCross(int st1, int ed1, int st2, int ed2) {
        if (st2 < st1 && ed2 < st1) {
            return false;
        }
        if (st2 > ed1 && ed2 > ed1) {
            return false;
        }
        return true;
    }

    /**
     * Moves the cursor forward to the first segment whose endTime is not before currTime. For
     * times inside the list's span it never moves back, so an earlier time leaves it where it is.
     */
    private void moveCursor(int currTime) {

        // 不从头开始重新计算
        // 开始
        if (currTime < 0) {
            mCursor = 0;
        }

        // 结束
        else if (currTime > mDataList.get(mDataList.size() - 1).endTime) {
            // Past the last segment's end the cursor is pinned to the last index, and getByTime
            // then returns null because the time is out of range.
            mCursor = mDataList.size() - 1;
        }

        // 当前片段不包含该时间时，向后移动到结束时间不早于该时间的片段
        else {
            MusicScaleScoreCriteria div = mDataList.get(mCursor);
            if (currTime < div.startTime || currTime > div.endTime) {
                while (currTime > div.endTime) {
                    div = mDataList.get(++mCursor);
                    if (mCursor > mDataList.size() - 1) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list, not null, when there is no data.
     */
    public List<MusicScaleScoreCriteria> getByTimeInterval(int startTime, int endTime) {
        List<MusicScaleScoreCriteria> result = new ArrayList<>();
        if (!isInvalid()) {
            for (MusicScaleScoreCriteria criteria : mDataList) {
                if (isCross(startTime, endTime, criteria.startTime, criteria.endTime)) {
                    result.add(criteria);
                }
            }
        }
        return result;
    }

    /**
     * Returns the live backing list, so changes made through it affect later lookups.
     */
    public List<MusicScaleScoreCriteria> getDataList() {
        return mDataList;
    }

    public void put(MusicScaleScoreCriteria data) {
        mDataList.add(data);
    }

    /**
     * Needed before any getByTime call at a time earlier than the last one.
     */
    public void reset() {
        this.mCursor = 0;
    }

    @Override
    public String toString() {
        return "MusicScaleScoreCriteria" +
                "{" +
                "mDataList=" + mDataList +
                '}';
    }
}
