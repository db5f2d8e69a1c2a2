/*
 * Adds a mutable selected flag, false by default, to one renew strategy.
 */
package com.obnetix.app.model.data.fansclubs

class FansClubsRenewStrategyWrapper(
        val strategy: FansClubsRenewStrategy,
        var selected: Boolean = false
)
