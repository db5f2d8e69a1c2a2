/*
 * Combines the medal summary with the activated medals and supplies a compact count label.
 */
package com.obnetix.app.model.data.medals

class MedalProfile(
    val medalsSummary: MedalsSummary,
    val activedMedalResult: ActivedMedalResult
) {
    /**
     * Integer division truncates, so 1500 gives "1k" and 999 gives "999".
     */
    val activedMedalsCountDecimal1Bit: String
        get() = if (medalsSummary.activedMedalsCount >= 1000)
            "${medalsSummary.activedMedalsCount / 1000}k"
        else
            medalsSummary.activedMedalsCount.toString()
}
