/*
 * Defers the work of an actor-style channel. The block is wrapped into body when the channel is
 * built, and every send path, the select send clause and Wwwwwww call start() or OO0000() around
 * their delegation to the base channel. Use of the channel, not its construction, is what reaches
 * the start hook.
 */
package com.pelmebex.bidding

/**
 * Actor channel whose coroutine is only started once the channel is first used.
 */
class LazyActorChannel<E>(
    parentContext: hm1,
    capacity: uw0<E>,
    block: (suspend a2<E>.() -> Unit)
) : x1<E>(parentContext, capacity, false) {

    @JvmField
    val body: rk1<Unit> = yf4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(block, this, this)

    override fun OO0000() {
        // The start hook passes the body built at construction, together with this channel, to
        // dt0.
        dt0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(body, this)
    }

    fun onSendRegFunction(select: ub9<*>, element: Any?) {
        // Runs the start hook before handing the select registration to the base channel's own
        // onSend registration function, so a send chosen through select also reaches it.
        OO0000()
        var onSend = super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        onSend.invoke(this, select, element)
    }

    override fun Wwwwwww(cause: Throwable?): Boolean {
        // The base result is returned unchanged, and start() runs after it whether it returned
        // true or false.
        return super.Wwwwwww(cause)
                .also { start() }
    }

    override suspend fun Wwwwwwwwwwwwwwwwwwwwwww(element: E) {
        start()
        return super.Wwwwwwwwwwwwwwwwwwwwwww(element)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwww(element: E): Any {
        start()
        return super.Wwwwwwwwwwwwwwwwwwwwwwwww(element)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): mb9<E, ic9<E>> {
        var onSend = super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        // Keeps the base clause's second function but swaps in onSendRegFunction as the
        // registration, so select sends pass through the start hook.
        return nb9(
            this,
            LazyActorChannel<*>::onSendRegFunction as (clauseObject: Any, select: ub9<*>, param: Any?) -> Unit,
            onSend
        )
    }

    @Deprecated(
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess"),
        level = DeprecationLevel.ERROR
    )
    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    companion object {
        @JvmStatic
        fun noop() {}
    }
}
