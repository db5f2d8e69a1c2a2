/*
 * Serializable line and column pair; UNKNOWN marks an absent position with -1.
 */
package com.pelmebex.bidding

import java.io.Serializable

public data class Position(
    val line: Int,
    val column: Int
) : Serializable {

    companion object {
        val UNKNOWN = Position(-1, -1)
    }
}
