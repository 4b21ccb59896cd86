// Library names: Composer.Empty, the marker of a slot not remembered yet, under the invented holder
// name runtime.ComposerKt (Empty).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerKt {
    private ComposerKt() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}
