/*
 * Pairs a NullabilityQualifier with a flag that defaults to false.
 */
package com.pelmebex.bidding

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean = false
)
