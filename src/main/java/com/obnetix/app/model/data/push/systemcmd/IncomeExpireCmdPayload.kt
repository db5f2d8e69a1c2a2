/*
 * Carries a single id string, the only field in this system command payload.
 */
package com.obnetix.app.model.data.push.systemcmd

class IncomeExpireCmdPayload(
    val id: String // 	过期的id
)
