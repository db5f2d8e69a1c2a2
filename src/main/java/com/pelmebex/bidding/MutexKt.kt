package com.pelmebex.bidding

internal const val ATOMIC_RESUME_MODE = 2

internal const val UNDISPATCHED_RESUME_MODE = 1

internal const val DIRECT_RESUME_MODE = 0

const val ATOMIC_STATE = 2

const val UNDISPATCHED_STATE = 1

const val DIRECT_STATE = 0

val NO_OWNER_TOKEN = Symbol("NO_OWNER")

val ALREADY_LOCKED_BY_OWNER_TOKEN = Symbol("ALREADY_LOCKED_BY_OWNER")

fun createMutex(locked: Boolean = false): Mutex = MutexImpl(locked)

/**
 * Executes the given [action] under this mutex's lock and releases the lock afterwards.
 *
 * @return the return value of the action.
 */

suspend inline fun <T> Mutex.withLock(owner: Any? = null, action: () -> T): T {
    // Locking happens before try, so a failing lock never reaches unlock. finally releases the
    // lock even when action throws.
    lock(owner)
    try {
        return action()
    } finally {
        unlock(owner)
    }
}
