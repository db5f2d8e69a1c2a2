/*
 * Holds a unique id string and an integer income amount for a system command.
 */
package com.obnetix.app.model.data.push.systemcmd

class IncomeArriveCmdPayload(
    val id: String, // 	唯一id
    val income: Int, // 	入账金额
)
