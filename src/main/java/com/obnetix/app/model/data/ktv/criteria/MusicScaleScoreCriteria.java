package com.obnetix.app.model.data.ktv.criteria;

/**
 * 评分标准实体对象
 * <br><br>
 * 开始时间（int） + 结束时间（int） + 原始音高（int） <br>
 * 使用开始结束时间范围匹配 <br>
 */
public class MusicScaleScoreCriteria {

    // 开始时间
    public int startTime;
    // 结束时间
    public int endTime;
    // 原始音高
    public int originScale;

    /**
     * Nothing here checks that startTime is not after endTime. getByTime treats both ends as
     * inclusive.
     */
    public MusicScaleScoreCriteria(int startTime, int endTime, int originScale) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.originScale = originScale;
    }

}
