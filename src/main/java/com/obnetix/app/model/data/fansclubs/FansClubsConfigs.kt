/*
 * Configuration parsed from JSON: privilege entries, renew strategies, medal-change tips, a rule
 * URL and a visibility flag. createFansClubsStrategyWrapperList turns each renew strategy into a
 * wrapper whose selected flag starts false, so a caller can track which option is picked.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FansClubsConfigs(
        @SerializedName("ad_privileges")
        val adPrivileges: List<FansClubsPrivilege>,
        @SerializedName("renew_strategies")
        val renewStrategies: List<FansClubsRenewStrategy>,
        @SerializedName("update_medal_tips")
        val updateMedalTips: List<String>,
        @SerializedName("rule_url")
        val ruleUrl: String,
        val visible: Boolean
) {
    fun createFansClubsStrategyWrapperList(): List<FansClubsRenewStrategyWrapper> {
        val wrappers = mutableListOf<FansClubsRenewStrategyWrapper>()
        // Keeps the server's order, and an empty strategy list gives an empty result; each call
        // builds fresh wrappers, so selection set on one returned list does not show in another.
        for (item in renewStrategies) {
            wrappers.add(FansClubsRenewStrategyWrapper(item))
        }
        return wrappers
    }
}
