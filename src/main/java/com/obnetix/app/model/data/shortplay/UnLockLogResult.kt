/*
 * Response wrapper whose playlets list holds the deserialized UnLockLog entries.
 */
package com.obnetix.app.model.data.shortplay

class UnLockLogResult(
        val playlets: MutableList<UnLockLog>,
)
