// Library names: a trySend's ChannelResult, dropped (the library ignores it), under the invented
// holder channels.ChannelResults.
package channels

import kotlinx.coroutines.channels.ChannelResult

object ChannelResults {
    @JvmStatic fun unwrap(result: ChannelResult<*>): Any? = result
}
