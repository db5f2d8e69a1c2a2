/*
 * Adapts any Lock, by default a new ReentrantLock, to Lockable by delegating lock and unlock to
 * it.
 */
package com.pelmebex.bidding

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 封装个Lock包装类实现Lockable接口
 */
open class LockWrapper(val lock: Lock = ReentrantLock()) : Lockable {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
