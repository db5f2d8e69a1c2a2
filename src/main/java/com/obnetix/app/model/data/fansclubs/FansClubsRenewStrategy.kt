/*
 * Renewal option pairing an integer cost with a text label.
 */
package com.obnetix.app.model.data.fansclubs

class FansClubsRenewStrategy(
        val cost: Int,
        val text: String
)
