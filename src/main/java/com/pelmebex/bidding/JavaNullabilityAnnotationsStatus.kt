/*
 * Holds report levels before and after sinceVersion, where the after level defaults to the before
 * level and DEFAULT uses STRICT.
 */
package com.pelmebex.bidding

data class JavaNullabilityAnnotationsStatus(val reportLevelBefore: ReportLevel, val sinceVersion: Version? = Version(1, 0), val reportLevelAfter: ReportLevel = reportLevelBefore) {
    companion object {
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }
}
