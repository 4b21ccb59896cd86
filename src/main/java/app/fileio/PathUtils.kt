package app.fileio

import net.renvanix.Logger
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

val SLASH: ByteString = "/".encodeUtf8()

val BACKSLASH: ByteString = "\\".encodeUtf8()

val ANY_SLASH: ByteString = "/\\".encodeUtf8()

val DOT: ByteString = ".".encodeUtf8()

val DOT_DOT: ByteString = "..".encodeUtf8()

/**
 * Returns the length of the root prefix, or -1 for a relative path. Examples: "/a" gives 1, "\a"
 * gives 1, "C:\a" gives 3, "\\srv\share" gives 5 and "\\srv" gives 5.
 */
fun Path.rootLength(): Int {
  if (bytes.size == 0) return -1

  if (bytes[0] == '/'.code.toByte()) {
    return 1
  }

  if (bytes[0] == '\\'.code.toByte()) {
    // This needs a third byte, so a bare "\\" falls through and counts as a root of 1.
    if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
      // Absolute UNC path: "\\server\share\something".
      val uncSeparatorIndex = bytes.indexOf(BACKSLASH, 2)

      // Not a complete UNC root, but still has the server name e.g. "\\server".
      return if (uncSeparatorIndex == -1) bytes.size else uncSeparatorIndex
    }

    return 1
  }

  // "C:a" has no backslash after the colon, so it stays relative.
  if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
    // Absolute drive-letter path: "A:\something".
    val c = bytes[0].toInt().toChar()
    if ('a' <= c && c <= 'z' || 'A' <= c && c <= 'Z') {
      return 3
    }
  }

  // This isn't an absolute path.
  return -1
}

fun Path.resolve(path: Path, normalize: Boolean): Path {

  // A rooted child, or one with a volume letter, replaces this path outright.
  if (path.rootLength() != -1 || path.volumeLetter != null) return path

  // Use this path's slash when building the resolved child.
  var separator = this.getSeparator()
  if (separator == null) {
    // Fall back on the child's slash.
    separator = path.getSeparator()

    // No slashes: default to the platform's directory separator.
    if (separator == null) separator = toDirectorySeparator(Path.DIRECTORY_SEPARATOR)
  }

  val buffer = Buffer()

  buffer.write(this.bytes)
  // An empty base gets no separator, so the result is just the child.
  if (buffer.size > 0) buffer.write(separator)

  buffer.write(path.bytes)

  // Resolving "../c" against "a/b" gives "a/c" when normalize is true. Otherwise the ".." segment
  // is kept.
  return buffer.normalize(normalize)
}

/**
 * A forward slash wins when a path contains both kinds.
 */
fun Path.getSeparator(): ByteString? {
  if (bytes.indexOf(SLASH) != -1) return SLASH
  if (bytes.indexOf(BACKSLASH) != -1) return BACKSLASH
  return null
}

/**
 * Reads this buffer as a path, collapsing leading slashes and dropping empty and "." segments.
 *
 * If `appendSlash` is true, a ".." segment also removes the segment before it where there is one.
 */
fun Buffer.normalize(appendSlash: Boolean): Path {
  val result = Buffer()

  var basePrefix: ByteString? = null

  var segmentCount = 0

  while (true) {
    when {
      rangeEquals(0L, SLASH) -> {
        val b = readByte() // Consume the byte to keep track of basePrefix which is "/" or "\".
        if (basePrefix == null) {
          basePrefix = toDirectorySeparator(b)
        }
        segmentCount++
        continue
      }

      rangeEquals(0L, BACKSLASH) -> {
        val b = readByte() // Consume the byte to keep track of basePrefix which is "/" or "\".
        if (basePrefix == null) {
          basePrefix = toDirectorySeparator(b)
        }
        segmentCount++
        continue
      }

      else -> null
    }

    val basePrefixStartsWithMarker = basePrefix != null && (basePrefix == BACKSLASH);

    // Two or more leading backslashes mean UNC and are written back as exactly two. Leading
    // forward slashes collapse to one.
    val isUnc = segmentCount >= 2 && basePrefixStartsWithMarker

    if(isUnc) {
      result.write(basePrefix!!); // Append two root separators (\\)
      result.write(basePrefix!!); // Append two root separators (\\)
    }
    else if(segmentCount > 0) {
      result.write(basePrefix!!); // Append 1 separator (\ or /)
    }
    else {
      // No leading slash: copy a Windows volume prefix like "C:\" or "C:" to the result.
      val m = indexOfElement(ANY_SLASH)

      // No leading separator was consumed, so the separator comes from the first one in the rest
      // of the path, or else from the platform default.
      if (basePrefix == null) {
        basePrefix =
          if (m == -1L) toDirectorySeparator(Path.DIRECTORY_SEPARATOR) else toDirectorySeparator(this[m])
      }

      // A drive prefix is recognised only with backslash separators, so "C:/a" keeps "C:" as a
      // plain segment.
      val hasVolumePrefix = basePrefix == BACKSLASH && size >= 2 && this[1] == ':'.code.toByte();
      if (hasVolumePrefix) {
        val b = this[0].toInt().toChar()
        val isDriveLetter = ('a' <= b && b <= 'z' || 'A' <= b && b <= 'Z');
        if (isDriveLetter) {
          if (m == 2L) {
            // write(this, n) also consumes those bytes, so the segment loop starts after the
            // prefix.
            result.write(this, 3L) // Absolute volume root: 'C:\'.
          } else {
            result.write(this, 2L) // Relative volume root: 'C:'.
          }
        }
      }
    }

    val segmentsToKeep = ArrayList<ByteString>()
    // Any written root or drive prefix, even a relative "C:", makes a leading ".." get dropped
    // instead of kept.
    val hasAbsolutePrefix = result.size > 0

    while (!exhausted()) {
      // Find the next slash (or backslash).
      val nextSlashIndex = indexOfElement(ANY_SLASH)
      val firstSegment =
        when (nextSlashIndex) {
          -1L -> readByteString(size) // The last segment of a file path.
          else -> {
            // The next segment of a file path.
            val result = readByteString(nextSlashIndex)
            readByte() // Skip the slash.
            result
          }
        }

      when (firstSegment) {
        // A relative path keeps leading or repeated "..", so "../../a" stays as it is even when
        // appendSlash is true.
        DOT_DOT -> {
          when {
            // Silently drop ".." even if it cannot be resolved.
            hasAbsolutePrefix && segmentsToKeep.isEmpty() -> Unit

            // Drop ".." together with the segment before it; a UNC root keeps its first segment.
            appendSlash && (hasAbsolutePrefix || !(segmentsToKeep.isEmpty() || segmentsToKeep.last() == DOT_DOT)) -> {
              // A UNC path keeps its first segment, so "\\srv\.." stays "\\srv".
              if (!(isUnc && segmentsToKeep.size == 1 || segmentsToKeep.isEmpty())) {
                segmentsToKeep.removeAt(segmentsToKeep.size - 1)
              }
            }

            // Retain the ".." segment to be resolved later.
            else -> segmentsToKeep.add(firstSegment)
          }
        }
        // Empty segments from doubled separators are dropped, and so is ".": "a//./b" becomes
        // "a/b".
        DOT, ByteString.EMPTY -> continue
        else     -> segmentsToKeep.add(firstSegment)
      }
    }

    // Append the normalized segments.
    val elements = segmentsToKeep.size
    for (i in 0 until elements) {
      if (i > 0) {
        // Every segment is joined with basePrefix, so "a\b/c" becomes "a\b\c".
        result.write(basePrefix!!);
      }
      result.write(segmentsToKeep[i]);
    }

    // A path that reduces to nothing, such as "a/.." with appendSlash true, becomes ".".
    if (result.size == 0L) {
      result.write(DOT)
    }

    return Path(result.readByteString(result.size))
  }
}

fun toDirectorySeparator(b: Byte): ByteString = when (b) {
  '/'.code.toByte() -> SLASH
  '\\'.code.toByte() -> BACKSLASH
  else -> Logger.throwIllegalArgument("not a directory separator: $b");
}

fun toDirectorySeparator(s: String): ByteString = when (s) {
  "/" -> SLASH
  "\\" -> BACKSLASH
  else -> Logger.throwIllegalArgument("not a directory separator: $s");
}
