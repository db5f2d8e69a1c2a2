/*
 * Scores a sung pitch track against reference scales loaded from an accompaniment's lyric file.
 * The init block loads one criteria set per factor 0.8, 1 and 1.2. calculateScore cuts the lyric
 * timeline into per-line segments and scores each segment under every criteria set. scoreSegment
 * samples the reference every 80 units and slides that sample list across rawPitch.
 * computeAverageScore averages scoreInterval over one window. The best score found anywhere is
 * returned, and the loaded state is then cleared.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.data.ktv.LRCModel
import com.obnetix.app.model.data.ktv.criteria.MusicScoreCriteria
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig
import com.obnetix.app.model.data.livegroup.ftl.FTLAccompany
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

class PitchResult(
    val rawPitch: ArrayList<Int>,
    accompany: FTLAccompany?,
    val config: LiveGroupGlobalConfig?,
) {

    companion object {
        const val TAG = "FTLAccCalculator"
        const val NO_SCALE = -1 // 当前时间点无音高

        private inline fun updateHighest(highest: Ref.IntRef, score: Int) {
            if (score > highest.element) {
                highest.element = score
            }
        }
    }

    val criteriaList = ArrayList<MusicScoreCriteria>()
    var lrcModel: LRCModel? = null

    init {
        val model = accompany?.lrcModel
        // If any of the three inputs is null, criteriaList stays empty and calculateScore returns
        // 0. Criteria that fail to load are skipped.
        if (accompany != null && model != null && config != null) {
            lrcModel = model
            val lrcFilePath = accompany.lctFile.path
            val startTime = model.firstTime
            arrayOf(0.8f, 1f, 1.2f).forEach {
                PitchUtils.loadCriteria(lrcFilePath, startTime, it)?.let { criteria -> criteriaList.add(criteria) }
            }
        }
    }

    fun calculateScore(): Int {
        val model = lrcModel
        if (criteriaList.isEmpty() || model == null) {
            return 0
        }
        if (rawPitch.isEmpty()) {
            return 0
        }
        // Each entry of lrc_time is divided by 1000. Consecutive entries bound one scored line.
        val times = model.lrc_time.map { it / 1000 }.toList()

        // 不同升降调的标准列表。需要遍历，取最高分
        val highestScore = Ref.IntRef()
        criteriaList.forEach { criteria ->
            // 评分时不关心歌词内容，只看时间
            // 严格模式下跳过前两行不评分
            for (i in ((if (config!!.ftlStrictMode) 2 else 0) until times.size - 1)) {
                val startTime = times[i].toInt()
                val endTime = times[i + 1].toInt()

                val score = scoreSegment(startTime, endTime, criteria)
                log("line $i score: $score")
                updateHighest(highestScore, score)
            }

            // 处理最后一行歌词
            if (criteria.last.endTime > times.last()) {
                val score = scoreSegment(times.last().toInt(), criteria.last.endTime, criteria)
                log("line last score: $score")
                updateHighest(highestScore, score)
            }
        }

        // The loaded state is consumed here, so a second call returns 0.
        criteriaList.clear()
        lrcModel = null
        log("final highestScore:${highestScore.element}")

        return highestScore.element
    }

    fun scoreSegment(startTime: Int, endTime: Int, criteria: MusicScoreCriteria): Int {
        // 每80ms取一个标准音阶，该时间点没有标准音阶时记为NO_SCALE
        val criList = ArrayList<Int>()
        // For example, a segment from 0 to 400 samples at 0, 80, 160, 240 and 320, giving five
        // entries.
        for (time in (startTime until endTime step 80)) {
            val cri = criteria.getByTime(time)
            if (cri == null) {
                criList.add(NO_SCALE)
            } else {
                criList.add(cri.originScale)
            }
        }

        // 计算整行最高分：用criList在rawPitch上逐个偏移位置依次比较，取最高分
        var highestScore = 0

        var pivot = 0

        // Each pivot compares criList with an equal-length window of rawPitch. With rawPitch size
        // 20 and criList size 12, pivots run from 0 to 8. If criList is longer than rawPitch, the
        // loop never runs and the result is 0.
        while (pivot + criList.size <= rawPitch.size) {
            // criList为参考标准音阶，pivot为待比较音阶在rawPitch中的开始位置
            val score = computeAverageScore(rawPitch, criList, pivot)
            log("compare, rawPitch.size:${rawPitch.size}, criList.size:${criList.size}, pivot:${pivot}, score:${score}")
            if (score >= config!!.ftlPassedScoreMin) {
                recordScores(rawPitch, criList, pivot)
            }
            if (score > highestScore) {
                highestScore = score
            }
            pivot++
        }

        return highestScore
    }

    fun recordScores(rawPitches: ArrayList<Int>, standards: ArrayList<Int>, pivot: Int) {
    }

    fun computeAverageScore(rawPitches: ArrayList<Int>, standards: ArrayList<Int>, pivot: Int): Int {
        // Segments yielding 10 or fewer samples, that is spans of 800 or less, score 0.
        if (standards.size <= 10) {
            return 0
        }
        var totalScore = 0
        var total = 0
        standards.forEachIndexed { index, standardScale ->
            val scale = rawPitches[index + pivot] // 原始音高

            // A sample counts only when the reference has a scale and the sung pitch is positive.
            if (standardScale != NO_SCALE && scale > 0) {
                totalScore += scoreInterval(scale, standardScale)
                total += 1
            }
        }
        log("compare count: $total")

        // 有效比较数少于长度的2/3时，记为0分
        if (total < standards.size * 2 / 3) {
            return 0
        }

        return totalScore / total
    }

    fun log(msg: String) {
    }

    /**
     * Octave differences are ignored. For 60 against 73, the interval is 13 and the distance is 1,
     * giving 150. Distances of 2 or 10 give 80, and all others give 0.
     */
    fun scoreInterval(startScale: Int, endScale: Int): Int {
        val interval = ((endScale - startScale).absoluteValue)
        val distance = interval % 12
        return if (distance <= 1 || distance >= 11) {
            150
        } else if (distance <= 2 || distance >= 10) {
            80
        } else {
            0
        }
    }
}
