// Library name: kotlinx.coroutines.channels' ChannelResult under the R8 holder mc.j_2: a(result) is
// the trySend result the library drops (as channels.ChannelResults.unwrap).
package mc

object j_2 {
    @JvmStatic fun a(result: Any?): Any? = result
}
