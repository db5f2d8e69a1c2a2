package com.lanmelor.videosdk;

public class RefreshState {
   /**
         * 静止状态
         */
        public static final RefreshState Idle = new RefreshState(0,false);
    /**
     * 下拉状态
     */
    public static final RefreshState PullDownToRefresh = new RefreshState(1, true);
    /**
     * 下拉释放后进入静止
     */
    public static final RefreshState PullDownCanceled = new RefreshState(2,false);
    /**
     * 释放后立即刷新
     */
    public static final RefreshState ReleaseToRefresh = new RefreshState(3,true);
    /**
     * 刷新中
     */
    public static final RefreshState Refreshing = new RefreshState(4,false);
    /**
     * 释放后的刷新中
     */
    public static final RefreshState RefreshReleased = new RefreshState(5,true);
    /**
     * 刷新后停留状态
     */
    public static final RefreshState RefreshFinished = new RefreshState(6,false);
    /**
     * 二级刷新中
     */
    public static final RefreshState TwoLevel = new RefreshState(7,true);
    /**
     * 二级释放后进入停留状态
     */
    public static final RefreshState TwoLevelReleased = new RefreshState(8,false);
    /**
     * 加载更多
     */
    public static final RefreshState LoadingMore = new RefreshState(9,true);
    /**
     * 加载完成后的停留状态
     */
    public static final RefreshState LoadFinished = new RefreshState(10,false);
    public static final RefreshState LoadReleased = new RefreshState(11,true);

    public static final RefreshState[] VALUES = {Idle, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, Refreshing, RefreshReleased, RefreshFinished, TwoLevel, TwoLevelReleased, LoadingMore,LoadFinished,LoadReleased};

    public final int index;
    public final boolean isStable;
    public RefreshState(int index,boolean isStable){
        this.index = index;
        this.isStable = isStable;
    }

    /**
     * A state that is not stable steps to VALUES[index + 1], and a stable state returns itself,
     * so next undoes previous of a stable state. Example: Idle (0) gives PullDownToRefresh (1),
     * and LoadReleased, the last state, gives itself.
     */
    public RefreshState next() {
        return isStable ? this : VALUES[index + 1];
    }
    /**
     * A stable state steps back one entry, and that entry is returned if it is not stable.
     * Otherwise the result is Idle. Example: ReleaseToRefresh (3) gives PullDownCanceled (2), and
     * Idle gives Idle.
     */
    public RefreshState previous(){
        RefreshState state = isStable ? VALUES[index - 1] : this;
        return !state.isStable ? state : Idle;
    }

    /**
     * 是否准备好去开始下一个状态
     */
    public boolean isBefore(RefreshState lastState){
        int oldIndex = index;
        int newIndex = lastState.index;
        // && binds tighter than ||, so the equal-index test applies to the whole (!isStable ||
        // LoadingMore) check. Example: Refreshing.isBefore(Refreshing) is true, and
        // ReleaseToRefresh.isBefore(ReleaseToRefresh) is false.
        return oldIndex < newIndex  || (!isStable || LoadingMore == this) && oldIndex == newIndex;
    }
}
