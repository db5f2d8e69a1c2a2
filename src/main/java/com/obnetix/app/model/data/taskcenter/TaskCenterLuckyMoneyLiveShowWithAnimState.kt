package com.obnetix.app.model.data.taskcenter

class TaskCenterLuckyMoneyLiveShowWithAnimState(var mTaskCenterLuckyMoneyLiveShow: TaskCenterLuckyMoneyLiveShow,
                                                var doAnim: Boolean = false) {

    /**
     * The same show with a different doAnim value is unequal, because equals compares doAnim too.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is TaskCenterLuckyMoneyLiveShowWithAnimState &&
                mTaskCenterLuckyMoneyLiveShow == other.mTaskCenterLuckyMoneyLiveShow && doAnim == other.doAnim
    }

    override fun hashCode(): Int {
        return mTaskCenterLuckyMoneyLiveShow.hashCode() * 31 + doAnim.hashCode()
    }
}
