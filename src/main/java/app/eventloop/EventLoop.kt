/*
 * Counts users of an event loop and runs queued dispatched tasks one at a time on the calling
 * thread. Increments and decrements share useCount, which stores unconfined uses above bit 32.
 * When the count falls to zero, shutdown is called only if a plain use was counted at some point.
 * The suppressions let this file use internal kotlinx types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

public abstract class EventLoop() : CoroutineDispatcher() {
    public var useCount = 0L
    public var shutdownWhenIdle = false

    public var queue: ArrayQueue<DispatchedTask<*>>? = null
    /**
     * Returns false when no queue has been created yet or the queue is empty; otherwise it runs
     * one task and returns true.
     */
    public fun processNextTask(): Boolean {
        val q = queue ?: return false
        val t = q.removeFirstOrNull() ?: return false
        t.run()
        return true
    }

    public open fun shutdown() {}

    // Unconfined users are counted in the upper 32 bits
    public fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32
    else 1L

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownWhenIdle = true
    }

    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        if (shutdownWhenIdle) shutdown() else Unit
    }

    public fun isActive(): Boolean = useCount >= useCountDelta(unconfined = true)

    public fun enqueue(task: DispatchedTask<*>) {
        var c = queue
        if (c == null) {
            c = ArrayQueue<DispatchedTask<*>>()
            this.queue = c
        }
        c.addLast(task)
    }
}
