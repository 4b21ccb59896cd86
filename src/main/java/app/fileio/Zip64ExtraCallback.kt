/*
 * Handles one ZIP extra-field record per call and updates the caller's size and offset holders
 * from a ZIP64 (0x0001) record. The shared seen flag persists across calls, so a second ZIP64
 * record is reported. A record shorter than the caller's minSize is reported too.
 */
package app.fileio

import kotlin.jvm.internal.Ref
import net.renvanix.Logger
import okio.BufferedSource

class Zip64ExtraCallback(private val seen: Ref.BooleanRef, private val minSize: Long, private val compressedSize: Ref.LongRef, private val source: BufferedSource, private val uncompressedSize: Ref.LongRef, private val localHeaderOffset: Ref.LongRef) : Function2<Int, Long, Any?> {
    override fun invoke(headerId: Int, headerSize: Long): Any? {
        if (headerId == 0x0001) {
            if (seen.element) {
                Logger.throwIoMessage("bad zip: zip64 extra repeated")
            }
            seen.element = true
            if (headerSize < minSize) {
                Logger.throwIoMessage("bad zip: zip64 extra too short")
            }
            // A 32-bit field holding 0xffffffff means the real value is stored here as an 8-byte
            // little-endian long.
            compressedSize.element = if (compressedSize.element == 0xffffffffL) source.readLongLe() else compressedSize.element
            uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) source.readLongLe() else 0L
            localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) source.readLongLe() else 0L
        }
        return Unit
    }
}
