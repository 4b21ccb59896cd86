// Library names: android.util.Log.e with the message built from two parts (what R8 merged under
// diagnostics.Diagnostics): logError(prefix, message, tag) logs prefix + message under tag.
package diagnostics;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {}

    public static void logError(String prefix, String message, String tag) { Log.e(tag, prefix + message); }
}
