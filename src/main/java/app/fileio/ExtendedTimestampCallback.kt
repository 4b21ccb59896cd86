/*
 * Handles one ZIP extra-field record per call and fills the caller's timestamp holders from an
 * extended-timestamp (0x5455) record. It reads a flags byte and checks that the declared size
 * covers every flagged field. It then reads each flagged 32-bit little-endian seconds value and
 * stores it as milliseconds.
 */
package app.fileio

import kotlin.jvm.internal.Ref
import net.renvanix.Logger
import okio.BufferedSource

class ExtendedTimestampCallback(private val source: BufferedSource, private val lastModified: Ref.ObjectRef<Long>, private val lastAccessed: Ref.ObjectRef<Long>, private val createdAt: Ref.ObjectRef<Long>) : Function2<Int, Long, Any?> {
    override fun invoke(headerId: Int, headerSize: Long): Any? {
        if (headerId == 0x5455) {
            if (headerSize < 1) {
                Logger.throwIoMessage("bad zip: extended timestamp extra too short")
                return null
            }
            val flags = source.readByte().toInt()
            val hasModificationTime = (flags and 1) == 1
            val hasAccessTime = (flags and 2) == 2
            val hasCreationTime = (flags and 4) == 4
            // The required size is one flag byte plus four bytes per set flag; for example, flags
            // 0x05 need 1 + 4 + 4 = 9 bytes.
            var requiredSize = 1L
            if (hasModificationTime) {
                requiredSize += 4
            }
            if (hasAccessTime) {
                requiredSize += 4
            }
            if (hasCreationTime) {
                requiredSize += 4
            }
            if (headerSize < requiredSize) {
                Logger.throwIoMessage("bad zip: extended timestamp extra too short")
                return null
            }
            // Values are read in the order modified, accessed, created, and holders whose flag is
            // clear keep their prior values.
            if (hasModificationTime) {
                lastModified.element = source.readIntLe() * 1000L
            }
            if (hasAccessTime) {
                lastAccessed.element = source.readIntLe() * 1000L
            }
            if (hasCreationTime) {
                createdAt.element = source.readIntLe() * 1000L
            }
        }
        return Unit
    }
}
