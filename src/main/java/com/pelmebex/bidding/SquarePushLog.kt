/*
 * A holder for push-log helpers, with TAG as the log tag and prefixFor labelling a source name by
 * push channel.
 */
package com.pelmebex.bidding

class SquarePushLog {

    companion object {
        const val TAG = "SquarePushLog"

        @JvmStatic
        fun logPayload(from: String, json: String) {
        }

        @JvmStatic
        fun logError(from: String, errorMessage: String, e: Throwable? = null) {
        }

        // Prefixes the source name with the push channel it belongs to
        fun String.prefixFor(): String {
            // Branches are tried in order and the first match wins, so "GetuiUmeng" becomes
            // "getuiGetuiUmeng". Matching is case-sensitive, and a name with none of the three
            // substrings gets "unknown".
            return when {
                this.contains("Getui") -> "getui$this"
                this.contains("Umeng") -> "umeng$this"
                this.contains("SquarePushService") -> "laoyou$this"
                else -> "unknown$this"
            }
        }
    }
}
