package app.ui2

import java.util.Locale

/** Download speed for the update screen: bytes per second as "850 B/s", "420 KB/s" or "1.8 MB/s". */
fun formatSpeed(bytesPerSecond: Float): String = when {
    // Units are checked from largest to smallest. For example, 1,887,437 B/s gives "1.8 MB/s" and
    // 430,080 gives "420 KB/s". Locale.US keeps the dot as the decimal separator.
    bytesPerSecond >= 1024f * 1024f -> String.format(Locale.US, "%.1f MB/s", bytesPerSecond / (1024f * 1024f))
    bytesPerSecond >= 1024f -> String.format(Locale.US, "%.0f KB/s", bytesPerSecond / 1024f)
    else -> String.format(Locale.US, "%.0f B/s", bytesPerSecond)
}
