// A conflated channel that callers offer values to without suspending.
package app.concurrent

import kotlinx.coroutines.channels.Channel

class Signal(@JvmField val channel: Channel<Any?> = Channel(Channel.CONFLATED)) {
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess
}
