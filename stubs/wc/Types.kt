// Library names: okio types and the blackhole sink under the R8 names that Kotlin callers use: wc.n_2
// FileSystem, wc.z_2 Path, wc.h_2 Buffer, wc.i_2/wc.b0_2 BufferedSink, and wc.g() (the constructor of
// okio's BlackholeSink) blackholeSink(). Java lines naming the types are pointed at okio's.
package wc

typealias n_2 = okio.FileSystem
typealias z_2 = okio.Path
typealias h_2 = okio.Buffer
typealias i_2 = okio.BufferedSink
typealias b0_2 = okio.BufferedSink

fun g(): okio.Sink = okio.blackholeSink()
